package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ruler.Length;
import app.ruler.RulerAction;

/**
 * Receives the chosen name and the default-name flag from the save dialog. SaveNote (save with the
 * default name from now on) is sent before the save action.
 */
final class SaveLengthDialogCallback extends Lambda implements Function2 {
   final RulerFragment fragment;

   SaveLengthDialogCallback(RulerFragment fragment) {
      super(2);
      this.fragment = fragment;
   }

   public final void onSaveConfirmed(String name, boolean isDefaultName) {
      if (isDefaultName) {
         this.fragment.sendAction(RulerAction.SaveNote.INSTANCE);
      }

      this.fragment.sendAction(new Length(name));
   }

   @Override
   public Object invoke(Object name, Object isDefaultName) {
      this.onSaveConfirmed((String) name, (Boolean) isDefaultName);
      return Unit.INSTANCE;
   }
}
