/*
 * Keeps an animated vector drawable looping. RulerFragment registers it on the right ruler icon
 * when calibration starts, and clears it before stopping.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class EndAnimationCallback extends Animatable2Compat.AnimationCallback {
   /**
    * The drawable to restart, fixed in the constructor; it is restarted whatever drawable the
    * callback reports.
    */
   final AnimatedVectorDrawableCompat animatedDrawable;

   EndAnimationCallback(AnimatedVectorDrawableCompat animatedDrawable) {
      this.animatedDrawable = animatedDrawable;
   }

   // Restarts the animation when it ends so that it keeps looping.
   @Override
   public void onAnimationEnd(Drawable drawable) {
      super.onAnimationEnd(drawable);
      this.animatedDrawable.start();
   }
}
