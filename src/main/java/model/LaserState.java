/*
 * Immutable snapshot of the laser level screen: protractor visibility, roll and pitch, laser
 * colour, brightness, toggles and one-shot flags. Each change builds a new instance, usually
 * through the static copy, which keeps every field whose bit is set in the mask and takes the
 * argument for every cleared bit. The mask constructor fills defaults the same way. In both, the
 * arguments at set bits are ignored.
 */
package model;

import app.geo.Option;

import kotlin.jvm.internal.DefaultConstructorMarker;

import zi.ViewState;

/**
 * State of the laser level screen. The constructor and copy that take a mask follow the reducers:
 * bit n stands for the n-th field; a set bit takes the default (constructor) or the current value
 * (copy), a cleared bit the given argument.
 */
public final class LaserState implements ViewState {
    /**
     * Field order matches the mask bits: visible is bit 1, angles bit 2, and so on up to
     * screenshotSaved at bit 2048.
     */
    private final boolean visible;
    private final LaserAngles angles;
    private final long timestamp;
    private final boolean loading;
    private final Option option;
    private final boolean colorChanged;
    private final boolean flashOn;
    private final boolean locked;
    private final float brightness;
    private final boolean brightnessChanged;
    private final boolean gridVisible;
    private final boolean screenshotSaved;

    /**
     * This constructor applies no defaults, and every other way of building a state ends here.
     */
    public LaserState(boolean visible, LaserAngles angles, long timestamp, boolean loading, Option option,
            boolean colorChanged, boolean flashOn, boolean locked, float brightness, boolean brightnessChanged,
            boolean gridVisible, boolean screenshotSaved) {
        this.visible = visible;
        this.angles = angles;
        this.timestamp = timestamp;
        this.loading = loading;
        this.option = option;
        this.colorChanged = colorChanged;
        this.flashOn = flashOn;
        this.locked = locked;
        this.brightness = brightness;
        this.brightnessChanged = brightnessChanged;
        this.gridVisible = gridVisible;
        this.screenshotSaved = screenshotSaved;
    }

    /** The defaults: protractor hidden, level angles, the first laser colour, full brightness. */
    public LaserState(boolean visible, LaserAngles angles, long timestamp, boolean loading, Option option,
            boolean colorChanged, boolean flashOn, boolean locked, float brightness, boolean brightnessChanged,
            boolean gridVisible, boolean screenshotSaved, int mask, DefaultConstructorMarker marker) {
        // For mask 5 (bits 1 and 4), visible becomes false and timestamp 0, while the other ten
        // fields take the arguments. Mask 4095 gives the all-default state: hidden, level angles,
        // time 0, ModeA, brightness 1 and every flag false.
        this((mask & 1) == 0 && visible, (mask & 2) == 0 ? angles : new LaserAngles(0f, 0f),
                (mask & 4) == 0 ? timestamp : 0L, (mask & 8) == 0 && loading,
                (mask & 16) == 0 ? option : Option.ModeA.INSTANCE, (mask & 32) == 0 && colorChanged,
                (mask & 64) == 0 && flashOn, (mask & 128) == 0 && locked, (mask & 256) == 0 ? brightness : 1f,
                (mask & 512) == 0 && brightnessChanged, (mask & 1024) == 0 && gridVisible,
                (mask & 2048) == 0 && screenshotSaved);
    }

    public static LaserState copy(LaserState state, boolean visible, LaserAngles angles, long timestamp,
            boolean loading, Option option, boolean colorChanged, boolean flashOn, boolean locked, float brightness,
            boolean brightnessChanged, boolean gridVisible, boolean screenshotSaved, int mask, Object marker) {
        // For example, mask 4094 (every bit but 1) with visible true returns a copy of state
        // differing only in visible, while mask 0 takes all twelve arguments and ignores state
        // entirely.
        return new LaserState((mask & 1) == 0 ? visible : state.visible, (mask & 2) == 0 ? angles : state.angles,
                (mask & 4) == 0 ? timestamp : state.timestamp, (mask & 8) == 0 ? loading : state.loading,
                (mask & 16) == 0 ? option : state.option, (mask & 32) == 0 ? colorChanged : state.colorChanged,
                (mask & 64) == 0 ? flashOn : state.flashOn, (mask & 128) == 0 ? locked : state.locked,
                (mask & 256) == 0 ? brightness : state.brightness,
                (mask & 512) == 0 ? brightnessChanged : state.brightnessChanged,
                (mask & 1024) == 0 ? gridVisible : state.gridVisible,
                (mask & 2048) == 0 ? screenshotSaved : state.screenshotSaved);
    }

    /** Whether the protractor shows. */
    public boolean isVisible() {
        return visible;
    }

    public LaserAngles getAngles() {
        return angles;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isLoading() {
        return loading;
    }

    /** The laser colour: ModeA and ModeB are the two colours, ModeC is the laser off. */
    public Option getOption() {
        return option;
    }

    public boolean isColorChanged() {
        return colorChanged;
    }

    public boolean isFlashOn() {
        return flashOn;
    }

    public boolean isLocked() {
        return locked;
    }

    /** The laser lines' opacity, 0 to 1. */
    public float getBrightness() {
        return brightness;
    }

    /**
     * Raised when brightness changes and lowered by the ClearBrightnessChanged event.
     */
    public boolean isBrightnessChanged() {
        return brightnessChanged;
    }

    public boolean isGridVisible() {
        return gridVisible;
    }

    /**
     * A one-shot flag: the fragment shows a toast while it is raised and answers with
     * ScreenshotHandled.
     */
    public boolean isScreenshotSaved() {
        return screenshotSaved;
    }
}
