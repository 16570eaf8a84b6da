/*
 * Stand-in for Landscapist's image options (com.skydoves.landscapist), which no registry serves:
 * written from the app's calls, where the image sits in its box and how it is scaled.
 */
package com.skydoves.landscapist

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale

class ImageOptions(
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Crop,
)
