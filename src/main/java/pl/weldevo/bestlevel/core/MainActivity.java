/*
 * Hosts the navigation graph in a single activity and picks a left or right layout theme from the
 * application before any views are built. A destination listener, registered in onResume and
 * removed in onPause, hides or shows the ad container and forces landscape or portrait. It also
 * chooses between an interstitial ad and a support dialog, based on the destination kept in
 * lastDestination. The back callback either hands the press to the current fragment, pops the
 * stack, or finishes the activity from the start destination. The keep-screen-on preference is
 * applied at start and then followed through a listener that onDestroy removes.
 */
package pl.weldevo.bestlevel.core;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import core.BaseFragment;

import app.binding.ActivityMainBinding;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import java.util.List;

import app.geo.Layout;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import navigation.NavigationUi;

import app.ui.PermissionUtils;

import pl.weldevo.bestlevel.core.app.WeldevoApplication;

import app.premium.PremiumSetup;

import pl.weldevo.bestlevel.R;

import kotlin.jvm.internal.Intrinsics;

import startup.AppInitializer;

import app.util.ThemeUtilsKt;

public final class MainActivity extends HiltViewBindingActivity<ActivityMainBinding> {

    /**
     * Assigned from outside, for example by PreferencesInjector; getAppPreferences throws while it
     * is still null.
     */
    public SharedPreferences preferences;

    /**
     * Kept in a field because SharedPreferences holds change listeners only weakly, and so that
     * onDestroy can unregister the same instance.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
    /**
     * Id of the destination last handled by navDestinationListener; -1 matches no destination, so
     * isCurrentDestinationLocked is false until the first change.
     */
    private int lastDestination = -1;
    private boolean configChanging;
    /**
     * True when leaving a locked destination also changed the orientation; it survives recreation
     * under the saved-state key "showHMInConfigChanges" and is consumed in onResume.
     */
    private boolean hmConfigChangePending;
    /**
     * False right after the destination listener is registered, so its first callback only sets
     * this and shows no ad.
     */
    private boolean navigationActive;

    /**
     * Destinations on which the ad container is hidden; the two landscape ones are also forced
     * into landscape orientation.
     */
    private final List<Integer> hiddenBarDestinations = CollectionsKt.listOf(R.id.bannerHiddenDestination, R.id.secondBannerHiddenDestination, R.id.landscapeDestination, R.id.secondLandscapeDestination);
    /**
     * Destinations where back goes to the fragment on screen instead of popping the stack.
     */
    private final List<Integer> exitDestinations = CollectionsKt.listOf(R.id.fragmentBackDestination, R.id.secondFragmentBackDestination);

    private final OnBackPressedCallback backPressedCallback =
            new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    final NavController controller =
                            Navigation.findNavController(MainActivity.this, R.id.navHostFragment);
                    exitDestinations.contains(1);

                    final NavDestination currentDestination = controller.getCurrentDestination();
                    // Null when the controller has no current destination; a null id skips the
                    // start-destination branch and, since it is not in exitDestinations, ends in
                    // popBackStack.
                    final Integer currentId =
                            currentDestination != null ? Integer.valueOf(currentDestination.getId()) : null;

                    final int helpScreenDestinationId = R.id.startDestination;

