package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ruler.Area;
import app.ruler.RulerAction;

/**
 * Receives the chosen name and the calibration flag from the save dialog. StopCalibration is sent
 * before the save action, never after it.
 */
final class SaveAreaDialogCallback extends Lambda implements Function2 {
   final RulerFragment fragment;

   SaveAreaDialogCallback(RulerFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void onSaveConfirmed(String name, boolean wasCalibrating) {
      if (wasCalibrating) {
         this.fragment.sendAction(RulerAction.StopCalibration.INSTANCE);
      }

      this.fragment.sendAction(new Area(name));
   }

   @Override
   public Object invoke(Object name, Object wasCalibrating) {
      this.onSaveConfirmed((String) name, (Boolean) wasCalibrating);
      return Unit.INSTANCE;
   }
}
