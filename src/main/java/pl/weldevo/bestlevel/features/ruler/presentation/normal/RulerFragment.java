/*
 * Drives the on-screen ruler: the base fragment hands each RulerState to renderState, which
 * redraws the three measuring views, the bottom buttons, the options sheet and the calibration
 * controls. Every tap, swipe, press or measurement becomes a RulerAction passed to sendAction.
 * Listeners that need no state are bound once from onViewCreatedSetup, while those rebuilt on each
 * render capture that render's state or mode. Some renders answer the state with actions of their
 * own (DismissInfo, VibrationHandled, HideMoreOptions). The view model comes from a lazy chain
 * whose providers share one owner delegate that resolves to this fragment.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.normal;

import android.annotation.SuppressLint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import analytics.Analytics;

import base.BaseFragment;

import app.binding.RulerBinding;
import app.binding.SidesBinding;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import pl.weldevo.bestlevel.core.MainActivity;
import pl.weldevo.bestlevel.features.ruler.presentation.view.DualColorButton;
import pl.weldevo.bestlevel.features.ruler.presentation.view.UnderlinedImageButton;

import app.premium.PremiumSetup;

import pl.weldevo.bestlevel.R;

import app.ruler.Area;
import app.ruler.CopyArea;
import app.ruler.CopyLength;
import app.ruler.CopySides;
import app.ruler.Length;
import app.ruler.MeasurementUnit;
import app.ruler.RulerAction;
import app.ruler.RulerMode;
import app.ruler.RulerState;
import app.ruler.Sides;

import app.ruler.savemeasurement.SaveMeasurementDialog;

import ui.UiUtils;

import measurement.UnitType;

import androidx.navigation.fragment.NavHostFragment;

import vibration.VibrationService;

public final class RulerFragment extends BaseFragment<RulerBinding, RulerState, RulerAction, RulerViewModel> {
   /**
    * Resolves the RulerViewModel on its first getValue; createViewModel is its only reader here.
    */
   private final Lazy viewModelDelegate;
   // A tap on a calibration arrow changes the scale as a 10 px swipe on the ruler does.
   private static final float CALIBRATION_STEP = 10.0F;
   // When true, measurements are saved without showing the save dialog.
   private boolean isPremium;
   /**
    * Set in onViewCreatedSetup only when the host activity is a MainActivity; while it is null,
    * onStart and onStop skip the config-changing flag.
    */
   private MainActivity mainActivity;
   /**
    * getVibrationService throws if this is still null when a vibration request is rendered.
    */
   public VibrationService vibrationService;

   public RulerFragment() {
      FragmentProvider fragmentProvider = new FragmentProvider(this);
      // NONE mode resolves the owner without locking, once, on the first provider that asks.
      Lazy ownerDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
      // The store, extras and factory providers all read the same ownerDelegate, so the view model
      // lives in this fragment's own store. Null as the extras producer makes
      // CreationExtrasProvider use the owner's default extras.
      this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RulerViewModel.class), new ViewModelStoreProvider(ownerDelegate), new CreationExtrasProvider(null, ownerDelegate), new ViewModelFactoryProvider(this, ownerDelegate));
   }

   /**
    * Vibrates once per request and reports it with VibrationHandled. With false nothing happens
    * and no action is sent.
    */
   private final void handleVibrationRequest(boolean shouldVibrate) {
      if (shouldVibrate) {
         this.getVibrationService().vibrate();
         this.sendAction(RulerAction.VibrationHandled.INSTANCE);
      }

   }

   private final void setBottomControlsVisible(boolean visible) {
      // 0 and 8 are View.VISIBLE and View.GONE; GONE also frees the layout space of the save, lock
      // and copy buttons.
      int visibility;
      if (visible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      RulerBinding binding = this.getBinding();
      binding.dualButtonD.setVisibility(visibility);
      binding.dualButton.setVisibility(visibility);
      binding.lengthDualButton.setVisibility(visibility);
   }

   /**
    * Each calibration control, and the area layout with them, is VISIBLE only while calibration
    * mode is on and GONE otherwise. The icon animation follows the same flag, and the unit buttons
    * and calibration readout are refreshed on every render.
    */
   private final void renderControlVisibility(RulerState state) {
      RulerBinding binding = this.getBinding();
      binding.rulerContainer.setVisibility(state.isInCalibrationMode() ? View.VISIBLE : View.GONE);
      binding.imageB.setVisibility(state.isInCalibrationMode() ? View.VISIBLE : View.GONE);
      binding.imageA.setVisibility(state.isInCalibrationMode() ? View.VISIBLE : View.GONE);
      binding.imageC.setVisibility(state.isInCalibrationMode() ? View.VISIBLE : View.GONE);
      binding.areaLayout.setVisibility(state.isInCalibrationMode() ? View.VISIBLE : View.GONE);
      this.animateVectorIcons(state.isInCalibrationMode());
      this.renderUnitSystem(state.getUnitType());
      this.renderMeasurement(state.getCalibrationInUnit());
   }

   private final void renderMoreOptionsSheet(RulerState state) {
      // Runs the sheet animation first, then marks the active mode and unit buttons.
      this.animateRulerEntrance(state.isMoreOptionsOpened(), state.isAnimationNeeded());
      SidesBinding binding = this.getBinding().includeSides;
      binding.normalModeButton.setActive(state.getRulerMode() == RulerMode.NORMAL);
      UnderlinedImageButton modeButton = binding.lengthModeButton;
      // Passing false for isPremiumLocked means a tap on any of the three mode buttons sends that
      // mode and never opens the premium screen.
      this.setupModeButton(modeButton, false, state, RulerMode.LENGTH);
      modeButton = binding.sidesModeButton;
      this.setupModeButton(modeButton, false, state, RulerMode.SIDES);
      modeButton = binding.areaModeButton;
      this.setupModeButton(modeButton, false, state, RulerMode.AREA);
      binding.metricButton.setActive(state.getUnitType() == MeasurementUnit.METRIC);
      binding.imperialButton.setActive(state.getUnitType() == MeasurementUnit.IMPERIAL);
   }

   /**
    * Each measuring view is VISIBLE only in its own mode and outside calibration. The visible one
    * gets the six overlay buttons to control, and the others have theirs cleared. All three views
    * and the main ruler get the current unit and the calibrated spacer width.
    */
   private final void renderRulers(RulerState state) {
      RulerMode mode = state.getRulerMode();
      RulerBinding binding = this.getBinding();
      DualColorButton[] controls = new DualColorButton[]{binding.dualButtonB, binding.dualButtonC, binding.dualButtonA, binding.dualButton, binding.dualButtonD, binding.lengthDualButton};
      binding.rulerView.setUnitType(state.getUnitType());
      // New swipe listeners are built on each render and capture this state, so their calibration
      // check uses the mode of this render.
      binding.rulerView.setSwipeListeners(new LengthChangeListener(state, this), new SidesChangeListener(state, this));
      // Example: mode LENGTH with calibration on gives showLength false, so the length view is
      // GONE and its button list is cleared.
      boolean showLength = mode == RulerMode.LENGTH && !state.isInCalibrationMode();
      binding.lengthRulerView.setVisibility(showLength ? View.VISIBLE : View.GONE);
      if (showLength) {
         // Arrays.copyOf gives each view its own new array rather than the shared local one.
         binding.lengthRulerView.setControlledButtons(Arrays.copyOf(controls, controls.length));
      } else {
         binding.lengthRulerView.clearControlledButtons();
      }

      binding.lengthRulerView.setUnitType(state.getUnitType());
      boolean showSides = mode == RulerMode.SIDES && !state.isInCalibrationMode();
      binding.sidesRulerView.setVisibility(showSides ? View.VISIBLE : View.GONE);
      if (showSides) {
         binding.sidesRulerView.setControlledButtons(Arrays.copyOf(controls, controls.length));
      } else {
         binding.sidesRulerView.clearControlledButtons();
      }

      binding.sidesRulerView.setUnitType(state.getUnitType());
      boolean showArea = mode == RulerMode.AREA && !state.isInCalibrationMode();
      binding.areaRulerView.setVisibility(showArea ? View.VISIBLE : View.GONE);
      if (showArea) {
         binding.areaRulerView.setControlledButtons(Arrays.copyOf(controls, controls.length));
      } else {
         binding.areaRulerView.clearControlledButtons();
      }

      binding.areaRulerView.setUnitType(state.getUnitType());
      // The calibration value sets the scale spacer width of all four rulers, so one calibration
      // change reaches every view at once.
      this.applyRulerSpacerWidth(state.getRulerCalibration());
   }

   private final void renderBottomButtons(RulerState state) {
      RulerMode mode = state.getRulerMode();
      RulerMode normalMode = RulerMode.NORMAL;
      // Example: mode AREA, UI shown, calibration off gives true, so save, lock and copy appear; a
      // press that hides the UI or entering calibration hides them again.
      this.setBottomControlsVisible(mode != normalMode && !state.isUiHidden() && !state.isInCalibrationMode());
      // Feeds the light state into the light button.
      this.renderLockButton(state.isLightOn(), state.isLightUnavailable());
      this.setupModeListeners(state.getRulerMode());
      RulerBinding binding = this.getBinding();
      // In NORMAL mode the first button shows a back arrow and leaves the screen; in other modes a
      // close icon returns to NORMAL.
      binding.dualButtonA.setIcon(state.getRulerMode() == normalMode ? R.drawable.ic_arrow_back : R.drawable.ic_close);
      // Replaces the navigate-up listener from setupBottomListeners on every render, so the click
      // uses this render's state.
      binding.dualButtonA.setOnClickListener(view -> onBackButtonClick(state, this, view));
      // INVISIBLE keeps the layout space, so nearby buttons do not shift when these three hide.
      binding.dualButtonA.setVisibility(!state.isInCalibrationMode() && !state.isUiHidden() ? View.VISIBLE : View.INVISIBLE);
      binding.dualButtonC.setVisibility(!state.isInCalibrationMode() && !state.isUiHidden() ? View.VISIBLE : View.INVISIBLE);
      binding.dualButtonB.setVisibility(state.isInCalibrationMode() || state.isUiHidden() ? View.INVISIBLE : View.VISIBLE);
   }

   /**
    * Uses the state captured when the listener was set. In NORMAL mode the click navigates up;
    * in any other mode it only switches back to NORMAL.
    */
   private static final void onBackButtonClick(RulerState state, RulerFragment fragment, View view) {
      RulerMode mode = state.getRulerMode();
      RulerMode normalMode = RulerMode.NORMAL;
      if (mode == normalMode) {
         NavHostFragment.findNavController(fragment).navigateUp();
      } else {
         fragment.sendAction(new RulerAction.ChangeMode(normalMode));
      }
   }

   /**
    * Pushes one spacer width to all four rulers so their scales stay in step.
    */
   private final void applyRulerSpacerWidth(float spacerWidth) {
      RulerBinding binding = this.getBinding();
      binding.rulerView.setRulerScaleSpacerWidth(spacerWidth);
      binding.areaRulerView.setRulerScaleSpacerWidth(spacerWidth);
      binding.lengthRulerView.setRulerScaleSpacerWidth(spacerWidth);
      binding.sidesRulerView.setRulerScaleSpacerWidth(spacerWidth);
   }

   private final void renderUnitSystem(MeasurementUnit unitType) {
      RulerBinding binding = this.getBinding();
      // lengthUnitsButton marks metric and areaUnitsButton marks imperial, matching the units
      // their click handlers send.
      binding.lengthUnitsButton.setActive(unitType == MeasurementUnit.METRIC);
      binding.areaUnitsButton.setActive(unitType == MeasurementUnit.IMPERIAL);
   }

   /**
    * Starts both icons only when asked to animate and neither is already running, registering a
    * callback that restarts each one at its end. Stopping clears the callbacks first, so the stop
    * is not followed by a restart. Both image views hold the same drawable from
    * onViewCreatedSetup, so left and right here are one object.
    */
   private final void animateVectorIcons(boolean animate) {
      Drawable rawLeftDrawable = this.getBinding().imageLeft.getDrawable();
      AnimatedVectorDrawableCompat leftDrawable;
      if (rawLeftDrawable instanceof AnimatedVectorDrawableCompat) {
         leftDrawable = (AnimatedVectorDrawableCompat) rawLeftDrawable;
      } else {
         leftDrawable = null;
      }

      Drawable rawRightDrawable = this.getBinding().imageRight.getDrawable();
      AnimatedVectorDrawableCompat rightDrawable = null;
      if (rawRightDrawable instanceof AnimatedVectorDrawableCompat) {
         rightDrawable = (AnimatedVectorDrawableCompat) rawRightDrawable;
      }

      // An image that is not an AnimatedVectorDrawableCompat becomes null and counts as not
      // running, so it never blocks the start.
      if (animate && (leftDrawable == null || !leftDrawable.isRunning()) && (rightDrawable == null || !rightDrawable.isRunning())) {
         if (leftDrawable != null) {
            leftDrawable.registerAnimationCallback(new StartAnimationCallback(leftDrawable));
            leftDrawable.start();
         }

         if (rightDrawable != null) {
            rightDrawable.registerAnimationCallback(new EndAnimationCallback(rightDrawable));
            rightDrawable.start();
         }

         // Returning keeps the stop branch from running in the same call after a start.
         return;
      }

      // When animate is true but an icon is already running, neither branch runs and the existing
      // loop carries on.
      if (!animate) {
         if (leftDrawable != null) {
            leftDrawable.clearAnimationCallbacks();
            leftDrawable.stop();
         }

         if (rightDrawable != null) {
            rightDrawable.clearAnimationCallbacks();
            rightDrawable.stop();
         }
      }

   }

   /**
    * dualButtonB is the light toggle bound in onLightClick. It is disabled when the light is
    * unavailable and active while isLockOn is true; renderBottomButtons fills isLockOn from
    * isLightOn.
    */
   private final void renderLockButton(boolean isLockOn, boolean isLightUnavailable) {
      DualColorButton button = this.getBinding().dualButtonB;
      button.setEnabled(!isLightUnavailable);
      button.setActive(isLockOn);
   }

   /**
    * Binds the listeners that do not depend on state; runs once from onViewCreatedSetup after the
    * binding exists.
    */
   private final void initViews() {
      this.setupMoreOptionsListeners();
      this.setupRulerCallbacks();
      this.setupBottomListeners();
   }

   /**
    * One lock flag drives the lock button's look and the lock of all three measuring views, so
    * they are locked or unlocked together.
    */
   private final void renderLocks(boolean isLockOn) {
      this.getBinding().dualButton.setActive(isLockOn);
      this.getBinding().areaRulerView.setLock(isLockOn);
      this.getBinding().lengthRulerView.setLock(isLockOn);
      this.getBinding().sidesRulerView.setLock(isLockOn);
   }

   /**
    * Sheet and unit buttons send fixed actions. The calibration arrows imageA and imageC step by
    * CALIBRATION_STEP in opposite directions, and imageB ends calibration.
    */
   private final void setupMoreOptionsListeners() {
      RulerBinding binding = this.getBinding();
      SidesBinding sheet = binding.includeSides;
      sheet.metricButton.setOnClickListener(view -> onSheetMetricClick(this, view));
      sheet.imperialButton.setOnClickListener(view -> onSheetImperialClick(this, view));
      sheet.normalModeButton.setOnClickListener(view -> onNormalModeClick(this, view));
      sheet.saveNoteButton.setOnClickListener(view -> onSaveNoteClick(this, view));
      binding.lengthUnitsButton.setOnClickListener(view -> onLengthUnitsClick(this, view));
      binding.areaUnitsButton.setOnClickListener(view -> onAreaUnitsClick(this, view));
      binding.imageA.setOnClickListener(view -> onImageAClick(this, view));
      binding.imageB.setOnClickListener(view -> onImageBClick(this, view));
      binding.imageC.setOnClickListener(view -> onImageCClick(this, view));
   }

   private static final void onImageAClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.DecreaseCalibration(CALIBRATION_STEP));
   }

   private static final void onImageBClick(RulerFragment fragment, View view) {
      fragment.sendAction(RulerAction.StopCalibration.INSTANCE);
   }

   private static final void onImageCClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.IncreaseCalibration(CALIBRATION_STEP));
   }

   private static final void onSheetMetricClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.SetRulerUnit(UnitType.METRIC));
   }

   private static final void onSheetImperialClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.SetRulerUnit(UnitType.IMPERIAL));
   }

   private static final void onNormalModeClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.ChangeMode(RulerMode.NORMAL));
   }

   /**
    * The sheet's last button opens the scale calibration; nothing else on the screen starts it.
    */
   private static final void onSaveNoteClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.SaveNote.INSTANCE);
      fragment.sendAction(RulerAction.StartCalibration.INSTANCE);
   }

   private static final void onLengthUnitsClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.SetRulerUnit(UnitType.METRIC));
   }

   private static final void onAreaUnitsClick(RulerFragment fragment, View view) {
      fragment.sendAction(new RulerAction.SetRulerUnit(UnitType.IMPERIAL));
   }

   /**
    * Acts only when the state asks for animation. The sheet is made VISIBLE at the start so a hide
    * animation can be seen. At the end the sheet stays VISIBLE if opened or becomes GONE if
    * closed.
    */
   private final void animateRulerEntrance(boolean moreOptionsOpened, boolean isAnimationNeeded) {
      if (isAnimationNeeded) {
         Animation anim = AnimationUtils.loadAnimation(this.getContext(), moreOptionsOpened ? R.anim.more_options_show : R.anim.more_options_hide);
         anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
               RulerFragment.this.getBinding().includeSides.moreOptionsSheet.setVisibility(moreOptionsOpened ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
               RulerFragment.this.getBinding().includeSides.moreOptionsSheet.setVisibility(View.VISIBLE);
               // Sent at the start, while the animation plays; the end handler uses the captured
               // moreOptionsOpened, so a state change caused by this action cannot change where
               // the sheet ends up.
               RulerFragment.this.sendAction(RulerAction.HideMoreOptions.INSTANCE);
            }
         });
         this.getBinding().includeSides.moreOptionsSheet.startAnimation(anim);
      }

   }

   /**
    * The navigate-up listener on dualButtonA lasts only until the first render, when
    * renderBottomButtons replaces it.
    */
   private final void setupBottomListeners() {
      RulerBinding binding = this.getBinding();
      binding.dualButtonA.setOnClickListener(view -> onNavigateUpClick(this, view));
      binding.dualButtonB.setOnClickListener(view -> onLightClick(this, view));
      binding.dualButtonC.setOnClickListener(view -> onMoreOptionsClick(this, view));
      binding.dualButton.setOnClickListener(view -> onLockClick(this, view));
   }

   private static final void onNavigateUpClick(RulerFragment fragment, View view) {
      NavHostFragment.findNavController(fragment).navigateUp();
   }

   private static final void onLightClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.Light.INSTANCE);
      fragment.sendAction(RulerAction.ToggleLight.INSTANCE);
   }

   private static final void onMoreOptionsClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.MoreOptions.INSTANCE);
      fragment.sendAction(RulerAction.ShowMoreOptions.INSTANCE);
   }

   private static final void onLockClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.Lock.INSTANCE);
      fragment.sendAction(RulerAction.LockMeasurement.INSTANCE);
   }

   /**
    * Each measuring view reports a value that a local listener unboxes into its Calculate action.
    * A press on any view sends ToggleUiVisibility with the opposite of the pressed flag, then
    * ReturnToRuler, so the UI hides while a finger is down.
    */
   private final void setupRulerCallbacks() {
      RulerBinding binding = this.getBinding();
      binding.rulerView.setOnClickListener(view -> onRulerViewClick(this, view));
      final class LengthMeasurementListener extends Lambda implements Function1 {
         LengthMeasurementListener() {
            super(1);
         }

         public final void onValueChanged(float value) {
            RulerFragment.this.sendAction(new RulerAction.CalculateLengthMeasurement(value));
         }

         @Override
         public Object invoke(Object value) {
            this.onValueChanged(((Number) value).floatValue());
            return Unit.INSTANCE;
         }
      }
      binding.lengthRulerView.setOnMeasurementChangeListener(new LengthMeasurementListener());
      final class LengthPressedListener extends Lambda implements Function1 {
         LengthPressedListener() {
            super(1);
         }

         public final void onPressed(boolean isPressed) {
            // Example: finger down gives isPressed true and ToggleUiVisibility(false); release
            // gives ToggleUiVisibility(true). ReturnToRuler follows both times.
            RulerFragment.this.sendAction(new RulerAction.ToggleUiVisibility(!isPressed));
            RulerFragment.this.sendAction(RulerAction.ReturnToRuler.INSTANCE);
         }

         @Override
         public Object invoke(Object value) {
            this.onPressed((Boolean) value);
            return Unit.INSTANCE;
         }
      }
      binding.lengthRulerView.setOnPressedListener(new LengthPressedListener());
      final class SidesMeasurementListener extends Lambda implements Function1 {
         SidesMeasurementListener() {
            super(1);
         }

         public final void onValueChanged(float value) {
            RulerFragment.this.sendAction(new RulerAction.CalculateSidesLengthMeasurement(value));
         }

         @Override
         public Object invoke(Object value) {
            this.onValueChanged(((Number) value).floatValue());
            return Unit.INSTANCE;
         }
      }
      binding.sidesRulerView.setOnMeasurementChangeListener(new SidesMeasurementListener());
      final class SidesPressedListener extends Lambda implements Function1 {
         SidesPressedListener() {
            super(1);
         }

         public final void onPressed(boolean isPressed) {
            RulerFragment.this.sendAction(new RulerAction.ToggleUiVisibility(!isPressed));
            RulerFragment.this.sendAction(RulerAction.ReturnToRuler.INSTANCE);
         }

         @Override
         public Object invoke(Object value) {
            this.onPressed((Boolean) value);
            return Unit.INSTANCE;
         }
      }
      binding.sidesRulerView.setOnPressedListener(new SidesPressedListener());
      final class AreaSelectedListener extends Lambda implements Function2 {
         AreaSelectedListener() {
            super(2);
         }

         public final void onAreaSelected(RectF rectF, float value) {
            // The area view reports the selected rectangle and a number together, and both go into
            // one action.
            RulerFragment.this.sendAction(new RulerAction.CalculateAreaMeasurement(rectF, value));
         }

         @Override
         public Object invoke(Object rectF, Object value) {
            this.onAreaSelected((RectF) rectF, ((Number) value).floatValue());
            return Unit.INSTANCE;
         }
      }
      binding.areaRulerView.setOnSelectedAreaListener(new AreaSelectedListener());
      final class AreaPressedListener extends Lambda implements Function1 {
         AreaPressedListener() {
            super(1);
         }

         public final void onPressed(boolean isPressed) {
            RulerFragment.this.sendAction(new RulerAction.ToggleUiVisibility(!isPressed));
            RulerFragment.this.sendAction(RulerAction.ReturnToRuler.INSTANCE);
         }

         @Override
         public Object invoke(Object value) {
            this.onPressed((Boolean) value);
            return Unit.INSTANCE;
         }
      }
      binding.areaRulerView.setOnPressedListener(new AreaPressedListener());
   }

   private static final void onRulerViewClick(RulerFragment fragment, View view) {
      fragment.sendAction(RulerAction.ReturnToRuler.INSTANCE);
   }

   /**
    * Runs on every render, so each listener carries the mode and lock flag of the latest render.
    */
   private final void setupModeButton(UnderlinedImageButton button, boolean isPremiumLocked, RulerState state, RulerMode mode) {
      button.setPremiumLock(isPremiumLocked);
      button.setActive(state.getRulerMode() == mode);
      button.setOnClickListener(view -> onModeButtonClick(this, isPremiumLocked, mode, view));
   }

   /**
    * A locked button sends NORMAL instead of its mode, then opens the premium screen only if the
    * host is an AppCompatActivity. An unlocked button just sends its mode.
    */
   private static final void onModeButtonClick(RulerFragment fragment, boolean isPremiumLocked, RulerMode mode, View view) {
      fragment.sendAction(new RulerAction.ChangeMode(isPremiumLocked ? RulerMode.NORMAL : mode));
      if (isPremiumLocked) {
         FragmentActivity fragmentActivity = fragment.getActivity();
         AppCompatActivity activity;
         if (fragmentActivity instanceof AppCompatActivity) {
            activity = (AppCompatActivity) fragmentActivity;
         } else {
            activity = null;
         }

         if (activity != null) {
            PremiumSetup.openPremiumScreen(activity, "from_ruler");
         }
      }

   }

   /**
    * Rebinds save (dualButtonD) and copy (lengthDualButton) to the current mode's handlers. In
    * NORMAL the default branch returns early and leaves the earlier listeners in place, while
    * setBottomControlsVisible keeps both buttons GONE in that mode.
    */
   private final void setupModeListeners(RulerMode rulerMode) {
      RulerBinding binding = this.getBinding();
      View copyButton;
      View.OnClickListener listener;
      switch (rulerMode) {
         case LENGTH:
            binding.dualButtonD.setOnClickListener(view -> onSaveLengthClick(this, view));
            copyButton = binding.lengthDualButton;
            listener = view -> onCopyLengthClick(this, view);
            break;
         case SIDES:
            binding.dualButtonD.setOnClickListener(view -> onSaveSidesClick(this, view));
            copyButton = binding.lengthDualButton;
            listener = view -> onCopySidesClick(this, view);
            break;
         case AREA:
            binding.dualButtonD.setOnClickListener(view -> onSaveAreaClick(this, view));
            copyButton = binding.lengthDualButton;
            listener = view -> onCopyAreaClick(this, view);
            break;
         default:
            return;
      }

      copyButton.setOnClickListener(listener);
   }

   /**
    * Unless isPremium is set, the dialog asks for a name and SaveLengthDialogCallback sends the
    * save. When it is set, the save goes out at once with a null name.
    */
   private static final void onSaveLengthClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.SaveMeasurement.INSTANCE);
      if (!fragment.isPremium) {
         new SaveMeasurementDialog(400.0F, new SaveLengthDialogCallback(fragment)).show(fragment.getChildFragmentManager(), "save dialog");
      } else {
         fragment.sendAction(new Length(null));
      }
   }

   private static final void onCopyLengthClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.CopyMeasurement.INSTANCE);
      fragment.sendAction(CopyLength.INSTANCE);
   }

   /**
    * Same choice as onSaveLengthClick, with the sides callback and Sides action.
    */
   private static final void onSaveSidesClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.SaveMeasurement.INSTANCE);
      if (!fragment.isPremium) {
         new SaveMeasurementDialog(400.0F, new SaveSidesDialogCallback(fragment)).show(fragment.getChildFragmentManager(), "save dialog");
      } else {
         fragment.sendAction(new Sides(null));
      }
   }

   private static final void onCopySidesClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.CopyMeasurement.INSTANCE);
      fragment.sendAction(CopySides.INSTANCE);
   }

   /**
    * Same choice as onSaveLengthClick, with the area callback and Area action.
    */
   private static final void onSaveAreaClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.SaveMeasurement.INSTANCE);
      if (!fragment.isPremium) {
         new SaveMeasurementDialog(400.0F, new SaveAreaDialogCallback(fragment)).show(fragment.getChildFragmentManager(), "save dialog");
      } else {
         fragment.sendAction(new Area(null));
      }
   }

   private static final void onCopyAreaClick(RulerFragment fragment, View view) {
      Analytics.INSTANCE.logEvent(Analytics.Event.CopyMeasurement.INSTANCE);
      fragment.sendAction(CopyArea.INSTANCE);
   }

   /**
    * padStart left-pads the float's text with zeros to at least 4 characters: 1.5 gives "1.5" and
    * then "01.5", while 12.25 is already 5 characters and stays "12.25".
    */
   private final void renderMeasurement(float calibrationUnit) {
      this.getBinding().textA.setText(StringsKt.padStart(String.valueOf(calibrationUnit), 4, '0'));
   }

   /**
    * DismissInfo is sent on every render, with or without a tooltip. With renderSavedNoteInfo
    * doing the same, each render sends it twice.
    */
   private final void renderClipboardInfo(boolean showClipboardInfo) {
      if (showClipboardInfo) {
         TextView infoView = this.getBinding().rulerClipboardInfo;
         UiUtils.showTooltip(this, infoView);
      }

      this.sendAction(RulerAction.DismissInfo.INSTANCE);
   }

   private final void renderSavedNoteInfo(boolean showSavedNoteInfo) {
      if (showSavedNoteInfo) {
         TextView infoView = this.getBinding().rulerSavedNoteInfo;
         UiUtils.showTooltip(this, infoView);
      }

      this.sendAction(RulerAction.DismissInfo.INSTANCE);
   }

   private final void renderAreaValues(float area, float height, float width) {
      this.getBinding().areaRulerView.setDimensions(area, height, width);
   }

   private final void renderLengthValue(float measuredLength) {
      this.getBinding().lengthRulerView.setMeasurementValue(measuredLength);
   }

   private final void renderSidesValue(float measuredSidesLength) {
      this.getBinding().sidesRulerView.setMeasurementValue(measuredSidesLength);
   }

   @Override
   protected RulerViewModel createViewModel() {
      // The first call runs the lazy chain: owner, store, extras and factory are resolved, and the
      // view model is fetched from or created in this fragment's store.
      return (RulerViewModel) this.viewModelDelegate.getValue();
   }

   public final VibrationService getVibrationService() {
      VibrationService service = this.vibrationService;
      if (service != null) {
         return service;
      } else {
         // Throws UninitializedPropertyAccessException, so the null return after it is never
         // reached.
         Intrinsics.throwUninitializedPropertyAccessException("vibrationService");
         return null;
      }
   }

   @Override
   protected RulerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
      // attachToParent is false because the fragment framework adds the returned root view to the
      // container itself.
      RulerBinding binding = RulerBinding.inflate(inflater, container, false);
      return binding;
   }

   @Override
   public void renderState(RulerState state) {
      this.renderRulers(state);
      this.renderBottomButtons(state);
      this.renderMoreOptionsSheet(state);
      this.renderControlVisibility(state);
      // Only the view of the current mode gets its values, so the other views keep their last
      // ones.
      if (state.getRulerMode() == RulerMode.AREA) {
         this.renderAreaValues(state.getAreaRulerAreaValue(), state.getAreaRulerHeightValue(), state.getAreaRulerWidthValue());
      }

      if (state.getRulerMode() == RulerMode.LENGTH) {
         this.renderLengthValue(state.getMeasuredLength());
      }

      if (state.getRulerMode() == RulerMode.SIDES) {
         this.renderSidesValue(state.getMeasuredSidesLength());
      }

      this.renderLocks(state.isMeasurementLocked());
      this.renderClipboardInfo(state.getShowClipboardInfo());
      this.renderSavedNoteInfo(state.getShowNoteSavedInfo());
      // isPremium mirrors the state's default-name flag. Once the flag is set, save clicks skip
      // the dialog and send a null name.
      this.isPremium = state.isDefaultNoteName();
      this.handleVibrationRequest(state.getShouldVibrate());
   }

   @Override
   public void onResume() {
      super.onResume();
      // Sends METRIC on every resume, so the unit is metric each time the screen returns to the
      // front.
      this.sendAction(new RulerAction.SetRulerUnit(UnitType.METRIC));
   }

   @Override
   public void onStart() {
      super.onStart();
      // Sets MainActivity's config-changing flag while this screen is started; onStop clears it.
      MainActivity activity = this.mainActivity;
      if (activity != null) {
         activity.setConfigChanging(true);
      }

   }

   /**
    * Clears the flag before super runs, the reverse order of onStart.
    */
   @Override
   @SuppressLint({"SourceLockedOrientationActivity"})
   public void onStop() {
      MainActivity activity = this.mainActivity;
      if (activity != null) {
         activity.setConfigChanging(false);
      }

      super.onStop();
   }

   @Override
   public void onViewCreatedSetup() {
      FragmentActivity fragmentActivity = this.getActivity();
      MainActivity activity;
      if (fragmentActivity instanceof MainActivity) {
         activity = (MainActivity) fragmentActivity;
      } else {
         activity = null;
      }

      // Stays null when the host is any other activity; onStart and onStop check for that.
      this.mainActivity = activity;
      this.getBinding().includeSides.normalModeButton.setActive(true);
      // Creating the icon needs a context, so this runs only once the view exists.
      AnimatedVectorDrawableCompat icon = AnimatedVectorDrawableCompat.create(this.requireContext(), R.drawable.animated_ruler);
      RulerBinding binding = this.getBinding();
      // Both image views get the same drawable instance, so animateVectorIcons sees one object on
      // both sides and registers both loop callbacks on it.
      binding.imageLeft.setImageDrawable(icon);
      binding.imageRight.setImageDrawable(icon);
      // Binds the fixed listeners after the binding and icons are ready.
      this.initViews();
   }

   @Override
   public void onAdsStateChanged(boolean isActive) {
      // Passes the ads state on to the view model as SetNoAdsActive.
      this.sendAction(new RulerAction.SetNoAdsActive(isActive));
   }
}
