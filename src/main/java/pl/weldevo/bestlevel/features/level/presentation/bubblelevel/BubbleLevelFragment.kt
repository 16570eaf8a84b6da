/*
 * Drives the bubble-level screen: it draws each BubbleLevelState from BubbleViewModel onto the
 * three level images, the angle texts, the panels and the flashlight and camera buttons. It also
 * turns taps, permission results and layout callbacks into BubbleLevelEvents sent back to the view
 * model. renderState applies a state in a fixed order, and several of its steps reassign the
 * camera button's click listener, so the last one, updateLockState, decides how that button
 * behaves. The bubble images load only after all three level image views have been laid out, and
 * BubbleLevelAnimator runs only between onResume and onPause.
 */
package pl.weldevo.bestlevel.features.level.presentation.bubblelevel

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Priority
import com.google.android.material.snackbar.Snackbar
import analytics.Analytics
import base.BaseBindingFragment
import level.ui.AlarmSoundPlayer
import level.ui.BubbleLevelAnimator
import level.ui.LevelAnglesTextUpdater
import databinding.FragmentBubbleLevelBinding
import app.ruler.dialog.ActionDialogFragment
import app.ui.BaseDialogFragment
import extensions.loadDrawableImage
import extensions.styled
import app.ui2.submitOnReady
import startup.AppInitializer
import levelmodel.BubbleLevelEvent
import levelmodel.BubbleLevelState
import levelmodel.Position
import navigation.safeNavigate
import pl.weldevo.bestlevel.R
import pl.weldevo.bestlevel.core.MainActivity
import app.premium.PremiumSetup
import translation.TranslationDialog
import app.util.getThemeResourceId
import app.util.IntentUtilsKt.openLink

class BubbleLevelFragment : BaseBindingFragment<FragmentBubbleLevelBinding, BubbleLevelState, BubbleLevelEvent, BubbleViewModel>() {

    /**
     * Scoped to this fragment, so the state survives view recreation as long as the fragment
     * itself is kept.
     */
    override val viewModel: BubbleViewModel by viewModels()
    /**
     * Nothing shown here assigns it, but onDestroy and stopToneIfResumed read it, and reading an
     * unassigned lateinit throws, so it must be set before either runs.
     */
    lateinit var toneAlarmManager: AlarmSoundPlayer
    /**
     * updateTextValues reads this on every render, so setupViews must run before the first render.
     */
    private lateinit var textManager: LevelAnglesTextUpdater
    /**
     * Created with the fragment. Its views and bubble drawables are handed over in
     * loadLevelImages, and onResume and onPause start and stop it.
     */
    private val levelView = BubbleLevelAnimator()

