/*
 * Handles a click on a video's like control. It looks up the video in the current list state and
 * shows a support dialog when that video is not yet liked. It then passes the id to the view
 * model's clickLike.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.premium.PremiumSetup;

import youtube.VideoDisplayable;
import youtube.YoutubeListState;

final class VideoClickListener extends Lambda implements Function1 {
    final YoutubeFragment fragment;
    final State<YoutubeListState> state;

    VideoClickListener(YoutubeFragment youtubeFragment, State<YoutubeListState> state) {
        super(1);
        this.fragment = youtubeFragment;
        this.state = state;
    }

    public final void onVideoClick(final String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        VideoDisplayable clickedVideo = null;
        // The state is read at click time, not when the listener was built. The first video whose
        // id equals videoId is taken; if no video matches, clickedVideo stays null.
        for (VideoDisplayable video : state.getValue().getVideoList()) {
            if (Intrinsics.areEqual(video.getId(), videoId)) {
                clickedVideo = video;
                break;
            }
        }
        // The dialog appears only for a found, unliked video hosted by an AppCompatActivity.
        // clickLike below runs in every case, including an id with no match in the list.
        if (clickedVideo != null && !clickedVideo.isLike()) {
            FragmentActivity activity = fragment.getActivity();
            AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
            if (appCompatActivity != null) {
                PremiumSetup.showSupportDialog(appCompatActivity, 1000);
            }
        }
        fragment.getViewModel().clickLike(videoId);
    }

    @Override
    public Object invoke(Object p1) {
        onVideoClick((String) p1);
        return Unit.INSTANCE;
    }
}
