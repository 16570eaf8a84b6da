/*
 * Gives fragments whose whole view is one Compose composition a Hilt base. The Hilt component is
 * reached by hand through a FragmentComponentManager. The view model factory wraps the default one
 * with Hilt's, so a subclass's by viewModels() gets injected view models. A subclass only
 * implements ScreenContent, which onCreateView places in a fresh ComposeView each time the view is
 * made.
 */
package pl.weldevo.bestlevel.features.youtube.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the tag filter and search screens: their view models come from the Hilt graph
 * through the fragment component, and their view is the screen's composition, on the video list's
 * dark background (the screens draw none of their own, and their texts are light).
 */
abstract class ComposeScreenFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Made on first use, when generatedComponent is first asked for, not when the fragment is
     * constructed.
     */
    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    @Composable
    protected abstract fun ScreenContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle, so it follows view
            // recreation rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setBackgroundColor(0xFF222222.toInt())
            setContent { ScreenContent() }
        }
}
