package app.dialog;

import dh.d0_2;

import functions.a_2;

import qh.q_2;

/**
 * Shared single instance; invoke does nothing and returns d0_2.a.
 */
final class NoOpConfirmAction extends q_2 implements a_2 {
   public static final NoOpConfirmAction instance;

   NoOpConfirmAction() {
      super(0);
   }

   public final void doNothing() {
   }

   public Object invoke() {
      doNothing();
      return d0_2.a;
   }

   static {
      NoOpConfirmAction action = new NoOpConfirmAction();
      instance = action;
   }
}
