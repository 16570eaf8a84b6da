/*
 * Checks the video list against the video API server on loopback, on a 411×891 dp screen. Each
 * test gets a new server and storage_base_url in @Before, and @After undoes both. The static
 * helpers walk the Compose semantics tree of the shown fragment. They find texts and click targets
 * there and run their click actions directly, with titles() reducing the screen to the four known
 * video titles in shown order. openVideoList and closeApp share the launched list, and
 * VideoScreensTest also uses them, so every activity opened through them is destroyed before its
 * server stops.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.room.Room;

import app.cache.UserSettingsCached;
import app.videocache.UserSettingsDao;
import app.videocache.VideoCacheDatabase;

import coil.Coil;
import coil.memory.MemoryCache;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeFragment;

import videoapi.VideoApiServer;

import youtube.VideoDisplayable;

/**
 * The video list from the app's start, with the video API's replacement server on loopback: the
 * refresh at start fills the cache, and the info button opens the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VideoListTest {
    /**
     * Titles of the four videos the server lists; titles() keeps only these, so other texts never
     * count as rows.
     */
    static final String SHELF = "Hang a straight shelf";
    static final String FENCE = "Set fence posts plumb";
    static final String TILES = "Lay kitchen tiles flat";
    static final String FRAME = "Align a picture frame";

    /**
     * Static so the static helpers, and VideoScreensTest through them, can record launches and
     * close them all in one place.
     */
    private static final List<ActivityController<MainActivity>> launched = new ArrayList<>();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = VideoApiServer.start(0);
        System.setProperty("storage_base_url", VideoApiServer.baseUrl(server));
    }

    @After
    public void stopServer() {
        // Closing the app comes first, so the screens end before the server they load from goes
        // away.
        closeApp();
        server.stop(0);
        // Cleared so a later test never sees an address of a stopped server.
        System.clearProperty("storage_base_url");
    }

    @Test
    public void infoButtonListsTheServersVideosWithThumbnails() {
        MainActivity activity = openVideoList(4);

        // The list's order at start, before any chip is chosen.
        assertEquals(List.of(FRAME, SHELF, TILES, FENCE), titles(activity));
        List<String> texts = texts(root(activity));
        assertTrue(texts.contains("Home Workshop"));
        assertTrue(texts.contains("02.03.2024"));
        String thumbnail = VideoApiServer.baseUrl(server) + "thumbnails/shelf.png";
        // Coil keys its memory cache by the image URL here, so the shelf thumbnail's full URL
        // shows the picture was loaded, not just listed.
        assertTrue(AppHost.waitUntil(() -> cachedImages().contains(thumbnail)));
    }

    @Test
    public void categoryChipsSortAndFilterTheList() {
        MainActivity activity = openVideoList(4);

        // "Newest" keeps all four but reorders them, while "Top" then narrows the list to three.
        click(clickableWith(root(activity), "Newest"));
        assertTrue(AppHost.waitUntil(() -> titles(activity).equals(List.of(FENCE, SHELF, TILES, FRAME))));
        click(clickableWith(root(activity), "Top"));
        assertTrue(AppHost.waitUntil(() -> titles(activity).equals(List.of(FENCE, SHELF, FRAME))));
    }

    @Test
    public void heartLikesAndUnlikesAVideo() {
        MainActivity activity = openVideoList(4);

        // The like is checked in the view model state, then through the "Liked" chip. Unliking the
        // only liked video leaves that filtered list empty.
        click(heartOf(activity, TILES));
        assertTrue(AppHost.waitUntil(() -> isLiked(activity, TILES)));
        click(clickableWith(root(activity), "Liked"));
        assertTrue(AppHost.waitUntil(() -> titles(activity).equals(List.of(TILES))));
        click(heartOf(activity, TILES));
        assertTrue(AppHost.waitUntil(() -> titles(activity).isEmpty()));
    }

    @Test
    public void chosenTagsRowClearsOneTagThenAll() {
        // Stored before launch so the app starts with these tags; with kitchen and level chosen
        // only SHELF and TILES show.
        chooseTags(List.of("kitchen", "level"));
        MainActivity activity = openVideoList(2);
        assertEquals(List.of(SHELF, TILES), titles(activity));

        // Clicking a chosen tag's chip drops just that tag, so "Level" stays and the list widens
        // to three.
        click(clickableWith(root(activity), "Kitchen"));
        assertTrue(AppHost.waitUntil(() -> !texts(root(activity)).contains("Kitchen")));
        assertTrue(texts(root(activity)).contains("Level"));
        assertTrue(AppHost.waitUntil(() -> titles(activity).equals(List.of(SHELF, TILES, FENCE))));
        // Clearing all removes the remaining chip and the "Clear all" target with it.
        click(clickableWith(root(activity), "Clear all"));
        assertTrue(AppHost.waitUntil(() -> !texts(root(activity)).contains("Level")));
        assertFalse(texts(root(activity)).contains("Clear all"));
    }

    @Test
    public void cachedListShowsWithTheServerStopped() {
        // The first open fills the cache. The app is then closed and the server stopped, so the
        // second open can show only cached data.
        openVideoList(4);
        closeApp();
        server.stop(0);

        MainActivity activity = openVideoList(4);

        assertEquals(List.of(FRAME, SHELF, TILES, FENCE), titles(activity));
    }

    /** Closes the launched activities, which ends their screens' compositions. */
    static void closeApp() {
        // The lifecycle steps run in order pause, stop, destroy, matching how an activity ends.
        launched.forEach(controller -> controller.pause().stop().destroy());
        launched.clear();
    }

    /** Starts the app online, clicks the info button and waits for that many videos. */
    static MainActivity openVideoList(int videos) {
        ActivityController<MainActivity> controller = AppHost.launchOnline();
        launched.add(controller);
        MainActivity activity = controller.get();
        activity.findViewById(R.id.infoButton).performClick();
        // Both conditions must hold at once. The exact count stops a partly filled list from
        // passing as loaded.
        assertTrue(AppHost.waitUntil(() -> AppHost.shownFragment(activity) instanceof YoutubeFragment
                && titles(activity).size() == videos));
        return activity;
    }

    /** Sets the chosen tags as the tag filter screen stores them, in the app's video cache. */
    private static void chooseTags(List<String> tagIds) {
        Context context = AppHost.context();
        // The same database name opens the app's own video cache. Main-thread queries are allowed
        // because the test calls the DAO directly.
        VideoCacheDatabase database = Room.databaseBuilder(context, VideoCacheDatabase.class, "video_cache")
                .allowMainThreadQueries().build();
        UserSettingsDao settings = database.getUserSettingsDao();
        UserSettingsCached stored = settings.getSettings();
        // With no stored row yet, a default one is inserted so the update below has a row to
        // change.
        if (stored == null) {
            stored = new UserSettingsCached();
            settings.insertSettings(stored);
        }
        // Only the tag list is replaced; the id, update date, liked ids and search history are
        // carried over unchanged.
        settings.updateSettings(stored.copy(stored.getId(), stored.getDateUpdateDatabase(),
                stored.getIdLikesVideo(), tagIds, stored.getHistorySearchItem()));
        // Closed so this separate instance does not stay open alongside the app's own.
        database.close();
    }

    private static List<String> cachedImages() {
        List<String> keys = new ArrayList<>();
        MemoryCache cache = Coil.imageLoader(AppHost.context()).getMemoryCache();
        for (MemoryCache.Key key : cache.getKeys()) {
            keys.add(key.getKey());
        }
        return keys;
    }

    private static boolean isLiked(MainActivity activity, String title) {
        YoutubeFragment fragment = (YoutubeFragment) AppHost.shownFragment(activity);
        // Reads the like flag from the view model state, not the screen; a title that is not in
        // the list gives false.
        for (VideoDisplayable video : fragment.getViewModel().getState().getValue().getVideoList()) {
            if (video.getTitle().equals(title)) {
                return video.isLike();
            }
        }
        return false;
    }

    /** The screen's semantics, unmerged: a node for each text and each click target. */
    static SemanticsNode root(MainActivity activity) {
        ComposeView view = (ComposeView) AppHost.shownFragment(activity).requireView();
        // The ComposeView's first child is the Compose root, which exposes the test hooks used
        // here.
        ViewRootForTest compose = (ViewRootForTest) view.getChildAt(0);
        // Robolectric draws no frames, where Compose would measure what changed.
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The video titles the list shows, top to bottom. */
    static List<String> titles(MainActivity activity) {
        List<String> titles = new ArrayList<>(texts(root(activity)));
        // retainAll keeps the order and any repeats of the screen's texts. For example, [Home
        // Workshop, FRAME, 02.03.2024, SHELF] becomes [FRAME, SHELF].
        titles.retainAll(List.of(SHELF, FENCE, TILES, FRAME));
        return titles;
    }

    static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        // A node without a Text property yields null, and then only its children add texts.
        List<AnnotatedString> own = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (own != null) {
            own.forEach(text -> texts.add(text.getText()));
        }
        // Depth-first with a node's own texts before its children's, which gives the top-to-bottom
        // order titles() relies on.
        node.getChildren().forEach(child -> texts.addAll(texts(child)));
        return texts;
    }

    /** The innermost click target that holds the text. */
    static SemanticsNode clickableWith(SemanticsNode node, String text) {
        // Children are searched before the node itself, so a chip inside a clickable row is
        // returned rather than the row.
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = clickableWith(child, text);
            if (found != null) {
                return found;
            }
        }
        boolean clickable = node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
        // texts(node) includes descendants, so a row counts when any text inside it matches; null
        // means no match anywhere below.
        return clickable && texts(node).contains(text) ? node : null;
    }

    /** The heart: the click target inside the video's row that holds no text. */
    private static SemanticsNode heartOf(MainActivity activity, String title) {
        // The row is the innermost click target holding the title, and its first direct child that
        // is clickable and has no text is taken as the heart.
        for (SemanticsNode child : clickableWith(root(activity), title).getChildren()) {
            if (child.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && texts(child).isEmpty()) {
                return child;
            }
        }
        throw new AssertionError("no heart beside " + title);
    }

    static void click(SemanticsNode node) {
        // Runs the onClick action directly, without a touch event; the idle then lets the state
        // update and recompose.
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        AppHost.idle(100);
    }
}
