package pl.weldevo.bestlevel.features.youtube.presentation.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.movies.components.SearchScreenKt
import functions.q_2
import navigation.safeNavigate
import ph.a_2
import pl.weldevo.bestlevel.R
import v0.j_2

/**
 * The video search; a found video opens in the player with the found ones as its queue. Its view
 * model comes from the activity's Hilt factory.
 */
class SearchFragment : Fragment() {

    private val viewModel: SearchViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state = viewModel.state.collectAsState().value
                SearchScreenKt.SearchScreen(
                    state.text, state.items, viewModel::onSearchQueryChanged, q_2(::openPlayer),
                    a_2<Unit> { findNavController().navigateUp() }, state.topHits, viewModel::chooseVideo, viewModel::clickLike,
                    a_2(viewModel::changeSearchView), state.searchState, state.videos, state.isPremium, j_2(currentComposer), 0, 0,
                )
            }
        }

    private fun openPlayer(videoId: String, searchIdList: List<String>, category: String) {
        findNavController().safeNavigate(
            R.id.playerAction,
            bundleOf("videoId" to videoId, "searchIdList" to searchIdList.toTypedArray(), "category" to category),
        )
    }
}
