package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import pl.weldevo.bestlevel.R

/**
 * A dialog with a message and a positive and a negative button, each running its action and
 * then closing the dialog. The buttons can be hidden, leaving the message alone.
 */
abstract class BaseDialog : DialogFragment() {
    private var positiveAction: () -> Unit = {}
    private var negativeAction: () -> Unit = {}
    private var buttonsVisible = true

    fun setPositiveAction(action: () -> Unit) {
        positiveAction = action
    }

    fun setNegativeAction(action: () -> Unit) {
        negativeAction = action
    }

    fun setButtonsVisible(visible: Boolean) {
        buttonsVisible = visible
    }

    open fun getDialogTheme(): Int = R.style.DialogTheme

    abstract fun clearViewCache()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_base, container, false)
        val positive = ViewCompat.requireViewById<Button>(view, R.id.positiveButton)
        val negative = ViewCompat.requireViewById<Button>(view, R.id.negativeButton)
        val visibility = if (buttonsVisible) View.VISIBLE else View.GONE
        positive.visibility = visibility
        negative.visibility = visibility
        positive.setOnClickListener {
            positiveAction()
            dismiss()
        }
        negative.setOnClickListener {
            negativeAction()
            dismiss()
        }
        return view
    }
}
