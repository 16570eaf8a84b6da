/*
 * Draws a drawable resource at 24 dp with no content description, so accessibility services treat
 * it as decorative. Mirroring scales x by -1 around the centre, which keeps its bounds.
 */
package app.movies.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/** An icon of the top bar, 24 dp like the search icon beside it; mirrored flips it sideways. */
@Composable
fun TopBarIcon(modifier: Modifier, icon: Int, mirrored: Boolean = false) {
    Image(painterResource(icon), null, modifier.size(24.dp).scale(if (mirrored) -1f else 1f, 1f))
}
