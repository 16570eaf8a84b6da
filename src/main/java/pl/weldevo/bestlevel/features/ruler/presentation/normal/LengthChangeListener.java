/*
 * Swipe callback given to the main ruler view. The view passes a boxed number, invoke unboxes it
 * to a float, and onLengthChanged sends DecreaseCalibration with that amount only while
 * calibration mode is on.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ruler.RulerAction;
import app.ruler.RulerState;

final class LengthChangeListener extends Lambda implements Function1 {
   /**
    * State captured when renderRulers built this listener; the calibration check reads this
    * snapshot, not later states.
    */
   final RulerState state;
   final RulerFragment fragment;

   LengthChangeListener(RulerState state, RulerFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   public final void onLengthChanged(float length) {
      if (this.state.isInCalibrationMode()) {
         this.fragment.sendAction(new RulerAction.DecreaseCalibration(length));
      }

   }

   @Override
   public Object invoke(Object value) {
      this.onLengthChanged(((Number) value).floatValue());
      return Unit.INSTANCE;
   }
}
