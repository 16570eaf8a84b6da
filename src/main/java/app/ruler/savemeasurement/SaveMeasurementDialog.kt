/*
 * A dialog fragment for saving a measurement with an optional name and a default checkbox. Clicks
 * are routed through the view model, and the resulting state decides whether an error is shown or
 * the save completes. On completion, onSave is invoked, the view model gets Idle, and the dialog
 * dismisses. The binding is made in onCreateDialog; listeners, state collection and a text watcher
 * are attached in onStart, and the watcher is removed in onStop. State is collected only while the
 * fragment is at least RESUMED.
 */
package app.ruler.savemeasurement

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.SaveMeasurementBinding
import pl.weldevo.bestlevel.R.attr as ResourceColors
import pl.weldevo.bestlevel.R
import app.ui2.setDialogWidth
import app.util.getThemeAttrResourceId
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.bestlevel.features.ruler.presentation.dialog.SaveMeasurementViewModel

class SaveMeasurementDialog @JvmOverloads constructor(
    private val dialogWidth: Float,
    private val onSave: (measurementName: String?, askOnMeasurementSave: Boolean) -> Unit = { _, _ -> },
    private val onCancel: () -> Unit = { }
) : HiltBaseDialogFragment() {

    // Assigned in onCreateDialog; every other use of binding depends on that having run first.
    private lateinit var binding: SaveMeasurementBinding

    private val viewModel by viewModels<SaveMeasurementViewModel>()

    // Kept so onStop can remove exactly the watcher onStart added; otherwise each restart would
    // stack another one.
    private var textWatcher: TextWatcher? = null

    private var stateJob: Job? = null

    private fun showError(isShown: Boolean) {
        binding.nameInput.error = if (isShown) getString(R.string.nameInvalid) else null
    }

    // Throws when the fragment is not attached to an activity.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = activity?.run {
        AlertDialog.Builder(this).apply {
            binding = SaveMeasurementBinding.inflate(layoutInflater)
            setView(binding.root)
        }.create()
    } ?: throw IllegalStateException("Activity cannot be null")

    override fun onResume() {
        super.onResume()
        setDialogWidth(dialogWidth)
    }

    private fun sendIntent(event: SaveMeasurementEvent) {
        viewModel.onEvent(event)
    }

    private fun observeState() {
        // Cancelling the earlier collector keeps repeated onStart calls from leaving two
        // collectors, which could call onSave twice for one state.
        stateJob?.cancel()
        stateJob = viewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
            .onEach(::renderState)
            .launchIn(lifecycleScope)
    }

    // The error display is set on every state. If saveWithTitle and saveDefault are both true,
    // only the named save runs.
    private fun renderState(state: SaveMeasurementState) {
        with(state) {
            showError(isNameInvalid)
            when {
                saveWithTitle -> saveWithName()
                saveDefault -> saveWithoutName()
            }
        }
    }

    private fun saveWithName() {
        val name = binding.nameInput.text.toString()
        val isDefault = binding.defaultCheckBox.isChecked
        onSave(name, isDefault)
        sendIntent(SaveMeasurementEvent.Idle.INSTANCE)
        dismiss()
    }

    private fun saveWithoutName() {
        val isDefault = binding.defaultCheckBox.isChecked
        // Same sequence as saveWithName, except onSave receives null for the name.
        onSave(null, isDefault)
        sendIntent(SaveMeasurementEvent.Idle.INSTANCE)
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        observeState()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The click does not save directly; it hands the name and checkbox to the view model, and
        // any save happens later through renderState.
        binding.saveButton.setOnClickListener {
            val name = binding.nameInput.text.toString()
            val isDefault = binding.defaultCheckBox.isChecked
            sendIntent(SaveMeasurementEvent.SaveInvoked(name, isDefault))
        }

        // Cancel skips the view model entirely.
        binding.cancelButton.setOnClickListener {
            onCancel.invoke()
            dismiss()
        }

        // The font comes from a theme attribute and is resolved once per onStart, then reused by
        // the watcher.
        val typeface = ResourcesCompat.getFont(
            requireContext(),
            requireContext().getThemeAttrResourceId(
                ResourceColors.fontAttr
            )
        )
        // Every edit clears the error through the view model; an empty field turns italic, so
        // deleting the last character switches the hint style.
        textWatcher = binding.nameInput.doOnTextChanged { s, _, _, _ ->
            sendIntent(SaveMeasurementEvent.SetError(false))

            if (s.isNullOrEmpty()) {
                binding.nameInput.setTypeface(typeface, Typeface.ITALIC)
            } else {
                binding.nameInput.setTypeface(typeface, Typeface.NORMAL)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        textWatcher?.let { binding.nameInput.removeTextChangedListener(it) }
        textWatcher = null
    }
}
