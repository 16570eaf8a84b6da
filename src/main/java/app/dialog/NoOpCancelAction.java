package app.dialog;

import dh.d0_2;

import functions.a_2;

import qh.q_2;

/**
 * Shared single instance; invoke does nothing and returns d0_2.a.
 */
final class NoOpCancelAction extends q_2 implements a_2 {
   public static final NoOpCancelAction instance;

   NoOpCancelAction() {
      super(0);
   }

   public final void doNothing() {
   }

   public Object invoke() {
      doNothing();
      return d0_2.a;
   }

   static {
      NoOpCancelAction action = new NoOpCancelAction();
      instance = action;
   }
}
