/*
 * Drives the tag filter, search and player screens on the same loopback server and screen size as
 * the list test, using its static helpers. Each test enters through openVideoList, then moves on
 * by clicking text targets or icon targets. Icons are picked by their index in top-to-bottom
 * order: 0 to close, 1 for search and 2 for tags. Player fields are read from plain TextViews by
 * id, and search text is set through the field's SetText action. An IME search action is sent
 * through the Compose root's input connection.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static pl.weldevo.bestlevel.VideoListTest.FENCE;
import static pl.weldevo.bestlevel.VideoListTest.FRAME;
import static pl.weldevo.bestlevel.VideoListTest.SHELF;
import static pl.weldevo.bestlevel.VideoListTest.TILES;
import static pl.weldevo.bestlevel.VideoListTest.click;
import static pl.weldevo.bestlevel.VideoListTest.clickableWith;
import static pl.weldevo.bestlevel.VideoListTest.openVideoList;
import static pl.weldevo.bestlevel.VideoListTest.root;
import static pl.weldevo.bestlevel.VideoListTest.texts;
import static pl.weldevo.bestlevel.VideoListTest.titles;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.youtube.presentation.player.YoutubePlayerFragment;
import pl.weldevo.bestlevel.features.youtube.presentation.search.SearchFragment;
import pl.weldevo.bestlevel.features.youtube.presentation.taglist.TagFragment;
import pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeFragment;

import videoapi.VideoApiServer;

/**
 * The tag filter, search and player screens from the app's start, through the bubble screen's
 * info button and the video list, with the video API's replacement server on loopback (the list
 * test's helpers).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VideoScreensTest {
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = VideoApiServer.start(0);
        System.setProperty("storage_base_url", VideoApiServer.baseUrl(server));
    }

    @After
    public void stopServer() throws Exception {
        // Ends the activities the list test's helper recorded, before their server stops.
        VideoListTest.closeApp();
        server.stop(0);
        System.clearProperty("storage_base_url");
    }

    @Test
    public void playerOpensTheTappedVideoWithItsQueue() {
        MainActivity activity = openVideoList(4);

        // Tapping the FRAME row opens the player. The wait also needs FRAME's title, so a player
        // still showing an earlier video does not pass.
        click(clickableWith(root(activity), FRAME));
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof YoutubePlayerFragment
                && text(activity, R.id.playerTitle).equals(FRAME)));
        assertEquals("Video frame", text(activity, R.id.playerVideoId));
        assertEquals("Quick Fixes", text(activity, R.id.playerChannel));
        assertEquals("05.11.2023", text(activity, R.id.playerDate));
        // The queue holds all four videos in Newest order, not the list's start order.
        assertEquals(List.of(FENCE, SHELF, TILES, FRAME), queue(activity));

        ((LinearLayout) activity.findViewById(R.id.playerQueue)).getChildAt(1).performClick();
        // Child 1 of the queue was SHELF in the order checked above, so clicking it switches the
        // player to that video.
        assertTrue(AppHost.waitUntil(() -> text(activity, R.id.playerTitle).equals(SHELF)));
        assertEquals("Video shelf", text(activity, R.id.playerVideoId));
    }

    @Test
    public void searchFindsByATitleWordRecordsTheOpenedVideoAndShowsTopHits() {
        MainActivity activity = openVideoList(4);
        // Icon 1 opens search, which first lists SHELF, FENCE and FRAME before anything is typed.
        click(icons(root(activity)).get(1));
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof SearchFragment
                && titles(activity).equals(List.of(SHELF, FENCE, FRAME))));

        // "plumb" appears only in FENCE's title, so one result remains.
        type(activity, "plumb");
        assertTrue(AppHost.waitUntil(() -> titles(activity).equals(List.of(FENCE))));
        click(clickableWith(root(activity), FENCE));
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof YoutubePlayerFragment
                && text(activity, R.id.playerTitle).equals(FENCE)));

        // Back from the player returns to search. An empty query still shows FENCE, the video just
        // opened, rather than the first three.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof SearchFragment));
        type(activity, "");
        assertTrue(AppHost.waitUntil(() -> titles(activity).equals(List.of(FENCE))));

        // Focus is requested so the compose root has an active text input before the search action
        // is sent.
        field(root(activity)).getConfig().get(SemanticsActions.INSTANCE.getRequestFocus()).getAction().invoke();
        type(activity, "tiles");
        View compose = ((ComposeView) AppHost.shownFragment(activity).requireView()).getChildAt(0);
        // IME_ACTION_SEARCH submits the query as the keyboard's search key does. The results must
        // then show TILES and its channel.
        compose.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(AppHost.waitUntil(() -> texts(root(activity)).containsAll(List.of(TILES, "Home Workshop"))));
    }

    @Test
    public void tagsChosenByGroupAndOneByOneFilterTheListAndCloseRestoresThem() {
        MainActivity activity = openVideoList(4);
        // Icon 2 opens the tag screen; the wait for "Kitchen" makes sure its tags have loaded.
        click(icons(root(activity)).get(2));
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof TagFragment
                && texts(root(activity)).contains("Kitchen")));

        // "Select all" turns into "Deselect all". Deselecting Garden brings the first label back,
        // leaving every tag but Garden chosen.
        click(clickableWith(root(activity), "Select all"));
        assertTrue(AppHost.waitUntil(() -> texts(root(activity)).contains("Deselect all")));
        click(clickableWith(root(activity), "Garden"));
        assertTrue(AppHost.waitUntil(() -> !texts(root(activity)).contains("Deselect all")));
        click(clickableWith(root(activity), "Show videos"));
        // With those tags only SHELF and TILES match, and the list shows the Kitchen chip in its
        // chosen row.
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof YoutubeFragment
                && titles(activity).equals(List.of(SHELF, TILES)) && texts(root(activity)).contains("Kitchen")));

        click(icons(root(activity)).get(2));
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof TagFragment
                && Collections.frequency(texts(root(activity)), "Kitchen") == 2));
        click(clickableWith(root(activity), "Kitchen"));
        assertTrue(AppHost.waitUntil(() -> Collections.frequency(texts(root(activity)), "Kitchen") == 1));
        // Closing with icon 0 after that change leaves the list still at SHELF and TILES, so the
        // earlier choice is restored.
        click(icons(root(activity)).get(0));
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof YoutubeFragment
                && titles(activity).equals(List.of(SHELF, TILES))));
    }

    private static String text(MainActivity activity, int id) {
        // Each id is taken as a TextView, and a cast error means the layout changed.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> queue(MainActivity activity) {
        LinearLayout queue = activity.findViewById(R.id.playerQueue);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < queue.getChildCount(); i++) {
            // Every queue child must be a TextView, since its text is the video title in
            // top-to-bottom order.
            titles.add(((TextView) queue.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    /** The click targets without text (icons), outside other click targets, top to bottom. */
    private static List<SemanticsNode> icons(SemanticsNode node) {
        List<SemanticsNode> icons = new ArrayList<>();
        for (SemanticsNode child : node.getChildren()) {
            // The search goes down only through nodes that are not clickable, so icons nested
            // inside a clickable row are skipped.
            if (!child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                icons.addAll(icons(child));
            } else if (texts(child).isEmpty()) {
                icons.add(child);
            }
        }
        return icons;
    }

    /** The text field: the node that takes text. */
    private static SemanticsNode field(SemanticsNode node) {
        // Preorder search that returns the first node taking text, or null when the screen has
        // none.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Types into the search field as the keyboard does. */
    private static void type(MainActivity activity, String text) {
        // Replaces the field's whole text with an AnnotatedString without styles or paragraph
        // spans, so an empty string clears it.
        field(root(activity)).getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, List.of(), List.of()));
        AppHost.idle(100);
    }
}
