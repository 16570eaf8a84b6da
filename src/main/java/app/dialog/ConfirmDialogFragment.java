/*
 * Shows a confirmation dialog with a message and confirm and cancel buttons, where each button
 * runs a callback from the caller and then calls V1. a2 builds an AlertDialog around an inflated
 * ConfirmDialogBinding and stores that binding in a field. S0 later reads the binding to set the
 * message and attach the click listeners, so a2 must run before S0. A messageRes of 0 marks an
 * instance without caller data, and S0 then calls V1 and returns before it touches the binding.
 * The shared no-op actions stand in for callbacks the caller leaves out.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.binding.ConfirmDialogBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogFragment extends DialogFragment {
   private final Function0<Unit> onCancel;
   private final Function0<Unit> onConfirm;
   /**
    * String resource id for the message; 0 is the sentinel S0 checks to skip all setup.
    */
   private final int messageRes;
   /**
    * Assigned only in a2; S0 throws if it reaches the check while this is still null.
    */
   private ConfirmDialogBinding binding;

   // The framework re-creates a shown dialog (after a rotation or a process restore) through this
   // constructor. The caller's message and callbacks are gone then, so S0 closes the dialog.
   public ConfirmDialogFragment() {
      // Passing 0 makes S0 treat this instance as having no message.
      this(0, NoOpConfirmAction.instance, NoOpCancelAction.instance);
   }

   public ConfirmDialogFragment(int messageRes, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
      this.messageRes = messageRes;
      this.onConfirm = onConfirm;
      this.onCancel = onCancel;
   }

   // Bits 2 and 4 of the mask replace omitted callbacks with no-op actions.
   public ConfirmDialogFragment(int messageRes, Function0 onConfirm, Function0 onCancel, int mask, DefaultConstructorMarker marker) {
      // For example, mask 6 (2 | 4) replaces both callbacks and keeps only the caller's
      // messageRes, while mask 2 keeps the given onCancel.
      this(messageRes,
              (mask & 2) != 0 ? NoOpConfirmAction.instance : onConfirm,
              (mask & 4) != 0 ? NoOpCancelAction.instance : onCancel);
   }

   /**
    * The caller's callback runs first and V1 is called after it returns.
    */
   private static final void handleConfirm(ConfirmDialogFragment this$0, View v) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onConfirm.invoke();
      this$0.V1();
   }

   private static final void handleCancel(ConfirmDialogFragment this$0, View v) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      this$0.onCancel.invoke();
      this$0.V1();
   }

   @Override
   public void S0() {
      super.S0();
      // Returning here also skips the binding check below, so an instance made by the no-argument
      // constructor never throws on an unset binding.
      if (messageRes == 0) {
         this.V1();
         return;
      }
      Dialog dialog = this.Y1();
      Window window;
      if (dialog != null) {
         window = dialog.getWindow();
         if (window != null) {
            // A colour value of 0 is fully transparent, so only the inflated layout's own
            // background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
         }
      }

      ConfirmDialogBinding currentBinding = this.binding;
      ConfirmDialogBinding checkedBinding;
      // The uninitialized-property exception always throws, so the null assignment after it is
      // never used.
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         checkedBinding = null;
      } else {
         checkedBinding = currentBinding;
      }

      ConfirmDialogBinding binding  = checkedBinding;
      // The message is resolved on every S0 call, and setOnClickListener replaces any listener
      // attached by an earlier call.
      checkedBinding.messageText.setText(this.z1().getText(messageRes));
      binding.confirmButton.setOnClickListener((view) -> handleConfirm(ConfirmDialogFragment.this, view));
      binding.cancelButton.setOnClickListener((view) -> handleCancel(ConfirmDialogFragment.this, view));
   }

   @Override
   public Dialog a2(Bundle savedInstanceState) {
      // Without an activity no dialog is built, and the method ends in the IllegalStateException
      // below.
      FragmentActivity activity = this.o();

      AlertDialog dialog;
      ConfirmDialogBinding inflated;
      if (activity == null) {
         dialog = null;
      } else {
         AlertDialog.Builder builder = new AlertDialog.Builder(activity);
         LayoutInflater inflater = this.x1().getLayoutInflater();
         Intrinsics.checkNotNullExpressionValue(inflater, "requireActivity().layoutInflater");
         inflated = ConfirmDialogBinding.inflate(inflater);
         Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
         // Stored before the builder uses it so S0 can reach the same views; the null check that
         // follows cannot fail right after this non-null assignment.
         binding = inflated;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
         } else {
            inflated = binding;
         }

         builder.setView(inflated.c());
         dialog = builder.create();
      }

      if(dialog == null) {
         throw new IllegalStateException("Activity cannot be null");
      }
      return dialog;
   }

}
