/*
 * Draws the same ticks as LengthRulerView through its drawTicks and turns touches into swipe steps
 * and clicks. Down records the start, each move reports only its own step, and up compares the
 * whole gesture with the touch slop.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import app.ruler.MeasurementUnit;
import app.ui2.ViewMetricsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.weldevo.bestlevel.R;

/**
 * The plain ruler of the normal mode. A horizontal swipe reports its distance in pixels to the
 * left or the right listener (the scale calibration uses them); a tap is a click.
 */
public final class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float start = ViewMetricsKt.dpToPx(16.0f);
    /**
     * The platform's scaled touch slop in pixels: the furthest an up may land from its down and
     * still count as a tap.
     */
    private final int touchSlop;
    private Function1<? super Float, Unit> leftSwipeListener;
    private Function1<? super Float, Unit> rightSwipeListener;
    private MeasurementUnit unitType = MeasurementUnit.METRIC;
    private float rulerScaleSpacerWidth = ViewMetricsKt.dotsPerMm();
    private float downX;
    private float lastX;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setColor(ContextCompat.getColor(context, R.color.foreground));
        setBackgroundColor(ContextCompat.getColor(context, R.color.background));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LengthRulerView.drawTicks(canvas, paint, start, rulerScaleSpacerWidth, unitType);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                lastX = downX;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Measured from the previous event, not from the down: moves from 100 to 90 and
                // then to 95 report 10 to the left listener and 5 to the right one.
                float distance = event.getX() - lastX;
                lastX = event.getX();
                Function1<? super Float, Unit> listener = distance < 0 ? leftSwipeListener : rightSwipeListener;
                // Zero steps are skipped, and the distance is always passed as positive.
                if (distance != 0 && listener != null) {
                    listener.invoke(Math.abs(distance));
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only the distance from down to up counts, so a swipe that comes back to its
                // start is still a click; with a slop of 24, down at 100 and up at 110 is one.
                if (Math.abs(event.getX() - downX) < touchSlop) {
                    performClick();
                }
                return true;
            default:
                return false;
        }
    }

    public final void setSwipeListeners(Function1<? super Float, Unit> leftSwipeListener, Function1<? super Float, Unit> rightSwipeListener) {
        this.leftSwipeListener = leftSwipeListener;
        this.rightSwipeListener = rightSwipeListener;
    }

    public final void setRulerScaleSpacerWidth(float rulerScaleSpacerWidth) {
        this.rulerScaleSpacerWidth = rulerScaleSpacerWidth;
        invalidate();
    }

    public final void setUnitType(MeasurementUnit unitType) {
        // Only redraws; unlike LengthRulerView, nothing is reported.
        this.unitType = unitType;
        invalidate();
    }
}
