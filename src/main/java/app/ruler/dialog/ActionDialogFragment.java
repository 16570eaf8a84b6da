/*
 * Shows a dialog with positive, negative and close buttons, where callers register optional
 * callbacks for the positive and negative buttons. onCreateView inflates and stores the binding,
 * and onViewCreated wires each button to a static handler that runs the stored callback, if any,
 * and then dismisses. buttonsVisible is read only in onViewCreated, so it must be set before the
 * view is built to take effect. DialogHelper reapplies the corner radius on every resume.
 */
package app.ruler.dialog;

import android.view.View;

import app.ui2.DialogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDialogFragment extends HiltBaseFragment {
    /**
     * Null until setPositiveAction is called; handlePositiveClick skips the call when null but
     * still dismisses.
     */
    private Function0<Unit> positiveAction;
    private Function0<Unit> negativeAction;
    /**
     * Defaults to true, so the positive button shows unless a caller opts out before onViewCreated
     * runs.
     */
    private boolean buttonsVisible = true;
    /**
     * Set in onCreateView and read in onViewCreated, which relies on onCreateView having run
     * first.
     */
    private app.binding.ActionDialogBinding binding;

    /**
     * Set callback when [positiveButton] clicked
     */
    public final void setPositiveAction(Function0<Unit> action) {
        positiveAction = action;
    }

    /**
     * Stores the negative callback; passing null leaves the negative button only dismissing the
     * dialog.
     */
    public final void setNegativeAction(Function0<Unit> action) {
        negativeAction = action;
    }

    /**
     * Sets whether the positive button is visible.
     */
    public final void setButtonsVisible(boolean visible) {
        buttonsVisible = visible;
    }

    /**
     * The action runs only if one was set. dismiss is called in every case, even with no action.
     */
    private static final void handlePositiveClick(app.ruler.dialog.ActionDialogFragment this$0, android.view.View it) {
        Function0<Unit> action = this$0.positiveAction;
        if (action != null) {
            action.invoke();
        }

        this$0.dismiss();
    }

    /**
     * Same pattern as handlePositiveClick for the negative callback: run it if set, then dismiss.
     */
    private static final void handleNegativeClick(app.ruler.dialog.ActionDialogFragment this$0, android.view.View it) {
        Function0<Unit> action = this$0.negativeAction;
        if (action != null) {
            action.invoke();
        }

        this$0.dismiss();
    }

    /**
     * Calls dismiss without running either action.
     */
    private static final void handleDismissClick(app.ruler.dialog.ActionDialogFragment this$0, android.view.View it) {
        this$0.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes a radius of 16 on each resume, so the rounding is applied again whenever the
        // dialog returns to the foreground.
        DialogHelper.setCornerRadius(this, 16F);
    }

    @Override
    public android.view.View onCreateView(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup container,
            android.os.Bundle savedInstanceState
    ) {
        // Uses getLayoutInflater() instead of the inflater argument, so the layout is inflated
        // through the inflater the base class produces in onGetLayoutInflater; attachToRoot is
        // false because the fragment framework adds the root itself.
        app.binding.ActionDialogBinding inflated = app.binding.ActionDialogBinding.inflate(getLayoutInflater(), container, false);
        this.binding = inflated;

        return inflated.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final app.binding.ActionDialogBinding binding = this.binding;

        android.view.View positiveButton = binding.positiveButton;
        final app.ruler.dialog.ActionDialogFragment fragment = this;
        // The lambda captures fragment so the static handler can reach this instance's callback
        // fields.
        positiveButton.setOnClickListener(v -> ActionDialogFragment.handlePositiveClick(fragment, v));
        // GONE rather than INVISIBLE removes the button from layout, so it takes no space when
        // hidden.
        positiveButton.setVisibility(buttonsVisible ? View.VISIBLE : View.GONE);

        binding.negativeButton.setOnClickListener(v -> handleNegativeClick(fragment, v));
        // The close button dismisses without running either callback.
        binding.closeButton.setOnClickListener(v -> handleDismissClick(fragment, v));
    }
}
