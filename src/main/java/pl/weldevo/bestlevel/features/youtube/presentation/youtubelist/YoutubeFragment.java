/*
 * Hosts the video list screen as Compose content inside a fragment and wires the screen's
 * callbacks. The constructor sets up a lazily created YoutubeViewModel; its store, extras and
 * factory providers share one Lazy owner that resolves to this fragment. onCreateView builds a
 * ComposeView that collects the view model's state and passes it to MoviesScreen, along with the
 * action objects. Navigation goes through safeNavigate with action ids, and static bridges let
 * those action objects reach the private navigation methods.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.youtubelist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.ActionOnlyNavDirections;

import app.movies.components.MoviesScreenKt;
import app.youtube2.YoutubeBaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

import androidx.navigation.fragment.NavHostFragment;

import navigation.NavigationKt;

import pl.weldevo.bestlevel.R;

import youtube.YoutubeListState;

public final class YoutubeFragment extends YoutubeBaseFragment {
    /**
     * Resolved on the first getViewModel call, not in the constructor, because the fragment's
     * store and factory can be used only once it is attached.
     */
    private final Lazy viewModelLazy;

    public YoutubeFragment() {
        final YoutubeFragment youtubeFragment = this;
        final Function0 ownerProducer = new FragmentProvider(youtubeFragment);
        // NONE mode skips synchronization, so the owner must be resolved on a single thread. The
        // same Lazy is handed to all three providers.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(ownerProducer));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(youtubeFragment, Reflection.getOrCreateKotlinClass(YoutubeViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new FactoryProvider(youtubeFragment, owner));
    }

    public static final void openSearch(YoutubeFragment fragment) {
        fragment.openSearchFragment();
    }

    public static final void openTags(YoutubeFragment fragment) {
        fragment.openTagFragment();
    }

    public static final void openPlayer(YoutubeFragment fragment, String videoId, List<String> searchIdList, String category) {
        fragment.openYoutubePlayerFragment(videoId, searchIdList, category);
    }

    private final void openSearchFragment() {
        NavigationKt.safeNavigate(NavHostFragment.findNavController(this), R.id.searchAction, null);
    }

    private final void openTagFragment() {
        NavigationKt.safeNavigate(NavHostFragment.findNavController(this), R.id.tagsAction, null);
    }

    private final void openYoutubePlayerFragment(String videoId, List<String> searchIdList, String category) {
        // The list is copied into a String array before it goes into the Bundle. The destination
        // must read the same three keys.
        Bundle arguments = BundleKt.bundleOf(
                TuplesKt.to("videoId", videoId),
                TuplesKt.to("searchIdList", searchIdList.toArray(new String[0])),
                TuplesKt.to("category", category)
        );

        NavigationKt.safeNavigate(NavHostFragment.findNavController(this), R.id.playerAction, arguments);
    }

    public final YoutubeViewModel getViewModel() {
        return (YoutubeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        final ComposeView composeView = new ComposeView(context, null, 0);
        // Tying disposal to the view tree lifecycle ends the composition when the fragment's view
        // is destroyed, so a recreated view starts fresh.
        ViewCompositionStrategy viewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE;
        composeView.setViewCompositionStrategy(viewCompositionStrategy);
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2027988083, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
                // When the masked change flags equal 2 and the composer allows skipping, the whole
                // body is skipped. In that case no new listeners are built and MoviesScreen is not
                // called again.
                if ((changed & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2027988083, changed, -1, "pl.weldevo.bestlevel.features.youtube.presentation.youtubelist.YoutubeFragment.onCreateView.<anonymous>.<anonymous> (YoutubeFragment.kt:42)");
                }
                YoutubeFragment youtubeFragment = YoutubeFragment.this;
                // Converts the view model's state stream into Compose State. Reading it during
                // composition makes this body recompose whenever the state changes.
                State uiState = SnapshotStateKt.collectAsState(youtubeFragment.getViewModel().getState(), null, composer, 8, 1);


                // Listeners are rebuilt on each recomposition. The first argument is a snapshot of
                // the current value, while VideoClickListener keeps the State object so it sees
                // the latest list when clicked.
                MoviesScreenKt.MoviesScreen(
                        readState(uiState),
                        new CategorySelectListener(youtubeFragment),
                        new ClickTagAction(youtubeFragment.getViewModel()),
                        new ClearTagsAction(youtubeFragment.getViewModel()),
                        new VideoClickListener(youtubeFragment, uiState),
                        new OpenTagsAction(youtubeFragment),
                        new OpenPlayerAction(youtubeFragment),
                        new OpenSearchAction(youtubeFragment),
                        new NavigateUpAction(composeView),
                        composer,
                        8
                );


                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }

            private YoutubeListState readState(State<YoutubeListState> state) {
                return  state.getValue();
            }
        }));


        return composeView;
    }
}
