/*
 * Hosts the search screen's composable and wires its callbacks to SearchViewModel. The state is
 * read as Compose state, so each new value recomposes the screen. Opening a result navigates to
 * the player with the arguments the player reads.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.movies.components.SearchScreenKt
import navigation.safeNavigate
import pl.weldevo.bestlevel.R
import pl.weldevo.bestlevel.features.youtube.presentation.ComposeScreenFragment
import v0.j_2

/** The video search; a found video opens in the player with the found ones as its queue. */
class SearchFragment : ComposeScreenFragment() {

    private val viewModel: SearchViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsState().value
        SearchScreenKt.SearchScreen(
            state.text, state.items, viewModel::onSearchQueryChanged, ::openPlayer,
            { findNavController().navigateUp() }, state.topHits, viewModel::chooseVideo, viewModel::clickLike,
            viewModel::changeSearchView, state.searchState, state.videos, state.isPremium, j_2(currentComposer), 0, 0,
        )
    }

    private fun openPlayer(videoId: String, searchIdList: List<String>, category: String) {
        findNavController().safeNavigate(
            R.id.playerAction,
            bundleOf("videoId" to videoId, "searchIdList" to searchIdList.toTypedArray(), "category" to category),
        )
    }
}
