/*
 * Stand-in for Landscapist's Coil image (com.skydoves.landscapist.coil), which no registry
 * serves: written from the app's calls, it hands the loading on to Coil's AsyncImage.
 */
package com.skydoves.landscapist.coil

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImage
import com.skydoves.landscapist.ImageOptions

/**
 * Ignores imageOptions' contentDescription, colorFilter and alpha, which Landscapist applies.
 */
@Composable
fun CoilImage(imageModel: () -> Any?, modifier: Modifier = Modifier, imageOptions: ImageOptions = ImageOptions()) =
    AsyncImage(imageModel(), null, modifier, alignment = imageOptions.alignment, contentScale = imageOptions.contentScale)