    /**
     * Registered as a property initializer because the Activity Result API only accepts
     * registrations made before the fragment is started. A denied permission is ignored.
     */
    private val flashlightPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            sendEvent(BubbleLevelEvent.FlashlightPermissionGranted)
        }
    }

    /**
     * A grant here opens the camera screen right away. A denial leaves the user on this screen.
     */
    private val laserPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            openCameraScreen()
        }
    }

    /**
     * Holds the last dialog built by showWatchAdsDialog. Each new dialog replaces the previous
     * reference.
     */
    private var watchAdsDialog: BaseDialogFragment? = null
    /**
     * Remembers whether the previous render had the flashlight on, so updateFlashlightIcon can
     * detect the on-to-off change.
     */
    private var wasLight = false
    /**
     * Set only while the fragment is between onResume and onPause. stopToneIfResumed uses it to
     * keep the alarm from playing in the background.
     */
    private var isResumed = false

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentBubbleLevelBinding.inflate(inflater, container, false)

    override fun onPause() {
        // Stops the animator before the resumed flag is cleared, so nothing moves the bubbles
        // while the fragment is paused.
        levelView.stop()
        isResumed = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        levelView.start()
        isResumed = true
        // Both events are sent on every resume, not just the first, so the view model hears about
        // each return to the screen.
        sendEvent(BubbleLevelEvent.SensorsStarted)
        sendEvent(BubbleLevelEvent.ScreenVisible)
    }

    /**
     * The order matters. updateSensorState, updateCalibrationListeners and updateLockState each
     * set the camera button's click listener, and only the one applied last (updateLockState)
     * stays in effect.
     */
    override fun renderState(state: BubbleLevelState) {
        updateLevelAngle(state)
        updateTextValues(state)
        showCalibrationStatus(state)
        updateSensorState(state)
        updateCalibrationListeners(state)
        updateLockState(state)
        updateFlashlightIcon(state)
        stopToneIfResumed(state.isToneEnabled)
    }

    override fun setupViews() {
        // A negative translationZ draws the root below sibling views that have the default zero
        // elevation.
        ViewCompat.setTranslationZ(binding.root, -2f)
        setupAppLinks()
        setupAllClicks()
        initTextManager()
        setupTranslations()
    }

    override fun setLoading(value: Boolean) {
        // The base class's loading flag is passed on as a FlashlightChanged event rather than
        // shown as a spinner.
        sendEvent(BubbleLevelEvent.FlashlightChanged(value))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads a flag that another destination can write into this entry's SavedStateHandle.
        val navBackStackEntry = findNavController().currentBackStackEntry
        val savedStateHandleLiveData: SavedStateHandle? = navBackStackEntry?.savedStateHandle

        val liveData: LiveData<Boolean>? =
            savedStateHandleLiveData?.getLiveData("showResetInfoKey")

        liveData?.observe(this.viewLifecycleOwner, { show ->
            if (show) {
                showCalibrationMessage(getString(R.string.calibration_has_been_reset))
                // LiveData delivers its last value again to every new observer, so the flag is
                // reset to false to keep the message from reappearing each time the view is
                // recreated.
                findNavController().currentBackStackEntry?.savedStateHandle?.set(
                    "showResetInfoKey",
                    false
                )
            }
        })
    }

    private fun setupAppLinks() {
        // Loads the two app icons through the shared image loader and makes each one open its own
        // link.
        loadDrawableImage(R.drawable.firstAppIcon).into(binding.firstAppImageView)
        loadDrawableImage(R.drawable.secondAppIcon).into(binding.secondAppImageView)
        binding.firstAppImageView.setOnClickListener { openLink(activity, "com.example.apps.first") }
        binding.secondAppImageView.setOnClickListener { openLink(activity, "com.example.apps.second") }
    }

    /**
     * Wires every static listener once per view. The camera button is not wired here; render steps
     * keep rewiring it.
     */
    private fun setupAllClicks() {
        setupLayoutListeners()
        setupHelpClick()
        setupPromoClick()
        setupValueClicks()
        setupLevelClicks()
        setupFlashlightClick()
    }

    private fun setupHelpClick() {
        binding.premiumButton.setOnClickListener {
            (activity as? AppCompatActivity)?.let {
                PremiumSetup.openPremiumScreen(
                    it,
                    "from_bubble_level"
                )
            }
        }
    }

    /**
     * safeNavigate is used for every navigation action here, so taps can go through the same
     * guarded path.
     */
    private fun setupPromoClick() {
        binding.promoButton.setOnClickListener {
            findNavController().safeNavigate(R.id.promoAction)
        }
    }

    private fun setupValueClicks() {
        // Tapping either angle value opens the same legal destination.
        binding.xValueTextView.setOnClickListener {
            findNavController().safeNavigate(R.id.legalAction)
        }
        binding.yValueTextView.setOnClickListener {
            findNavController().safeNavigate(R.id.legalAction)
        }
    }

    private fun setupLevelClicks() {
        binding.levelButton.setOnClickListener {
            sendEvent(BubbleLevelEvent.LevelTap(false))
            Analytics.logEvent(Analytics.Event.LevelClick)
        }
        // Returning true consumes the long press, so the plain click listener does not also fire
        // and LevelTap(false) is not sent after LevelTap(true).
        binding.levelButton.setOnLongClickListener {
            sendEvent(BubbleLevelEvent.LevelTap(true))
            Analytics.logEvent(Analytics.Event.LevelLongClick)
            true
        }
    }

    private fun setupFlashlightClick() {
        binding.flashlightButton.setOnClickListener {
            Analytics.logEvent(Analytics.Event.FlashlightClick)
            // If CAMERA is already granted, the event is sent directly. Otherwise the launcher
            // asks for it, and its callback sends the same event on a grant.
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                sendEvent(BubbleLevelEvent.FlashlightPermissionGranted)
            } else {
                flashlightPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * When granted is false, the tap goes straight to the permission flow. When it is true, the
     * watch-ads dialog opens, and show decides whether its buttons are visible.
     */
    private fun setupCloseClick(granted: Boolean, show: Boolean) {
        binding.cameraButton.setOnClickListener {
            Analytics.logEvent(Analytics.Event.CameraClick)
            if (!granted) {
                requestCameraPermission()
            } else {
                showWatchAdsDialog(show)
            }
        }
    }

    private fun initTextManager() {
        // Must be assigned before the first renderState, since updateTextValues reads it.
        textManager = LevelAnglesTextUpdater(binding.xValueTextView, binding.yValueTextView)
        // The rotation is reported only while attached to an activity. Otherwise requireContext in
        // getDisplayRotation would throw.
        if (getMainActivity() != null) {
            val rotation = getDisplayRotation()
            sendEvent(BubbleLevelEvent.RotationChanged(rotation))
        }
    }

    private fun setupTranslations() {
        val builder = TranslationDialog.Builder(getMainActivity())
            .setLanguages(arrayOf("en", "pl"))
            .setListener(object : TranslationDialog.Listener {
                override fun onCancel() {}

                override fun onConfirm() {
                    // Confirming simulates a tap on the settings button, so it runs whatever
                    // listener setupCalibrationClicks last attached, which navigates to settings.
                    binding.settingsButton.performClick()
                }
            })

        // Any exception from showing the dialog is swallowed, and a short toast is shown instead
        // of crashing the screen.
        try {
            AppInitializer.showTranslationDialog(builder)
        } catch (_: Exception) {
            Toast.makeText(
                context,
                R.string.translationFailed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
    private fun updateCalibrationListeners(state: BubbleLevelState) {
        setupCalibrationClicks(state.noSensor)
    }

    /**
     * Worked cases: lockedUntil 0 gives no lock, so the tap opens the dialog with buttons shown. A
     * past timestamp means the lock has expired, so the dialog opens with its buttons hidden. A
     * future timestamp, or no sensor, sends the tap straight to the camera-permission flow.
     */
    private fun updateLockState(state: BubbleLevelState) {
        val lockTime = state.lockedUntil
        val noSensor = state.noSensor
        val lockExist = lockTime > 0
        val locked = lockTime > System.currentTimeMillis()
        // The lock icon stays visible whenever a sensor exists, whatever the lock time.
        binding.lockImageView.visibility = if (noSensor) View.GONE else View.VISIBLE
        if (noSensor || locked) {
            setupCloseClick(false, true)
        } else if (lockExist) {
            setupCloseClick(true, false)
        } else {
            setupCloseClick(true, true)
        }
    }

    private fun updateFlashlightIcon(state: BubbleLevelState) {
        // The icon is reloaded on every render, whether or not flashlightOn changed.
        binding.flashlightButton.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                if (state.flashlightOn) R.drawable.flashlight_on else R.drawable.flashlight_off
            )
        )

        when {
            state.flashlightOn -> {
                wasLight = true
            }
            // Fires once per on-to-off change. For example, the states on, off, off set wasLight
            // to true and then false, so the support dialog opens only on the first off. The value
            // 800 is passed to showSupportDialog unchanged.
            !state.flashlightOn && wasLight -> {
                wasLight = false
                (activity as? AppCompatActivity)?.let {
                    PremiumSetup.showSupportDialog(
                        it,
                        800
                    )
                }
            }
        }
    }

    private fun updateLevelAngle(state: BubbleLevelState) {
        levelView.setLevelAngles(state.levelAngles)
    }

    private fun updateTextValues(state: BubbleLevelState) {
        // Gets both the angles that drive the bubbles and the separate text angles, so the labels
        // may show different values from the drawn positions.
        textManager.update(state.levelAngles, state.textAngles)
    }

    private fun showCalibrationStatus(state: BubbleLevelState) {
        // The message is resolved on every render but is shown only while state.calibrating is
        // true. CalibrationMessageShown is still sent on every render.
        val message = getString(
            if (state.calibrated) R.string.calibration_has_been_reset
            else R.string.calibrated
        )
        if (state.calibrating) {
            showCalibrationMessage(message)
        }
        sendEvent(BubbleLevelEvent.CalibrationMessageShown)
    }

    private fun updateSensorState(state: BubbleLevelState) {
        if (state.noSensor) {
            hideLevelViews()
        } else {
            showLevelViews()
        }
        // Runs after both branches, so a device without a camera keeps the camera button hidden
        // and disabled even after showLevelViews. Nothing here turns the button back on.
        hideCameraIfMissing()
    }

    private fun showLevelViews() {
        binding.premiumButton.visibility = View.VISIBLE
        binding.firstAppImageView.visibility = View.VISIBLE
        binding.topPanel.visibility = View.VISIBLE
        binding.sidePanel.visibility = View.VISIBLE
        binding.topPanel.visibility = View.VISIBLE
        binding.bottomPanel.visibility = View.VISIBLE
        // Restores the default camera tap: dialog with buttons shown.
        setupCloseClick(true, true)
        binding.menuPanel.visibility = View.VISIBLE
    }

    /**
     * Only FEATURE_CAMERA is checked. The lint suppression covers the ChromeOS warning about that
     * feature.
     */
    @SuppressLint("UnsupportedChromeOsCameraSystemFeature")
    private fun hideCameraIfMissing() {
        context?.let {
            val hasCam =
                it.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
            if (!hasCam) {
                binding.cameraButton.visibility = View.INVISIBLE
                binding.cameraButton.isEnabled = false
            }
        }
    }

    private fun hideLevelViews() {
        // Without a sensor, the camera tap goes straight to the permission request.
        setupCloseClick(false, true)
        binding.premiumButton.visibility = View.GONE
        // INVISIBLE keeps the panels' layout space, so the surrounding views do not shift. GONE
        // removes the premium button and menu panel from layout altogether.
        binding.sidePanel.visibility = View.INVISIBLE
        binding.firstAppImageView.visibility = View.INVISIBLE
        binding.secondAppImageView.visibility = View.INVISIBLE
        binding.topPanel.visibility = View.INVISIBLE
        binding.bottomPanel.visibility = View.INVISIBLE
        binding.menuPanel.visibility = View.GONE
    }

    private fun stopToneIfResumed(stopTone: Boolean) {
        // The alarm plays, and ToneStarted is sent, only when the state's tone flag is set and the
        // fragment is resumed. A paused fragment plays nothing, even if a render arrives.
        if (stopTone && isResumed) {
            toneAlarmManager.play()
            sendEvent(BubbleLevelEvent.ToneStarted)
        }
    }

    /**
     * Returns null when the fragment is detached from its activity.
     */
    private fun getMainActivity(): MainActivity? = if (activity == null) null else activity as MainActivity

    private fun setupCalibrationClicks(noSensor: Boolean) {
        // Resets the camera tap to the permission flow. updateLockState then runs later in the
        // same renderState and replaces this listener.
        setupCloseClick(false, true)
        binding.settingsButton.setOnClickListener {
            findNavController().safeNavigate(R.id.settingsAction)
        }

        binding.infoButton.setOnClickListener {
            findNavController().safeNavigate(R.id.infoAction)
        }

        binding.calibrationButton.setOnClickListener {
            Analytics.logEvent(Analytics.Event.CalibrationClick)
            findNavController().safeNavigate(R.id.calibrationAction)
        }
    }

    private fun openCameraScreen() {
        findNavController().safeNavigate(R.id.cameraAction)
    }

    private fun showCalibrationMessage(message: String) {
        binding.messageTextView.text = message
        // The same Animation instance is started on both the text and its background, so one
        // listener shows both at the start and hides both when the fade-in ends.
        val animationFadeIn = AnimationUtils.loadAnimation(context, R.anim.fadeIn)
        animationFadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                binding.messageBackground.visibility = View.VISIBLE
                binding.messageTextView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                binding.messageBackground.visibility = View.GONE
                binding.messageTextView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding.messageTextView.startAnimation(animationFadeIn)
        binding.messageBackground.startAnimation(animationFadeIn)
        val animationFadeOut = AnimationUtils.loadAnimation(context, R.anim.fadeOut)
        // The menu and premium button fade out only when the menu is visible, so a no-sensor
        // layout is left as it is.
        if (binding.menuPanel.visibility == View.VISIBLE) {
            binding.menuPanel.startAnimation(animationFadeOut)
            binding.premiumButton.startAnimation(animationFadeOut)
        }
    }
    private fun getDisplayRotation(): Int {
        // On API 30 and above, the context's display is used, and 0 is returned if it is null.
        // Older versions fall back to the deprecated defaultDisplay. Both branches end in
        // .rotation.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireContext().display ?: return 0
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay
        }.rotation
    }

    /**
     * The negative action opens the premium screen. showAds comes from setupCloseClick and
     * controls whether the dialog's buttons appear.
     */
    private fun showWatchAdsDialog(showAds: Boolean) {
        val dialog = ActionDialogFragment()
        watchAdsDialog = dialog
        dialog.setNegativeAction {
            (activity as? AppCompatActivity)?.let {
                PremiumSetup.openPremiumScreen(
                    it,
                    "from_open_laser"
                )
            }
        }
        dialog.setPositiveAction {
            (activity as? AppCompatActivity)?.let {
                // The laser unlock is extended and the permission flow starts only from the
                // rewarded-ad callback.
                PremiumSetup.INSTANCE.showRewardedAd(it) {
                    viewModel.extendLaserLevelTimeout()
                    requestCameraPermission()
                }
            }
        }
        dialog.setButtonsVisible(showAds)
        // Shown with the child fragment manager under the tag "watchAds", which ties the dialog to
        // this fragment's lifecycle.
        dialog.show(childFragmentManager, "watchAds")
    }

    private fun requestCameraPermission() {
        val granted =
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        // Three paths: already granted opens the camera screen; after an earlier denial, a
        // rationale snackbar appears but no request is made; otherwise the launcher asks the
        // system, and its callback opens the camera screen on a grant.
        if (granted) {
            openCameraScreen()
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            val snackbar = Snackbar.make(
                requireView(),
                R.string.cameraPermissionRationale,
                Snackbar.LENGTH_LONG
            )
            snackbar.styled().show()
        } else {
            laserPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // Bubble images are loaded once the level views have been measured
    private fun setupLayoutListeners() {
        // Each of the three listeners fires once and then removes itself. Before sending
        // ImageReady for its own position, it checks the state flags for the other two positions,
        // so in the normal order the last view to be laid out is the one that calls
        // loadLevelImages.
        binding.mainCircleLevelImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val state = viewModel.currentState
                if (state.hasLeftLayout && state.hasTopLayout) {
                    loadLevelImages()
                }
                sendEvent(BubbleLevelEvent.ImageReady(Position.MAIN))
                binding.mainCircleLevelImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.leftLevelImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val state = viewModel.currentState
                if (state.hasMainLayout && state.hasTopLayout) {
                    loadLevelImages()
                }
                sendEvent(BubbleLevelEvent.ImageReady(Position.LEFT))
                binding.leftLevelImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        binding.topLevelImageView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val state = viewModel.currentState
                if (state.hasLeftLayout && state.hasMainLayout) {
                    loadLevelImages()
                }
                sendEvent(BubbleLevelEvent.ImageReady(Position.TOP))
                binding.topLevelImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun loadLevelImages() {
        // Every bubble and background request shares the IMMEDIATE priority.
        val highPriority = RequestOptions().priority(Priority.IMMEDIATE)
        loadDrawableImage(requireContext().getThemeResourceId(R.attr.mainLevelImage))
            .apply(highPriority).into(binding.mainCircleLevelImageView)
        loadDrawableImage(requireContext().getThemeResourceId(R.attr.leftLevelImage))
            .apply(highPriority).into(binding.leftLevelImageView)
        loadDrawableImage(requireContext().getThemeResourceId(R.attr.topLevelImage))
            .apply(highPriority).into(binding.topLevelImageView)

        // Bubble sizes come from the main view's measured height, which is why this runs only
        // after layout. For example, a height of 828 gives a width of 130 and a height of 89 after
        // truncation.
        val levelBitmapWidth = (binding.mainCircleLevelImageView.measuredHeight * 0.15700483f).toInt()
        val levelBitmapHeight = (levelBitmapWidth * 0.6904762f).toInt()

        // Main bubbles are square (width by width). Top bubbles are width by height. Left bubbles
        // swap the two, height by width.
        loadDrawableImage(requireContext().getThemeResourceId(R.attr.mainRedBubble))
            .apply(highPriority.override(levelBitmapWidth, levelBitmapWidth).fitCenter())
            .submitOnReady { redMainSquare -> levelView.setMainRedDrawable(redMainSquare) }

        loadDrawableImage(requireContext().getThemeResourceId(R.attr.topRedBubble))
            .apply(highPriority.override(levelBitmapWidth, levelBitmapHeight).fitCenter())
            .submitOnReady { redTopSquare -> levelView.setTopRedDrawable(redTopSquare) }

        loadDrawableImage(requireContext().getThemeResourceId(R.attr.leftRedBubble))
            .apply(highPriority.override(levelBitmapHeight, levelBitmapWidth).fitCenter())
            .submitOnReady { redLeftSquare -> levelView.setLeftRedDrawable(redLeftSquare) }

        loadDrawableImage(requireContext().getThemeResourceId(R.attr.mainGreenBubble))
            .apply(highPriority.override(levelBitmapWidth, levelBitmapWidth).fitCenter())
            .submitOnReady { greenMainSquare -> levelView.setMainGreenDrawable(greenMainSquare) }

        loadDrawableImage(requireContext().getThemeResourceId(R.attr.leftGreenBubble))
            .apply(highPriority.override(levelBitmapHeight, levelBitmapWidth).fitCenter())
            .submitOnReady { greenLeftSquare -> levelView.setLeftGreenDrawable(greenLeftSquare) }

        loadDrawableImage(requireContext().getThemeResourceId(R.attr.topGreenBubble))
            .apply(highPriority.override(levelBitmapWidth, levelBitmapHeight).fitCenter())
            .submitOnReady { greenTopSquare -> levelView.setTopGreenDrawable(greenTopSquare) }

        // The animator is given its sizes and views, and prepare runs after the drawable loads are
        // submitted. Those loads finish asynchronously through submitOnReady.
        levelView.setBubbleSizes(levelBitmapWidth, levelBitmapHeight)
        levelView.setMainViews(binding.mainCircleLevelImageView, binding.centralBubble)
        levelView.setLeftViews(binding.leftLevelImageView, binding.leftBubble)
        levelView.setTopViews(binding.topLevelImageView, binding.topBubble)
        levelView.prepare()
    }

    override fun onDestroy() {
        // Releases the alarm player before the base class tears down. This relies on
        // toneAlarmManager having been assigned.
        toneAlarmManager.release()
        super.onDestroy()
    }

    companion object
}
