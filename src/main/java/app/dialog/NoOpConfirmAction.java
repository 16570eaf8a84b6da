/*
 * Provides a shared do-nothing confirm callback, which ConfirmDialogFragment uses when no confirm
 * action is given.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Shared single instance; invoke does nothing and returns Unit.a.
 */
final class NoOpConfirmAction extends Lambda implements Function0 {
   public static final NoOpConfirmAction instance;

   NoOpConfirmAction() {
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
      NoOpConfirmAction action = new NoOpConfirmAction();
      instance = action;
   }
}
