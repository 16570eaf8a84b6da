/*
 * Runs the settings screen and the screens it leads to inside the real activity, reached from the
 * level screen's settings button, its angle text or the themes row. openSettings and tapRow act on
 * the preference list as a user would: they scroll a row into view, click its item view, then idle
 * so navigation and preference writes settle. Results are read back from default shared
 * preferences, the navigation controller's current destination, the intents Robolectric recorded
 * as started, and request counters kept by AdsManager. Because AdsManager's ad-free flag and Glide
 * are process-wide, the @After method puts both back after every test.
 */
package pl.weldevo.bestlevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.navigation.Navigation;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;
import androidx.preference.SwitchPreferenceCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.core.views.TopBar;
import pl.weldevo.bestlevel.features.level.presentation.bubblelevel.BubbleLevelFragment;
import pl.weldevo.bestlevel.features.settings.presentation.preferences.PreferencesFragment;
import xf.AdsManager;

/** The settings screen and the screens it opens, reached from the level screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Every key here must resolve to a preference on the settings screen; tapRow uses the same
     * keys in the tests below.
     */
    private static final String[] ROWS = {"recalibrate", "change_language", "angle_unit", "themes",
        "rate_us", "share_app", "privacy", "customer_support", "terms_and_conditions",
        "personalized_ad", "keep_screen_on", "leveling_alert"};

    /** Glide keeps its engine across tests; each test's app starts with a new one. */
    @After
    public void resetStandInAndGlide() {
        // The ad-free flag is set through a static call, so a test that sets it true would
        // otherwise carry it into later tests.
        AdsManager.setAdFree(false);
        Glide.tearDown();
    }

    private static SharedPreferences prefs() {
        // The app context's default shared preferences hold the settings screen's values and the
        // other keys checked here.
        return PreferenceManager.getDefaultSharedPreferences(AppHost.context());
    }

    private static int shownDestination(MainActivity activity) {
        // Reads the id of the navigation destination now shown in the nav host, so tests can
        // compare destination ids.
        return Navigation.findNavController(activity, R.id.navHostFragment).getCurrentDestination().getId();
    }

    /** Launches the app and taps the level screen's settings button. */
    private static PreferencesFragment openSettings(MainActivity activity) {
        activity.findViewById(R.id.settingsButton).performClick();
        AppHost.idle(200);
        // The cast fails the test if the settings button led anywhere else.
        PreferencesFragment settings = (PreferencesFragment) AppHost.shownFragment(activity);
        // The screen binds its state once the stored alert is read, which runs off the main thread.
        AppHost.waitUntil(() -> settings.findPreference("angle_unit").getSummary() != null);
        return settings;
    }

    /** Taps the settings row with the given key, as the user would, after scrolling to it. */
    private static void tapRow(PreferencesFragment settings, String key) {
        RecyclerView list = settings.getListView();
        // The preference adapter maps a key to its list position, which may be off screen.
        // Scrolling first lets a view holder exist for it, since findViewHolderForAdapterPosition
        // gives none for a row that is not laid out.
        int position = ((PreferenceGroup.PreferencePositionCallback) list.getAdapter()).getPreferenceAdapterPosition(key);
        list.scrollToPosition(position);
        AppHost.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.idle(100);
    }

    @Test
    public void settingsButtonOpensTheSettingsWithEveryRow() {
        MainActivity activity = AppHost.launch().get();
        PreferencesFragment settings = openSettings(activity);
        assertEquals(R.id.settingsDestination, shownDestination(activity));
        for (String key : ROWS) {
            assertNotNull(key, settings.findPreference(key));
        }
    }

    @Test
    public void recalibrateResetsTheCalibrationAndTheLevelScreenSaysSo() {
        // Non-zero calibration values are committed before launch so the reset has something to
        // clear.
        prefs().edit().putFloat("bubble pitch", 0.2f).putFloat("bubble roll", 0.1f).commit();
        MainActivity activity = AppHost.launch().get();
        tapRow(openSettings(activity), "recalibrate");
        assertTrue(AppHost.waitUntil(() -> prefs().getFloat("bubble pitch", 0f) == 0f
                && prefs().getFloat("bubble roll", 0f) == 0f));
        assertTrue(AppHost.shownFragment(activity) instanceof BubbleLevelFragment);
        // After the reset, the level screen is shown again with the reset message.
        assertEquals(activity.getString(R.string.calibration_has_been_reset),
                ((TextView) activity.findViewById(R.id.messageTextView)).getText().toString());
    }

    @Test
    public void aLanguageTappedTwiceIsStoredAndAppliedAndTheLevelScreenReturns() {
        MainActivity activity = AppHost.launch().get();
        tapRow(openSettings(activity), "change_language");
        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 in the dialog's list must be the Polish entry; the item click passes the row
        // view, its position, and the same value as the id.
        int polish = 1;
        assertEquals("polski", languages.getAdapter().getItem(polish).toString());
        languages.performItemClick(languages.getChildAt(polish), polish, polish);
        AppHost.idle(100);
        // The first tap only selects, so nothing is stored yet. The second tap on the same entry
        // stores "pl", applies it to the activity's configuration and returns to the level screen.
        assertEquals(null, prefs().getString("app_language", null));
        languages.performItemClick(languages.getChildAt(polish), polish, polish);
        AppHost.idle(200);
        assertEquals("pl", prefs().getString("app_language", null));
        assertEquals("pl", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertTrue(AppHost.shownFragment(activity) instanceof BubbleLevelFragment);
    }

    @Test
    public void rowsHandOnToTheAdsSdkAndToAndroidIntents() {
        // Set before launch so the app starts ad-free.
        AdsManager.setAdFree(true);
        MainActivity activity = AppHost.launch().get();
        PreferencesFragment settings = openSettings(activity);

        // Each counter is compared before and after its tap, so counts left by earlier tests do
        // not matter.
        int rateDialogs = AdsManager.getFragmentDialogRequests();
        tapRow(settings, "rate_us");
        assertEquals(rateDialogs + 1, AdsManager.getFragmentDialogRequests());

        tapRow(settings, "share_app");
        // Started intents are queued in order, and each getNextStartedActivity call takes the
        // oldest, so each read must follow its own tap.
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The share intent is a chooser wrapping a send intent whose text ends with the package
        // id.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + activity.getPackageName()));

        tapRow(settings, "privacy");
        assertEquals(activity.getString(R.string.ph_privacy_policy_link),
                shadowOf(activity).getNextStartedActivity().getDataString());
        tapRow(settings, "terms_and_conditions");
        assertEquals(activity.getString(R.string.ph_terms_link),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // Support is a nested type of AdsManager, and its email requests are counted the same way.
        int emails = AdsManager.Support.getEmailRequests();
        tapRow(settings, "customer_support");
        assertEquals(emails + 1, AdsManager.Support.getEmailRequests());

        int consentForms = AdsManager.getConsentFormRequests();
        tapRow(settings, "personalized_ad");
        assertEquals(consentForms + 1, AdsManager.getConsentFormRequests());
    }

    @Test
    public void keepScreenOnRefusesWhileUnpaidAndTheActivityFollowsItOnceAdFree() {
        MainActivity activity = AppHost.launch().get();
        PreferencesFragment settings = openSettings(activity);
        SwitchPreferenceCompat keepScreenOn = settings.findPreference("keep_screen_on");

        // While not ad-free, the tap must ask for the premium screen with this row as the source.
        // The switch, the stored value and the view flag must all stay off.
        int premiumScreens = AdsManager.getPremiumScreenRequests();
        tapRow(settings, "keep_screen_on");
        assertEquals(premiumScreens + 1, AdsManager.getPremiumScreenRequests());
        assertEquals("from_keep_screen_on", AdsManager.getLastPremiumSource());
        assertFalse(keepScreenOn.isChecked());
        assertFalse(prefs().getBoolean("keep_screen_on", false));
        // The parent of adContainer is the view whose keep-screen-on flag follows the setting.
        assertFalse(((View) activity.findViewById(R.id.adContainer).getParent()).getKeepScreenOn());

        // Once ad-free, the same tap turns the switch on, stores true and sets the flag on that
        // view.
        AdsManager.setAdFree(true);
        tapRow(settings, "keep_screen_on");
        assertTrue(keepScreenOn.isChecked());
        assertTrue(prefs().getBoolean("keep_screen_on", false));
        assertTrue(((View) activity.findViewById(R.id.adContainer).getParent()).getKeepScreenOn());
    }

    @Test
    public void levelingAlertSwitchStoresItsValueAndReopeningSettingsKeepsIt() {
        MainActivity activity = AppHost.launch().get();
        PreferencesFragment settings = openSettings(activity);
        tapRow(settings, "leveling_alert");
        assertTrue(prefs().getBoolean("leveling_alert", false));
        assertTrue(((SwitchPreferenceCompat) settings.findPreference("leveling_alert")).isChecked());

        // Leaving and reopening builds the screen again, so the checked switch must come from the
        // stored value.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.idle(200);
        PreferencesFragment reopened = openSettings(activity);
        assertTrue(prefs().getBoolean("leveling_alert", false));
        assertTrue(((SwitchPreferenceCompat) reopened.findPreference("leveling_alert")).isChecked());
    }

    private static boolean checked(MainActivity activity, int checkBox) {
        return ((CheckBox) activity.findViewById(checkBox)).isChecked();
    }

    /** On the angle unit screen: chooses radians, then leaves by the top bar's back button. */
    private static void chooseRadiansAndGoBack(MainActivity activity) {
        assertTrue(AppHost.waitUntil(() -> checked(activity, R.id.degreesCheckBox)));
        assertFalse(checked(activity, R.id.radiansCheckBox));
        // Tapping the radians box stores "percent" under "angleunit" and clears the degrees box;
        // the wait covers both, since the write may land after the click.
        activity.findViewById(R.id.radiansCheckBox).performClick();
        assertTrue(AppHost.waitUntil(() -> "percent".equals(prefs().getString("angleunit", null))
                && !checked(activity, R.id.degreesCheckBox)));
        assertTrue(checked(activity, R.id.radiansCheckBox));
        ((TopBar) activity.findViewById(R.id.topBar)).getTopBarBackButton().performClick();
        // Idles after the top bar's back button is pressed, so the return has finished before the
        // caller reads the destination.
        AppHost.idle(200);
    }

    @Test
    public void tappingTheAnglesOpensTheAngleUnitWhoseChoiceTheLevelTextsUse() {
        MainActivity activity = AppHost.launch().get();
        // The angle text on the level screen opens the angle unit screen directly.
        activity.findViewById(R.id.xValueTextView).performClick();
        AppHost.idle(200);
        assertEquals(R.id.angleUnitDestination, shownDestination(activity));
        chooseRadiansAndGoBack(activity);
        assertEquals(R.id.startDestination, shownDestination(activity));
        TextView x = activity.findViewById(R.id.xValueTextView);
        // The text follows a new unit when the angle next changes: the device tilts a little more.
        float[] tilt = {0f};
        // Each poll raises the second tilt value by 0.1, so the angle keeps changing until the
        // text is redrawn in the new unit, ending " rad".
        assertTrue(AppHost.waitUntil(() -> {
            tilt[0] += 0.1f;
            AppHost.tilt(0f, tilt[0], 9.8f);
            return x.getText().toString().endsWith(" rad");
        }));
    }

    @Test
    public void theSettingsAngleUnitRowOpensTheChoiceItsSummaryThenNames() {
        MainActivity activity = AppHost.launch().get();
        PreferencesFragment settings = openSettings(activity);
        // The summary names degrees before any choice is made.
        assertEquals(activity.getString(R.string.angleUnitDeg), settings.findPreference("angle_unit").getSummary());
        tapRow(settings, "angle_unit");
        assertEquals(R.id.angleUnitDestination, shownDestination(activity));
        chooseRadiansAndGoBack(activity);
        PreferencesFragment back = (PreferencesFragment) AppHost.shownFragment(activity);
        // After the return, the settings fragment shown must name the unit for the stored
        // "percent" value. The summary is a CharSequence, so contentEquals compares its text, and
        // the poll waits for the screen to rebind.
        assertTrue(AppHost.waitUntil(() -> activity.getString(R.string.angleUnitPer)
                .contentEquals(back.findPreference("angle_unit").getSummary())));
    }

    @Test
    public void aThemeChosenIsStoredAndTheRecreatedActivityWearsIt() {
        ActivityController<MainActivity> controller = AppHost.launch();
        MainActivity activity = controller.get();
        // The default theme colours the status bar with classicPrimaryDark, and the themes summary
        // names the classic theme.
        int classicBar = activity.getColor(R.color.classicPrimaryDark);
        assertEquals(classicBar, activity.getWindow().getStatusBarColor());
        PreferencesFragment settings = openSettings(activity);
        assertEquals(activity.getString(R.string.themesClassic), settings.findPreference("themes").getSummary());
        tapRow(settings, "themes");
        assertEquals(R.id.themesDestination, shownDestination(activity));
        assertTrue(((RadioButton) activity.findViewById(R.id.classicRadioButton)).isChecked());
        // The theme already worn changes nothing.
        activity.findViewById(R.id.classicRadioButton).performClick();
        AppHost.idle(200);
        // The controller still holding the same instance shows that no recreation took place.
        assertEquals(activity, controller.get());

        // Robolectric lays out the recreated activity at once only with frames running freely
        // (the level's animator, which draws on every frame, is paused on this screen).
        ShadowChoreographer.setPaused(false);
        // Choosing the modern theme recreates the activity. The new instance finds "YELLOW" under
        // theme_color, colours the status bar with modernPrimaryDark, stays on the themes
        // destination and shows modern checked.
        activity.findViewById(R.id.modernRadioButton).performClick();
        assertTrue(AppHost.waitUntil(() -> controller.get() != activity));
        MainActivity recreated = controller.get();
        assertEquals("YELLOW", prefs().getString("theme_color", null));
        assertEquals(recreated.getColor(R.color.modernPrimaryDark), recreated.getWindow().getStatusBarColor());
        assertEquals(R.id.themesDestination, shownDestination(recreated));
        assertTrue(((RadioButton) recreated.findViewById(R.id.modernRadioButton)).isChecked());
    }
}