                    // On the start destination, back closes the activity only once PremiumSetup
                    // reports the rating as shown; otherwise the press is consumed and nothing
                    // happens.
                    if (currentId == null || currentId != helpScreenDestinationId) {
                        final boolean shouldDelegate = CollectionsKt.contains(exitDestinations, currentId);

                        if (shouldDelegate) {
                            final FragmentManager supportFragmentManager = MainActivity.this.getSupportFragmentManager();

                            // Top fragment in the nav host's child manager; onPostBind is called
                            // only when it is a BaseFragment, so for any other fragment this press
                            // does nothing.
                            final Fragment currentFragment =
                                    findCurrentFragment(supportFragmentManager);

                            final BaseFragment baseFragment =
                                    (currentFragment instanceof BaseFragment)
                                            ? (BaseFragment) currentFragment
                                            : null;

                            if (baseFragment != null) {
                                baseFragment.onPostBind();
                            }
                        } else {
                            controller.popBackStack();
                        }
                    } else {
                        if (PremiumSetup.isRatingShown(MainActivity.this)) {
                            finish();
                        }
                    }
                }
            };

    @SuppressLint("SourceLockedOrientationActivity")
    private final NavController.OnDestinationChangedListener navDestinationListener =
            (controller, navDestination, args) -> {
                // Runs for every navigation change while registered, and once for the current
                // destination when NavController delivers it on registration in onResume.
                final int destinationId = navDestination.getId();

                if (hiddenBarDestinations.contains(destinationId)) {
                    hideContainer();
                } else {
                    showContainer();
                }

                // Read before the change, so a rotation caused by this navigation can be detected
                // below.
                final int previousOrientation = getRequestedOrientation();
                setRequestedOrientation(
                        (navDestination.getId() == R.id.landscapeDestination || navDestination.getId() == R.id.secondLandscapeDestination) ?
                                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE :
                                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                );

                // Example: going from landscapeDestination to a portrait destination switches
                // LANDSCAPE to PORTRAIT, so the dialog is deferred via hmConfigChangePending,
                // saved across the rotation and shown by the next onResume. Going from
                // landscapeDestination to secondLandscapeDestination keeps the orientation, so the
                // dialog shows now with 500. A move between two unlocked destinations shows an
                // interstitial, while entering landscapeDestination shows nothing.
                if (isNavigationActive()) {
                    if (isCurrentDestinationLocked()) {
                        if (previousOrientation == getRequestedOrientation()) {
                            PremiumSetup.showSupportDialog(this, 500);
                        } else {
                            hmConfigChangePending = true;
                        }
                    } else if (!isLockedDestination(destinationId)) {
                        PremiumSetup.showInterstitialAd(this);
                    }
                } else {
                    // First callback after registration only marks navigation as active, so
                    // re-delivering the current destination on resume shows no ad.
                    setNavigationActive(true);
                }
                // Recorded last, so the checks above still see the destination being left.
                lastDestination = destinationId;
            };

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        final Application app = this.getApplication();

        final WeldevoApplication weldevoApplication =
                (app instanceof WeldevoApplication) ? (WeldevoApplication) app : null;

        final Layout theme = (weldevoApplication != null)
                ? weldevoApplication.getThemeMode()
                : null;

        // A non-WeldevoApplication or a null layout falls back to the left layout.
        final Layout layout = (theme != null)
                ? theme
                : Layout.LayoutLeft.INSTANCE;

        // Any Layout other than the two known objects throws NoWhenBranchMatchedException instead
        // of starting without a theme.
        int themeId;
        if (Intrinsics.areEqual(layout, Layout.LayoutLeft.INSTANCE)) {
            themeId = R.style.leftLayoutTheme;
        } else if (Intrinsics.areEqual(layout, Layout.LayoutRight.INSTANCE)) {
            themeId = R.style.rightLayoutTheme;
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // The theme is set before super.onCreate, so views created from then on use it.
        applyTheme(themeId);
        // Context-available listeners, including the injecting one from HiltViewBindingActivity,
        // fire inside super.onCreate, so steps that read preferences must come after this call.
        super.onCreate(savedInstanceState);
        initNavigation();
        setupKeepScreenOn();
        // Bound to this activity as lifecycle owner, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        requestNotificationPermission();
    }

    public final void applyKeepScreenOn(boolean enabled) {
        getBinding().getRoot().setKeepScreenOn(enabled);
    }

    /**
     * Checks lastDestination, the destination being left, whereas isLockedDestination checks the
     * one being entered.
     */
    private boolean isCurrentDestinationLocked() {
        final List<Integer> lockedDestinations =
                CollectionsKt.listOf(R.id.landscapeDestination);
        return lockedDestinations.contains(lastDestination);
    }

    private boolean isLockedDestination(int destinationId) {
        final List<Integer> lockedDestinations =
                CollectionsKt.listOf(R.id.landscapeDestination);
        return lockedDestinations.contains(destinationId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        final android.content.SharedPreferences.OnSharedPreferenceChangeListener listener = preferenceListener;
        // Null only if setupKeepScreenOn never ran.
        if (listener != null) {
            getAppPreferences().unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Also resets navigationActive, so the current destination re-delivered after resume does
        // not count as a navigation.
        unregisterNavListener();
    }

    @Override
    protected void onRestoreInstanceState(android.os.Bundle savedInstanceState) {
        // Restores the deferred support-dialog flag before onResume, which shows and clears it; a
        // missing key gives false.
        hmConfigChangePending = savedInstanceState.getBoolean("showHMInConfigChanges", false);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public ActivityMainBinding createBinding() {
        final LayoutInflater inflater = this.getLayoutInflater();
        final ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        return binding;
    }

    @Override
    public NavController getScreenConfig() {
        // Navigation.findNavController throws if navHostFragment has no controller yet.
        return Navigation.findNavController(this, R.id.navHostFragment);
    }

    public final void hideContainer() {
        getBinding().adContainer.setVisibility(View.GONE);
    }

    private void showContainer() {
        getBinding().adContainer.setVisibility(View.VISIBLE);
    }

    private void initNavigation() {
        NavigationUi.setup(this, R.id.navHostFragment);

        AppInitializer.initActivity(this);
    }

    private void applyTheme(int themeResId) {
        setTheme(themeResId);
        // The status bar color is read from the theme just set, so the left and right themes can
        // give different colors.
        getWindow().setStatusBarColor(
                ThemeUtilsKt.getThemeColor(this, R.attr.statusBarColor)
        );
    }

    private void registerNavListener() {
        final NavController navController =
                Navigation.findNavController(this, R.id.navHostFragment);
        navController.addOnDestinationChangedListener(navDestinationListener);
    }

    private void unregisterNavListener() {
        final NavController navController =
                Navigation.findNavController(this, R.id.navHostFragment);
        navController.removeOnDestinationChangedListener(navDestinationListener);
        navigationActive = false;
    }

    private void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.requestPermission(
                    this,
                    android.Manifest.permission.POST_NOTIFICATIONS
            );
        }
    }

    private void setupKeepScreenOn() {
        final boolean initialValue =
                getAppPreferences().getBoolean("keep_screen_on", false);
        // Applied once at start, because the listener only reacts to later changes.
        applyKeepScreenOn(initialValue);

        preferenceListener = (prefs, key) -> {
            // Any other key is ignored; the new value is read again through getAppPreferences
            // rather than from the prefs argument.
            if ("keep_screen_on".equals(key)) {
                final boolean enabled =
                        getAppPreferences().getBoolean(key, false);
                applyKeepScreenOn(enabled);
            }
        };

        getAppPreferences().registerOnSharedPreferenceChangeListener(preferenceListener);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered again on each resume; the listener's first delivery only sets
        // navigationActive.
        registerNavListener();

        // Ad-free status decides the container's visibility on each resume.
        if (PremiumSetup.isAdFree()) {
            hideContainer();
        } else {
            showContainer();
        }

        // Set when leaving landscapeDestination rotated the screen; the dialog is shown once and
        // the flag is cleared, so a later resume does not repeat it.
        if (hmConfigChangePending) {
            PremiumSetup.showSupportDialog(this, 500);
            hmConfigChangePending = false;
        }
    }

    @Override
    protected void onSaveInstanceState(android.os.Bundle outState) {
        // Saved so that a pending dialog survives the activity being recreated by the orientation
        // change.
        outState.putBoolean("showHMInConfigChanges", hmConfigChangePending);
        super.onSaveInstanceState(outState);
    }

    public final void setConfigChanging(boolean configChanging) {
        this.configChanging = configChanging;
    }

    public final boolean isNavigationActive() {
        return navigationActive;
    }

    public final void setNavigationActive(boolean navigationActive) {
        this.navigationActive = navigationActive;
    }

    public final SharedPreferences getAppPreferences() {
        SharedPreferences sharedPreferences = this.preferences;
        if (sharedPreferences != null) {
            return sharedPreferences;
        }
        // Throws UninitializedPropertyAccessException while preferences is unset, so the return
        // null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        return null;
    }

    /**
     * Looks through the primary navigation fragment, normally the nav host, to the last fragment
     * in its child manager; returns null when there is no primary fragment or the child list is
     * empty.
     */
    public final Fragment findCurrentFragment(FragmentManager manager) {
        Fragment navigationFragment = manager.getPrimaryNavigationFragment();
        if (navigationFragment != null) {
            FragmentManager childManager = navigationFragment.getChildFragmentManager();
            if (childManager != null) {
                List<Fragment> fragments = childManager.getFragments();
                if (fragments != null) {
                    return (Fragment) CollectionsKt.lastOrNull(fragments);
                }
            }
        }
        return null;
    }
}
