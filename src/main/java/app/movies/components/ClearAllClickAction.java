/*
 * Zero-argument click handler that runs the wrapped action and returns Unit; ClearAllItem caches
 * one per composition and rebuilds it when the action changes.
 */
package app.movies.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClearAllClickAction extends Lambda implements Function0 {
   final Function0<Unit> action;

   ClearAllClickAction(Function0<Unit> action) {
      super(0);
      this.action = action;
   }

   public final void clearAll() {
      this.action.invoke();
   }

   @Override
   public Object invoke() {
      this.clearAll();
      return Unit.INSTANCE;
   }
}
