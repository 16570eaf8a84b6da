/*
 * Builds the settings screen from the root_preferences XML resource and routes its rows to
 * navigation, dialogs, PremiumSetup actions or view-model events. onCreatePreferences inflates the
 * list and installs every listener before the view exists, and onViewCreated then starts
 * collecting the view model's state while the view is at least STARTED. Each emitted state
 * rewrites switch values and summaries through bindState. On every resume the fragment dispatches
 * the current language, then Dismiss, then Open. Premium status is read directly from PremiumSetup
 * rather than from the state, which is why it is re-checked on each emission.
 */
package pl.weldevo.bestlevel.features.settings.presentation.preferences

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.geo.Layout
import app.geo.Variant
import app.premium.PremiumSetup
import app.preferences.PreferencesEvent as PreferencesAction
import app.preferences.PreferencesState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.bestlevel.core.MainActivity
import dialogs.LanguageDialog
import settings.preferences.hilt.BasePreferencesFragment
import pl.weldevo.bestlevel.R
import resources.Strings
import startup.AppInitializer
import analytics.Analytics
import navigation.safeNavigate

class PreferencesFragment : BasePreferencesFragment() {

    /**
     * Scoped to this fragment, so the same instance and its state flow outlive configuration
     * changes.
     */
    private val viewModel: PreferencesViewModel by viewModels()
    private fun setupRecalibrate() {
        // Each click listener here returns false, which tells the preference framework the click
        // was not handled by the listener.
        findPreference<Preference>("recalibrate")?.setOnPreferenceClickListener {
            dispatchAction(PreferencesAction.Init.INSTANCE)
            // Tells the previous screen to show the reset info after navigating back
            findNavController().previousBackStackEntry
                ?.savedStateHandle
                ?.set("showResetInfoKey", true)
            findNavController().navigateUp()
            false
        }
    }

    private fun setupChangeLanguage() {
        findPreference<Preference>("change_language")?.setOnPreferenceClickListener {
            // Spreads the translation array into a list for the dialog builder.
            val languages = listOf(*Strings.TRANSLATION_ARRAY)
            LanguageDialog.Builder(getMainActivity())
                .setOnDoubleClick {
                    onLanguageSelected(it)
                }
                .setLanguages(languages)
                .show()
            false
        }
        // Sent once at setup with the stored locale upper-cased; onResume later sends the app's
        // current locale, which replaces this value.
        dispatchAction(PreferencesAction.SetLanguage(AppInitializer.getPreferencesLocale().uppercase()))
    }

    private fun setupAngleUnit() {
        findPreference<Preference>("angle_unit")?.setOnPreferenceClickListener {
            Analytics.logEvent(Analytics.Event.AngleUnitClicked)
            findNavController().safeNavigate(R.id.L_to_A)
            false
        }
    }

    /**
     * A null language means nothing was chosen, so the locale and the back stack stay as they are.
     */
    private fun onLanguageSelected(language: String?) {
        if (language != null) {
            AppInitializer.setLocale(language, context)
            findNavController().navigateUp()
        }
    }

    private fun setupThemes() {
        findPreference<Preference>("themes")?.setOnPreferenceClickListener {
            findNavController().safeNavigate(R.id.L_to_T)
            false
        }
    }

    private fun setupRateUs() {
        findPreference<Preference>("rate_us")?.setOnPreferenceClickListener {
            activity?.supportFragmentManager?.let { PremiumSetup.showFragmentDialog(it) }
            false
        }
    }

    private fun setupShareApp() {
        findPreference<Preference>("share_app")?.setOnPreferenceClickListener {
            activity?.let { PremiumSetup.shareApp(it) }
            false
        }
    }

    private fun setupPrivacy() {
        findPreference<Preference>("privacy")?.setOnPreferenceClickListener {
            activity?.let { PremiumSetup.showPrivacyPolicy(it) }
            false
        }
    }

    private fun setupCustomerSupport() {
        findPreference<Preference>("customer_support")?.setOnPreferenceClickListener {
            activity?.let { PremiumSetup.sendSupportEmail(it) }
            false
        }
    }

    private fun setupTerms() {
        findPreference<Preference>("terms_and_conditions")?.setOnPreferenceClickListener {
            activity?.let { PremiumSetup.showTerms(it) }
            false
        }
    }

    private fun setupPersonalizedAd() {
        findPreference<Preference>("personalized_ad")?.let { preference ->
            preference.isEnabled = PremiumSetup.isPremium()
            preference.setOnPreferenceClickListener {
                (activity as? AppCompatActivity)?.let { PremiumSetup.showPersonalizedAd(it) }
                false
            }
        }
    }

