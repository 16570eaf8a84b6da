/*
 * Provides a shared do-nothing cancel callback, which ConfirmDialogFragment uses when no cancel
 * action is given.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared single instance; invoke does nothing and returns Unit.a.
 */
final class NoOpCancelAction extends Lambda implements Function0 {
   public static final NoOpCancelAction instance;

   NoOpCancelAction() {
      // Arity 0 matches the zero-argument Function0 contract.
      super(0);
   }

   public final void doNothing() {
   }

   public Object invoke() {
      doNothing();
      return Unit.INSTANCE;
   }

   static {
      // Created once during class initialization, so every use shares this instance.
      NoOpCancelAction action = new NoOpCancelAction();
      instance = action;
   }
}
