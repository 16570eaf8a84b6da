/*
 * Second swipe callback for the main ruler view, like LengthChangeListener but sending
 * IncreaseCalibration. The boxed number from the view is unboxed in invoke and used only while
 * calibration mode is on.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ruler.RulerAction;
import app.ruler.RulerState;

final class SidesChangeListener extends Lambda implements Function1 {
   /**
    * Snapshot from the render that built this listener; renderRulers passes a new one on every
    * render.
    */
   final RulerState state;
   final RulerFragment fragment;

   SidesChangeListener(RulerState state, RulerFragment fragment) {
      super(1);
      this.state = state;
      this.fragment = fragment;
   }

   public final void onSidesChanged(float length) {
      if (this.state.isInCalibrationMode()) {
         this.fragment.sendAction(new RulerAction.IncreaseCalibration(length));
      }

   }

   @Override
   public Object invoke(Object value) {
      this.onSidesChanged(((Number) value).floatValue());
      return Unit.INSTANCE;
   }
}
