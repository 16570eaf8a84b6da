/*
 * A drag moves the end point; setEndPoint clamps it, reports endPoint minus startPoint in pixels,
 * recolours the controlled buttons over the measured strip and redraws. The owner converts that
 * length and hands the shown value back through setMeasurementValue, which only redraws. drawTicks
 * is shared with RulerView, and both take the tick spacing in pixels through
 * setRulerScaleSpacerWidth.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.ruler.MeasurementUnit;
import app.ui2.ViewMetricsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.weldevo.bestlevel.R;

/**
 * A ruler measured from its zero tick to one draggable end. Listeners receive the length in
 * pixels; the shown value comes back through setMeasurementValue.
 */
public final class LengthRulerView extends View {
    private final List<DualColorButton> controlledButtons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int foregroundColor;
    private final int backgroundColor;
    /**
     * The zero tick's x; the length is counted from here.
     */
    private final float startPoint = ViewMetricsKt.dpToPx(16.0f);
    private Function1<? super Boolean, Unit> pressListener;
    private Function1<? super Float, Unit> measureChangeListener;
    private MeasurementUnit unitType = MeasurementUnit.METRIC;
    /**
     * Pixels between two ticks; drawTicks draws nothing while this is zero or less.
     */
    private float rulerScaleSpacerWidth = ViewMetricsKt.dotsPerMm();
    private float measurementValue;
    private float endPoint;
    private boolean locked;

    public LengthRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        foregroundColor = ContextCompat.getColor(context, R.color.foreground);
        backgroundColor = ContextCompat.getColor(context, R.color.background);
        setBackgroundColor(backgroundColor);
    }

    /** Draws the ticks from the zero point: every numeral-system-th one long and numbered. */
    static void drawTicks(Canvas canvas, Paint paint, float start, float spacer, MeasurementUnit unit) {
        float longTick = ViewMetricsKt.dpToPx(40.0f);
        paint.setTextSize(ViewMetricsKt.spToPx(18.0f));
        paint.setTextAlign(Paint.Align.CENTER);
        int i = 0;
        // The spacer check keeps the loop from never advancing when the spacing is zero or
        // negative.
        for (float x = start; x < canvas.getWidth() && spacer > 0; x += spacer, i++) {
            boolean major = i % unit.getNumeralSystem() == 0;
            // With ten ticks to a unit, i = 0 and 10 are long and numbered 0 and 1, i = 5 is three
            // quarters long and the rest are half long.
            float height = major ? longTick : i % (unit.getNumeralSystem() / 2) == 0 ? longTick * 0.75f : longTick * 0.5f;
            canvas.drawRect(x, 0, x + ViewMetricsKt.dpToPx(1.0f), height, paint);
            if (major) {
                // The number is centred under its tick, its baseline one text height below the
                // long tick.
                canvas.drawText(String.valueOf(i / unit.getNumeralSystem()), x, longTick + paint.getTextSize(), paint);
            }
        }
    }

    private void setEndPoint(float x) {
        // Clamped so the length is never negative: a touch at 5 px with the zero tick at 42 px
        // gives length 0.
        endPoint = Math.max(x, startPoint);
        if (measureChangeListener != null) {
            measureChangeListener.invoke(endPoint - startPoint);
        }
        for (DualColorButton button : controlledButtons) {
            // Each button gets the measured strip, from the zero tick to the end over the full
            // height, truncated to whole pixels.
            button.setColorInversion(new Rect((int) startPoint, 0, (int) endPoint, getHeight()));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(foregroundColor);
        // The measured strip is drawn first at 60 of 255 alpha, so the ticks lie over it; alpha
        // goes back to full before the ticks.
        paint.setAlpha(60);
        canvas.drawRect(startPoint, 0, endPoint, getHeight(), paint);
        paint.setAlpha(255);
        drawTicks(canvas, paint, startPoint, rulerScaleSpacerWidth, unitType);
        // The end marker is 2 dp wide, centred on the end point.
        canvas.drawRect(endPoint - ViewMetricsKt.dpToPx(1.0f), 0, endPoint + ViewMetricsKt.dpToPx(1.0f), getHeight(), paint);
        // drawTicks leaves its own text size and alignment on the paint, so the label's size is
        // set after it.
        paint.setTextSize(ViewMetricsKt.spToPx(48.0f));
        new MeasurementLabel(measurementValue, unitType, 10.0f, getWidth()).draw(canvas, endPoint + ViewMetricsKt.dpToPx(16.0f), getHeight() / 2f, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed layout moves the end back to the middle, and this reports the new length
        // to the listener.
        if (changed) {
            setEndPoint(getWidth() * 0.5f);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A locked ruler consumes no touches, leaving them to the views beneath.
        if (locked) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setEndPoint(event.getX());
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && pressListener != null) {
                    pressListener.invoke(true);
                }
                // True on down is needed for the moves of the same gesture to arrive here.
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (pressListener != null) {
                    pressListener.invoke(false);
                }
                return true;
            default:
                return false;
        }
    }

    public final void setControlledButtons(DualColorButton... buttons) {
        // The list is replaced, not extended; the new buttons get their inversion only on the next
        // setEndPoint.
        controlledButtons.clear();
        controlledButtons.addAll(Arrays.asList(buttons));
        for (DualColorButton button : controlledButtons) {
            button.setColors(foregroundColor, backgroundColor);
        }
    }

    public final void clearControlledButtons() {
        // Inversion is undone before the buttons are dropped, so none stays recoloured.
        for (DualColorButton button : controlledButtons) {
            button.resetInversion();
        }
        controlledButtons.clear();
    }

    public final void setLock(boolean locked) {
        this.locked = locked;
    }

    public final void setMeasurementValue(float measurementValue) {
        this.measurementValue = measurementValue;
        invalidate();
    }

    public final void setOnMeasurementChangeListener(Function1<? super Float, Unit> listener) {
        this.measureChangeListener = listener;
    }

    public final void setOnPressedListener(Function1<? super Boolean, Unit> listener) {
        this.pressListener = listener;
    }

    public final void setRulerScaleSpacerWidth(float rulerScaleSpacerWidth) {
        this.rulerScaleSpacerWidth = rulerScaleSpacerWidth;
        invalidate();
    }

    /** Reports the unchanged length again, so that it is worked out in the new unit. */
    public final void setUnitType(MeasurementUnit unitType) {
        this.unitType = unitType;
        setEndPoint(endPoint);
    }

    /** A measured value with its unit symbol, kept left of maxWidth. */
    public static final class MeasurementLabel {
        private final String text;
        private final float padding;
        private final float maxWidth;

        public MeasurementLabel(float value, MeasurementUnit unitType, float padding, float maxWidth) {
            // Formatted with the default locale, so the decimal separator follows it.
            this.text = String.format(Locale.getDefault(), "%.2f %s", value, unitType.getBaseUnitSymbol());
            this.padding = padding;
            this.maxWidth = maxWidth;
        }

        public void draw(Canvas canvas, float x, float y, Paint paint) {
            paint.setTextAlign(Paint.Align.LEFT);
            float width = ViewMetricsKt.textWidth(paint, text);
            // The text starts padding right of x but never ends past maxWidth minus padding: width
            // 1080, text 300 wide, padding 10 and x = 900 give min(910, 770) = 770.
            canvas.drawText(text, Math.min(x + padding, maxWidth - width - padding), y, paint);
        }
    }
}
