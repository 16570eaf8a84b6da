/*
 * Tracks whether all of the app's activities are stopped and uses that to stop and later restart
 * the SDK. Each start or stop writes 1 or 0 for the activity's class name into the shared
 * activityStates map, then rechecks the whole map, and when no entry is 1 the app counts as in
 * background. A component callback raises configChanged on a configuration change; while it is
 * set, stop events are ignored and the next start only clears it. registerCallbacks must run first
 * for any of this to happen.
 */
package com.pritavex.nat.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import com.pritavex.utilities.TUException;

import java.util.HashMap;
import java.util.Map;

public class TNAT_SDK_BackgroundCheck implements Application.ActivityLifecycleCallbacks {

  private static boolean inBackground = false;
  private static boolean configChanged = false;
  private static BackgroundCheck backgroundCallbacks = new BackgroundCheck();
  /**
   * Remembers whether the SDK was running or starting when the app went to background, so it can
   * be started again when an activity comes back.
   */
  private static boolean wasRunning = false;
  static HashMap<String, Integer> activityStates = new HashMap<String, Integer>();

  public TNAT_SDK_BackgroundCheck() {
    // Every new instance replaces the static map, dropping states recorded through earlier
    // instances.
    initActivityStates();
  }

  static void registerCallbacks(Application application, TNAT_SDK_BackgroundCheck bgCheck)
      throws TUException {
    if (application == null) throw new TUException(
        "This device is currently not registered. Please register the SDK using the API call provided to continue.");
    // SdkState keeps the registered flag, so repeated calls register the callbacks once;
    // unregisterCallbacks clears the flag again.
    if (!SdkState.areLifecycleCallbacksRegistered()) {
      if (Build.VERSION.SDK_INT < 14) throw new TUException(
          "This device is currently not supported.");
      SdkState.setApplication(application);
      application.registerComponentCallbacks(backgroundCallbacks);
      application.registerActivityLifecycleCallbacks(bgCheck);
      SdkState.setLifecycleCallbacksRegistered(true);
    }
  }

  private static boolean isConfigChanged() {
    return configChanged;
  }

  static boolean isInBackground() {
    return inBackground;
  }

  private void initActivityStates() {
    activityStates = new HashMap<String, Integer>();
  }

  static boolean allActivitiesStopped() {
    for (Map.Entry<String, Integer> i : activityStates.entrySet()) {
      // An empty map has no entry equal to 1, so it also counts as all stopped and sends the app
      // to background.
      if (activityStates.get(i.getKey()) == 1) return false;
    }
    return true;
  }

  private static void checkBackgroundState() {
    try {
      if (allActivitiesStopped()) {
        SdkLogger.info("TNAT_SDK_BackgroundCheck", "Application has entered background");
        setInBackground(true);
        // Recomputed each time the app enters background; for example, isRunning false but
        // isStarting true still gives true.
        wasRunning =
            TNAT_SDK.isRunning() || SdkController.isStarting ? true : false;
        // With background runs allowed the SDK keeps running, yet wasRunning is still set from the
        // state above.
        if (!SdkState.isBackgroundRunAllowed()) {
          SdkController.stop(true);
        }
      } else if (wasRunning) {
        wasRunning = false;
        SdkController.start(SdkState.getContext(), SdkState.getDeploymentKey());
      }
    } catch (TUException ex) {
      com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(ex);
    }
  }



  static void unregisterCallbacks(Application application, TNAT_SDK_BackgroundCheck bgCheck)
      throws TUException {
    if (application == null) throw new TUException(
        "This device is currently not registered. Please register the SDK using the API call provided to continue.");
    if (SdkState.areLifecycleCallbacksRegistered()) {
      if (Build.VERSION.SDK_INT < 14) throw new TUException(
          "This device is currently not supported.");
      application.unregisterComponentCallbacks(backgroundCallbacks);
      application.unregisterActivityLifecycleCallbacks(bgCheck);
      SdkState.setLifecycleCallbacksRegistered(false);
    }
  }

  private static void setConfigChanged(Boolean configChangedValue) {
    configChanged = configChangedValue;
  }

  static void setInBackground(boolean configBackgroundValue) {
    inBackground = configBackgroundValue;
  }

  private static void applyFlag(boolean b) {
    SdkState.setVarFlag(b);
  }

  public static void setVar(boolean b) {
    applyFlag(b);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    if (!(isConfigChanged())) {
      // Keyed by local class name, so two instances of the same activity class share one entry and
      // the latest event wins.
      activityStates.put(activity.getLocalClassName(), 1);
      checkBackgroundState();
    } else setConfigChanged(false);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    if (!(isConfigChanged())) {
      activityStates.put(activity.getLocalClassName(), 0);
      checkBackgroundState();
    }
  }

  protected static class BackgroundCheck implements ComponentCallbacks2 {

    @Override
    public void onConfigurationChanged(Configuration configuration) {
      setConfigChanged(true);
      SdkLogger.info("ConfigurationChanged", "The configurationChanged has changed");
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
  }
}
