/*
 * Every event replaces the dialog state inside one updateState: a save attempt sets exactly one of
 * its three flags, SetError changes only the error flag, and any other event returns to the
 * initial state.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.dialog

import app.ruler.savemeasurement.SaveMeasurementEvent
import app.ruler.savemeasurement.SaveMeasurementState
import core.BaseViewModel

/**
 * The save dialog's rules: with the default-name box ticked the measurement is saved under the
 * default name; otherwise it needs a name that is not blank, or the name field shows its error.
 */
class SaveMeasurementViewModel : BaseViewModel<SaveMeasurementState, SaveMeasurementEvent>() {

    override fun createInitialState() = SaveMeasurementState()

    override fun onEvent(event: SaveMeasurementEvent) {
        updateState {
            when (event) {
                is SaveMeasurementEvent.SaveInvoked -> when {
                    event.isDefaultChecked -> SaveMeasurementState(false, true, false)
                    event.title.isNullOrBlank() -> SaveMeasurementState(true, false, false)
                    else -> SaveMeasurementState(false, false, true)
                }
                is SaveMeasurementEvent.SetError -> copy(event.isShown, saveDefault, saveWithTitle)
                else -> SaveMeasurementState()
            }
        }
    }
}
