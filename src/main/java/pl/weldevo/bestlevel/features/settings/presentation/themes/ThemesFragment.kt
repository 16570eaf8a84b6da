/*
 * Sends the chosen layout to ThemesViewModel and mirrors its state in the two radio buttons.
 */
package pl.weldevo.bestlevel.features.settings.presentation.themes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.ThemesBinding
import app.geo.Layout
import app.preferences.ThemeEvent
import app.preferences.ThemesState
import ui.themes.HiltThemesFragment

/** The choice between the classic (left) and the modern (right) layout. */
class ThemesFragment : HiltThemesFragment<ThemesBinding, ThemesState, ThemeEvent, ThemesViewModel>() {

    override val viewModel: ThemesViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ThemesBinding.inflate(inflater, container, false)

    override fun setupViews() {
        binding.topBar.topBarBackButton.setOnClickListener { findNavController().navigateUp() }
        binding.classicRadioButton.setOnClickListener { sendEvent(ThemeEvent.ChooseTheme(Layout.LayoutLeft)) }
        binding.modernRadioButton.setOnClickListener { sendEvent(ThemeEvent.ChooseTheme(Layout.LayoutRight)) }
    }

    override fun setLoading(loading: Boolean) = Unit

    override fun renderState(state: ThemesState) {
        // Both buttons are set from the state on every render, so what the click did never decides
        // on its own which one is checked.
        binding.classicRadioButton.isChecked = state.chosenTheme == Layout.LayoutLeft
        binding.modernRadioButton.isChecked = state.chosenTheme == Layout.LayoutRight
        if (state.shouldRecreate) {
            // Close goes out before recreate to lower the flag; a state still asking for
            // recreation would recreate the activity again when rendered once more.
            sendEvent(ThemeEvent.Close.INSTANCE)
            requireActivity().recreate()
        }
    }
}
