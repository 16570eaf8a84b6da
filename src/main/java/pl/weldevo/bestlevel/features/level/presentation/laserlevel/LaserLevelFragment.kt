/*
 * Renders the laser level from LaserState and turns each control into a LaserEvent for
 * LaserViewModel. setupViews binds the camera and wires the controls, while resume and pause start
 * and stop the view model's observing. renderState then redraws everything from each state. The
 * shown roll is kept in the fragment, so a locked state can freeze it. Toggling controls read the
 * view model's current state to decide which event to send.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.camera.view.LifecycleCameraController
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import app.binding.LaserLevelBinding
import app.geo.Option
import model.LaserEvent
import model.LaserState
import pl.weldevo.bestlevel.R
import ui.laserlevel.HiltLaserLevelFragment
import kotlin.math.tan

/**
 * The laser level: the camera preview with laser lines that stay level as the device rolls, side
 * indicators where the level line meets the screen's edges, a protractor, and the controls of the
 * lines (colour, on/off, brightness, lock, flash, grid, protractor, screenshot).
 */
class LaserLevelFragment :
    HiltLaserLevelFragment<LaserLevelBinding, LaserState, LaserEvent, LaserViewModel>() {

    override val viewModel: LaserViewModel by viewModels()

    /**
     * Set in setupViews. renderState uses it for the torch, which relies on setupViews running
     * before any render.
     */
    private lateinit var cameraController: LifecycleCameraController

    /** The roll the lines show, in degrees; it stays while the lines are locked. */
    private var shownRoll = 0f

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        LaserLevelBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // The preview follows the view's lifecycle, as CameraX binds it.
        cameraController = LifecycleCameraController(requireContext())
        cameraController.bindToLifecycle(viewLifecycleOwner)
        binding.cameraPreview.setController(cameraController)

        binding.compassIcon.setOnClickListener { sendEvent(LaserEvent.CycleColor) }
        binding.levelIcon.setOnClickListener {
            // Sends true only while the laser is off (ModeC), so the icon turns the laser on when
            // it is off and off when it is on.
            sendEvent(LaserEvent.SetLaserEnabled(viewModel.currentState.option == Option.ModeC))
        }
        binding.angleIcon.setOnClickListener {
            sendEvent(LaserEvent.SetVisible(!viewModel.currentState.isVisible))
        }
        binding.markerLeft.setOnClickListener { sendEvent(LaserEvent.DecreaseBrightness) }
        binding.markerRight.setOnClickListener { sendEvent(LaserEvent.IncreaseBrightness) }
        binding.sideIconLeft.setOnClickListener { sendEvent(LaserEvent.ToggleLock) }
        binding.sideIconRight.setOnClickListener { sendEvent(LaserEvent.ToggleFlash) }
        // The grid and screenshot buttons are found by child position in buttonRow, so reordering
        // that row's children changes which button does what.
        binding.buttonRow.getChildAt(GRID_BUTTON).setOnClickListener { sendEvent(LaserEvent.ToggleGrid) }
        binding.buttonRow.getChildAt(SCREENSHOT_BUTTON).setOnClickListener {
            // Draws the root view's hierarchy at tap time, so the picture shows the overlays as
            // currently rendered.
            sendEvent(LaserEvent.SaveScreenshot(binding.root.drawToBitmap()))
        }
    }

    override fun onResume() {
        super.onResume()
        sendEvent(LaserEvent.StartObserving)
    }

    override fun onPause() {
        // StopObserving is sent before super.onPause, while the fragment is still resumed.
        sendEvent(LaserEvent.StopObserving)
        super.onPause()
    }

    override fun renderState(state: LaserState) {
        // While locked, shownRoll keeps its last value, so the lines, side indicators and angle
        // text hold the roll from the moment of locking.
        if (!state.isLocked) {
            // The screen is in landscape with the device's top to the left, where a level device
            // reads a roll of -90 degrees.
            shownRoll = Math.toDegrees(state.angles.roll.toDouble()).toFloat() + LANDSCAPE_ROLL
        }
        val laserOn = state.option != Option.ModeC
        // ModeB takes the second colour, while ModeA and ModeC both take the first. In ModeC it
        // only tints the icons, since the lines are hidden.
        val color = ContextCompat.getColor(
            requireContext(),
            if (state.option == Option.ModeB) R.color.laserSecond else R.color.laserFirst
        )
        with(binding.lineIndicators) {
            angle = shownRoll
            lineColor = color
            linesVisible = laserOn
            gridVisible = state.isGridVisible
            alpha = state.brightness
        }
        renderSideIndicators(laserOn, color, state.brightness)
        binding.angleText.text = getString(R.string.laserAngle, shownRoll)
        binding.protractor.visibility = if (state.isVisible) View.VISIBLE else View.GONE

        binding.compassIcon.setColorFilter(color)
        showSwitch(binding.levelIcon, laserOn)
        showSwitch(binding.angleIcon, state.isVisible)
        showSwitch(binding.sideIconLeft, state.isLocked)
        showSwitch(binding.buttonRow.getChildAt(GRID_BUTTON), state.isGridVisible)
        binding.sideIconRight.setImageResource(
            if (state.isFlashOn) R.drawable.flashlight_on else R.drawable.flashlight_off
        )
        // The torch is set to the state's value on every render rather than toggled, so it always
        // matches the state.
        cameraController.enableTorch(state.isFlashOn)

        if (state.isScreenshotSaved) {
            Toast.makeText(requireContext(), R.string.screenshotSaved, Toast.LENGTH_SHORT).show()
            // Without this answer the flag would stay raised and every later render would toast
            // again.
            sendEvent(LaserEvent.ScreenshotHandled)
        }
    }

    /** Places the side indicators where the level line crosses the container's left and right edges. */
    private fun renderSideIndicators(laserOn: Boolean, color: Int, brightness: Float) {
        // Half the container width times the tangent of the roll gives the vertical offset at each
        // edge. For example, width 1000 px at 10 degrees gives 500 × 0.176 ≈ 88 px, moving the
        // left indicator 88 px down and the right one 88 px up. Before layout the width is 0, and
        // both stay untranslated.
        val rise = (binding.containerLayout.width / 2f) * tan(Math.toRadians(shownRoll.toDouble())).toFloat()
        for ((indicator, offset) in listOf(binding.leftIndicator to rise, binding.rightIndicator to -rise)) {
            // INVISIBLE keeps the indicators' space in the layout while the laser is off.
            indicator.visibility = if (laserOn) View.VISIBLE else View.INVISIBLE
            indicator.translationY = offset
            indicator.setColorFilter(color)
            indicator.alpha = brightness
        }
    }

    /** A switch's icon is solid while it is on and faded while it is off. */
    private fun showSwitch(icon: View, on: Boolean) {
        icon.alpha = if (on) 1f else SWITCH_OFF_ALPHA
    }

    /**
     * This screen shows no loading indicator.
     */
    override fun setLoading(loading: Boolean) = Unit

    private companion object {
        /**
         * These are child indexes within buttonRow.
         */
        const val GRID_BUTTON = 0
        const val SCREENSHOT_BUTTON = 1
        const val SWITCH_OFF_ALPHA = 0.4f
        /**
         * Added to the roll in degrees, so a level device in this landscape orientation shows 0.
         */
        const val LANDSCAPE_ROLL = 90f
    }
}