    private fun setupKeepScreenOn() {
        // Returning true accepts and persists the new switch value; returning false keeps the old
        // value, so users without ad-free status stay unchanged and are sent to the premium screen
        // tagged with the source "from_keep_screen_on".
        findPreference<SwitchPreferenceCompat>("keep_screen_on")?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, _ ->
                if (PremiumSetup.isAdFree()) {
                    true
                } else {
                    activity?.let { PremiumSetup.openPremiumScreen(it, "from_keep_screen_on") }
                    false
                }
            }
    }

    /**
     * Runs before onViewCreated, so all listeners exist before state starts arriving.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.root_preferences, rootKey)
        setupPreferences()
    }

    override fun onResume() {
        super.onResume()
        // Order matters: the view model receives the current locale first, then Dismiss, then
        // Open.
        dispatchAction(PreferencesAction.SetLanguage(AppInitializer.getCurrentAppLocale(requireContext())))
        dispatchAction(PreferencesAction.Dismiss.INSTANCE)
        dispatchAction(PreferencesAction.Open.INSTANCE)
    }

    private fun dispatchAction(action: PreferencesAction) {
        viewModel.dispatch(action)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        resetBackground()
    }

    private fun setupPreferences() {
        setupRecalibrate()
        setupChangeLanguage()
        setupAngleUnit()
        setupThemes()
        setupRateUs()
        setupShareApp()
        setupPrivacy()
        setupCustomerSupport()
        setupTerms()
        setupPersonalizedAd()
        setupKeepScreenOn()
    }

    /**
     * Called for each emitted state; the premium summaries come from PremiumSetup, not from the
     * state.
     */
    private fun bindState(state: PreferencesState) {
        updateLevelingAlert(state.isAlarmEnabled)
        updateAngleUnitSummary(state.angleUnit)
        updateLanguageSummary(state.language)
        updateThemesSummary(state.theme)
        updateSummaries()
    }

    private fun updateLevelingAlert(alarmEnabled: Boolean) {
        findPreference<SwitchPreferenceCompat>("leveling_alert")?.isChecked = alarmEnabled
    }

    private fun updateAngleUnitSummary(angleUnit: Variant) {
        // The when has no else branch, so every Variant subtype must be listed; for example,
        // VariantB shows angleUnitDeg. The elvis operator yields Unit when the preference is
        // absent.
        return findPreference<Preference>("angle_unit")?.setSummary(
            getString(
                when (angleUnit) {
                    is Variant.VariantB -> R.string.angleUnitDeg
                    is Variant.VariantA -> R.string.angleUnitPer
                }
            )
        ) ?: Unit
    }

    private fun updateLanguageSummary(language: String) {
        findPreference<Preference>("change_language")?.summary = language
    }

    private fun updateThemesSummary(theme: Layout) {
        // Same pattern as the angle unit: LayoutLeft maps to themesClassic and LayoutRight to
        // themesModern.
        return findPreference<Preference>("themes")?.setSummary(
            getString(
                when (theme) {
                    is Layout.LayoutLeft -> R.string.themesClassic
                    is Layout.LayoutRight -> R.string.themesModern
                }
            )
        ) ?: Unit
    }

    private fun updateSummaries() {
        updatePremiumSummaries()
        updatePersonalizedSummary()
    }

    private fun updatePremiumSummaries() {
        // For example, an ad-free user sees customerSupportPremium, and everyone else sees
        // customerSupport.
        val summary = if (PremiumSetup.isAdFree()) {
            R.string.customerSupportPremium
        } else {
            R.string.customerSupport
        }
        updateSummary("customer_support", summary)
    }

    private fun updatePersonalizedSummary() {
        findPreference<Preference>("personalized_ad")?.isEnabled = PremiumSetup.isPremium()
    }

    private fun updateSummary(key: String, summary: Int) {
        findPreference<Preference>(key)?.setSummary(summary)
    }

    private fun observeState() {
        // Collection pauses when the view drops below STARTED and restarts on return, and it is
        // tied to the view lifecycle so it ends when the view is destroyed.
        viewModel.stateFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> bindState(state) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun getMainActivity(): MainActivity? {
        // Returns null while the fragment is detached; otherwise the host activity is cast to
        // MainActivity.
        return if (activity == null) null else activity as MainActivity
    }

    private fun resetBackground() {
        // A transparent drawable with zero height removes visible separators between preference
        // rows.
        setDivider(ColorDrawable(Color.TRANSPARENT))
        setDividerHeight(0)
    }
}
