/*
 * Hosts the tag filter composable and passes it the view model's tag list and tag actions. State
 * is collected as Compose state, so each change of the choice recomposes the list. The navigate-up
 * lambda is the only action handled by the fragment itself, and all others go to the view model.
 */
package pl.weldevo.bestlevel.features.youtube.presentation.taglist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.movies.components.FilterScreen
import pl.weldevo.bestlevel.features.youtube.presentation.ComposeScreenFragment

/**
 * The tag filter: tags by group, chosen ones marked. The header's close restores the tags chosen
 * when the screen opened; the bottom button keeps the choice.
 */
class TagFragment : ComposeScreenFragment() {

    private val viewModel: TagViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsState().value
        FilterScreen.FilterScreen(
            state.tagList, viewModel::addOneTag, viewModel::clearOneTag, viewModel::clearAllTag,
            viewModel::addGroupTag, viewModel::clearGroupTag, { findNavController().navigateUp() },
            viewModel::clearChoseTag, currentComposer, 8, 0,
        )
    }
}
