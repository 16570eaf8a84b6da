/*
 * Shows one video from a queue and lets the user switch among the queue's items. onViewCreated
 * hands both navigation arguments to the view model, then collects its state while the view is at
 * least started and redraws on every emission. render fills the text fields from the chosen video
 * and rebuilds the queue list from scratch, marking the chosen item bold. A tap on an item goes
 * back to the view model, and its new state redraws the list.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.player

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.youtube.DateFormatter
import app.youtube.HiltFragment
import app.youtube.VideoPlayerState
import kotlinx.coroutines.launch
import pl.weldevo.bestlevel.R

/**
 * Opens the video named by the `videoId` argument with the queue of `searchIdList`; tapping a
 * queued video makes it the chosen one. The video itself plays on the video site: the screen
 * shows its id and details.
 */
class YoutubePlayerFragment : HiltFragment() {

    private val viewModel: YoutubePlayerViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_youtube_player, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Both arguments are required, and a missing one throws here. This runs on every view
        // creation, so returning to the screen opens the video again.
        viewModel.openVideo(arguments.getString("videoId")!!, arguments.getStringArray("searchIdList")!!.toList())
        view.requireViewById<View>(R.id.playerBack).setOnClickListener { findNavController().navigateUp() }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, when the state flow hands
            // over its current value again, so the screen redraws.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { render(view, it) }
            }
        }
    }

    private fun render(view: View, state: VideoPlayerState) {
        // Until a video is loaded, the layout keeps its own texts.
        val video = state.video ?: return
        view.requireViewById<TextView>(R.id.playerVideoId).text = getString(R.string.playerVideoId, video.id)
        view.requireViewById<TextView>(R.id.playerTitle).text = video.title
        view.requireViewById<TextView>(R.id.playerChannel).text = video.channelTitle
        view.requireViewById<TextView>(R.id.playerDate).text = DateFormatter.formatDate(video.dateCreate)
        view.requireViewById<TextView>(R.id.playerLike).setText(if (video.isLike) R.string.playerLiked else R.string.playerNotLiked)
        val queue = view.requireViewById<LinearLayout>(R.id.playerQueue)
        // Old rows are dropped first, so each state builds the list anew instead of appending to
        // it.
        queue.removeAllViews()
        state.videoList.forEach { item ->
            queue.addView(TextView(requireContext()).apply {
                text = item.title
                setTypeface(null, if (item.id == video.id) Typeface.BOLD else Typeface.NORMAL)
                setPadding(0, 24, 0, 24)
                setOnClickListener { viewModel.chooseVideo(item.id) }
            })
        }
    }
}
