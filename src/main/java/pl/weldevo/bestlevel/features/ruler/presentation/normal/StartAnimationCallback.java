/*
 * Keeps the left ruler icon's animation looping. RulerFragment registers it when calibration mode
 * starts the icons and clears it with clearAnimationCallbacks before stopping them.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class StartAnimationCallback extends Animatable2Compat.AnimationCallback {
   /**
    * Held so the end callback restarts this exact drawable, whatever drawable the callback
    * reports.
    */
   final AnimatedVectorDrawableCompat animatedDrawable;

   StartAnimationCallback(AnimatedVectorDrawableCompat animatedDrawable) {
      this.animatedDrawable = animatedDrawable;
   }

   // Restarts the animation when it ends so that it keeps looping.
   @Override
   public void onAnimationEnd(Drawable drawable) {
      super.onAnimationEnd(drawable);
      this.animatedDrawable.start();
   }
}
