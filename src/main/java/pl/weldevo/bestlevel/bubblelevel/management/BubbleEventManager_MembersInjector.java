/*
 * Assigns a SharedPreferences straight to a BubbleEventManager's field after construction, so that
 * field must be visible in this package.
 */
package pl.weldevo.bestlevel.bubblelevel.management;

import android.content.SharedPreferences;

public final class BubbleEventManager_MembersInjector {
  public static void injectSharedPreferences(BubbleEventManager instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
