/*
 * Renders a scrollable list of video rows with Jetpack Compose. ListMovie passes each
 * VideoDisplayable to ItemMovie, which shows a cropped thumbnail through ImageUrl, the title, the
 * channel, a date formatted by createDate and a like icon. Clicks travel up only through the
 * clickLike and openPlayer callbacks, so any state change is left to the caller. The LazyListState
 * comes from the caller and is scrolled to the top each time the category key changes, including
 * the first composition.
 */
package app.movies.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import pl.weldevo.bestlevel.R
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.coil.CoilImage
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import rl.Category
import youtube.VideoDisplayable

@Composable
fun ImageUrl(url: String) {
    // The thumbnail box is fixed at 180x100 dp. Crop scales the image to fill the box and cuts off
    // the overflow, and the clip rounds its corners.
    CoilImage(
        imageModel = { url },
        modifier = Modifier
            .width(180.dp)
            .height(100.dp)
            .clip(RoundedCornerShape(10.dp)),
        imageOptions = ImageOptions(
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    )
}

@Composable
fun ItemMovie(
    video: VideoDisplayable,
    clickLike: (String) -> Unit,
    openPlayer: (String, List<String>, String) -> Unit,
    listId: List<String>,
    category: Category
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { openPlayer(video.id, listId, category.name) },
    ) {
        ImageUrl(video.thumbnails)
        Column(
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
                .fillMaxHeight(),
        ) {
            Text(
                text = video.title,
                color = Color.White,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.bodyLarge,
            )
            Text(
                text = video.channelTitle,
                color = Color.White.copy(
                    alpha = 0.5f
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                text = createDate(video.dateCreate),
                color = Color.White
                    .copy(alpha = 0.5f),
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        // The icon only reflects video.isLike. Tapping it reports the id through clickLike, and
        // the icon changes only when the caller supplies an updated item.
        Image(
            painter = painterResource(
                if (video.isLike) R.drawable.ic_like_on
                else R.drawable.ic_like_off
            ),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .clickable {
                    clickLike(video.id)
                }
                .clip(shape = RoundedCornerShape(4.dp))
        )
    }
}

@Composable
fun ListMovie(
    videoList: List<VideoDisplayable>,
    clickLike: (String) -> Unit,
    listState: LazyListState,
    openPlayer: (String, List<String>, String) -> Unit,
    category: Category = Category.Default
) {

    Spacer(modifier = Modifier.height(16.dp))

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Every row receives the same id list, in videoList order, which is rebuilt from videoList
        // for each item.
        itemsIndexed(videoList) { _, item ->
            ItemMovie(item, clickLike, openPlayer, videoList.map { video -> video.id }, category)
        }
    }

    // Scroll back to the top whenever the category changes
    LaunchedEffect(category) {
        // The scroll runs in the effect's coroutine. A new category cancels any animation still
        // running and starts a fresh one.
        listState.animateScrollToItem(0)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

/**
 * Expects an ISO-8601 date-time with an offset or zone and returns it as two-digit day, two-digit
 * month and year, separated by dots. Any other input throws DateTimeParseException, which is not
 * caught here.
 */
fun createDate(date: String): String {
    val originalDate = ZonedDateTime.parse(date)
    return originalDate.format(DateTimeFormatter.ofPattern("dd.MM.uuuu"))
}
