/*
 * Draws a horizontal ruler with ticks along the top and bottom edges, and lets the user drag two
 * vertical edges to mark a span whose pixel width goes to a listener. Tick positions are rebuilt
 * on layout and whenever the spacing changes. Each draw paints the ruler in the normal colors,
 * paints a second copy in the alternate colors into an offscreen bitmap, and copies only the span
 * between the edges back over the first. A touch down picks the edge on the touch's side of the
 * span midpoint, moves drag that edge, and up or cancel signals release. Registered buttons
 * receive the span rectangle after every edge change.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui2.ViewMetricsKt;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import app.ruler.MeasurementUnit;

import kotlin.ranges.RangesKt;

import pl.weldevo.bestlevel.R;

public final class SidesRulerView extends View {

    /**
     * START drives measureStartPoint and END drives measureEndPoint.
     */
    public enum Side {
        START, END
    }

    /**
     * Buttons laid over the ruler; each one is handed the current span rectangle so it can invert
     * its colors inside it.
     */
    private final List<DualColorButton> controlledButtons = new ArrayList<>();

    /**
     * Called with true on touch down and with false on up or cancel; it may be null.
     */
    private Function1<? super Boolean, Unit> pressListener;
    /**
     * Receives the span width in pixels after every edge change: end minus start, clamped to at
     * least 0.
     */
    private Function1<? super Float, Unit> measureChangeListener;

    private MeasurementUnit unitType = MeasurementUnit.METRIC;

    /**
     * Value printed by the unit label; only setMeasurementValue changes it, so it is not derived
     * from the edges here.
     */
    private float measurementValue;

    /**
     * Edge positions in view pixels; these defaults stay until the first layout with changed
     * bounds replaces them.
     */
    private float measureEndPoint = 800f;
    private float measureStartPoint = 100f;

    /**
     * Colors for the normal ruler, drawn straight onto the view.
     */
    private int topTickColor;
    private int topLabelColor;
    private int topTextColor;
    private int backgroundColor;

    /**
     * Colors for the copy shown inside the measured span; bitmapBackgroundColor fills that copy
     * before its ticks are drawn.
     */
    private int bottomTickColor;
    private int bottomLabelColor;
    private int bottomTextColor;
    private int bitmapBackgroundColor;


    /**
     * Null until the first touch down, so move events before then change nothing.
     */
    private Side activeSide;

    /**
     * Shared by ticks and labels; drawTicks changes its color and text size as it goes, so each
     * step sets the color it needs before drawing.
     */
    private final Paint tickPaint;

    /**
     * Pixel X of the first tick and the strip left free at the right end; layout attributes can
     * override both.
     */
    private float firstScaleX;
    private float scaleEndMargin;

    /**
     * Pixel distance between adjacent ticks; setRulerScaleSpacerWidth changes it and rebuilds
     * scalePoints.
     */
    private float rulerScaleSpacerWidth;

    /**
     * Subtracted from the canvas width to give the unit label its maximum width.
     */
    private float sideMargin;
    /**
     * With a 40dp long tick, medium ticks are 30dp and short ticks 20dp.
     */
    private float longTickHeight;
    private float mediumTickHeight;
    private float shortTickHeight;

    private float tickWidth;

    private float labelTextSize;
    private float unitTextSize;

    /**
     * X position of each tick, from left to right; empty until the first layout.
     */
    private List<Float> scalePoints;
    /**
     * While true, every touch is ignored and returns false.
     */
    private boolean locked;

    public SidesRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colors start from theme resources, then any XML attributes override them along with
     * firstScaleX, scaleEndMargin and labelTextSize. Sizes are read as whole pixels, so fractional
     * defaults are truncated.
     */
    public SidesRulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        topTickColor = ContextCompat.getColor(context, R.color.majorTick);
        topLabelColor = ContextCompat.getColor(context, R.color.minorTick);
        topTextColor = ContextCompat.getColor(context, R.color.foreground);
        backgroundColor = ContextCompat.getColor(context, R.color.background);

        bottomTickColor = ContextCompat.getColor(context, R.color.background);
        bottomLabelColor = ContextCompat.getColor(context, R.color.background);
        bottomTextColor = ContextCompat.getColor(context, R.color.background);
        bitmapBackgroundColor = ContextCompat.getColor(context, R.color.foreground);

        Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setTextAlign(Paint.Align.CENTER);
        this.tickPaint = tickPaint;

        rulerScaleSpacerWidth = ViewMetricsKt.dotsPerMm();

        sideMargin = ViewMetricsKt.dpToPx(150);
        longTickHeight = ViewMetricsKt.dpToPx(40);
        mediumTickHeight = longTickHeight * 0.75f;
        shortTickHeight = longTickHeight * 0.5f;
        tickWidth = ViewMetricsKt.dpToPx(1);

        labelTextSize = ViewMetricsKt.spToPx(18);
        unitTextSize = ViewMetricsKt.spToPx(48);

        // Defaults used when the matching attributes below are absent.
        firstScaleX = 200f;
        scaleEndMargin = 200f;

        List<Float> emptyList = new ArrayList<>();
        this.scalePoints = emptyList;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.SidesRulerView);
        firstScaleX = attributes.getDimensionPixelSize(R.styleable.SidesRulerView_firstScaleX, (int) firstScaleX);
        scaleEndMargin = attributes.getDimensionPixelSize(R.styleable.SidesRulerView_scaleEndMargin, (int) scaleEndMargin);
        labelTextSize = attributes.getDimensionPixelSize(R.styleable.SidesRulerView_labelTextSize, (int) labelTextSize);

        topTickColor = attributes.getColor(R.styleable.SidesRulerView_topTickColor, topTickColor);
        topLabelColor = attributes.getColor(R.styleable.SidesRulerView_topLabelColor, topLabelColor);
        topTextColor = attributes.getColor(R.styleable.SidesRulerView_topTextColor, topTextColor);
        backgroundColor = attributes.getColor(R.styleable.SidesRulerView_backgroundColor, backgroundColor);

        bottomTickColor = attributes.getColor(R.styleable.SidesRulerView_bottomTickColor, bottomTickColor);
        bottomLabelColor = attributes.getColor(R.styleable.SidesRulerView_bottomLabelColor, bottomLabelColor);
        bottomTextColor = attributes.getColor(R.styleable.SidesRulerView_bottomTextColor, bottomTextColor);
        bitmapBackgroundColor = attributes.getColor(R.styleable.SidesRulerView_bitmapBackgroundColor, bitmapBackgroundColor);

        attributes.recycle();

        // Fills the whole view with the normal background; the other background appears only
        // inside the offscreen copy.
        this.setBackgroundColor(backgroundColor);

    }

    /**
     * A touch exactly on the midpoint selects END. With start 100 and end 800 the midpoint is 800
     * - 350 = 450, so a touch at x 300 selects START.
     */
    private void updateActiveSide(float xPos) {
        float middlePoint = measureEndPoint - (measureEndPoint - measureStartPoint) / 2;
        if(middlePoint > xPos) {
            activeSide = Side.START;
        } else {
            activeSide = Side.END;
        }
    }

    /**
     * Places measurementValue with its unit 16dp right of the end edge, vertically centred. Both
     * the normal and the offscreen canvas call it, so each copy carries the label in its own
     * color.
     */
    private void drawUnitLabel(Canvas canvas, int color) {
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(unitTextSize);
        paint.setColor(color);

        float fontHeight = ViewMetricsKt.fontHeight(paint);

        // MeasurementLabel is given the canvas width minus sideMargin as the room it may use.
        float maxWidth = canvas.getWidth() - sideMargin;
        float padding = 10f;

        // Adding half the font height to the vertical centre puts the baseline low enough that the
        // text is centred on the view.
        new LengthRulerView.MeasurementLabel(measurementValue, unitType, padding, maxWidth).draw(canvas,
                measureEndPoint + ViewMetricsKt.dpToPx(16),
                canvas.getHeight() / 2 + fontHeight / 2,
                paint);
    }

    /**
     * The index of each scale point sets its tick length. With a numeral system of 10, indices 0,
     * 10 and 20 get long ticks and the labels 0, 1 and 2; indices 5 and 15 get medium ticks; all
     * others get short ones. Long ticks use the first color argument, other ticks the second, and
     * labels the third.
     */
    private void drawTicks(Canvas canvas, int tickColor, int textColor, int labelColor) {
        int i = 0;
        for (final float x : scalePoints) {
            int currentIndex = i++;

            float tickHeight = currentIndex % unitType.getNumeralSystem() == 0
                    ? longTickHeight
                    : currentIndex % (unitType.getNumeralSystem() / 2) == 0
                        ? mediumTickHeight
                    : shortTickHeight;

            Paint tickPaint = currentIndex % unitType.getNumeralSystem() == 0
                    ? this.tickPaint
                    : this.tickPaint;

            // The color is set again on every pass because the label step below leaves the shared
            // paint at labelColor.
            if(currentIndex % unitType.getNumeralSystem() == 0) {
                this.tickPaint.setColor(tickColor);
            } else {
                this.tickPaint.setColor(textColor);
            }

            // Ticks are mirrored on the top and bottom edges
            canvas.drawRect(x - tickWidth / 2, 0, x + tickWidth - tickWidth / 2, tickHeight, tickPaint);
            canvas.drawRect(x - tickWidth / 2, getHeight() - tickHeight, x + tickWidth - tickWidth / 2, getHeight(), tickPaint);


            // The top label sits just under the top tick and the bottom label 10px above the
            // bottom tick; the text is the number of whole groups, so index 20 in base 10 reads
            // "2".
            if(currentIndex % unitType.getNumeralSystem() == 0) {
                String textCentimetres = String.valueOf(currentIndex / unitType.getNumeralSystem());

                Paint textPaint = this.tickPaint;
                textPaint.setColor(labelColor);
                textPaint.setTextSize(labelTextSize);
                canvas.drawText(textCentimetres, x, longTickHeight + labelTextSize, textPaint);
                canvas.drawText(textCentimetres, x, getHeight() - (longTickHeight + 10f), textPaint);

            }
        }
    }

    /**
     * Steps right from firstScaleX by the spacing until the right margin. At width 1080 with both
     * margins 200 and a spacing of 10, ticks land at 200, 210, … 870. The list is empty when
     * firstScaleX is not less than the width minus scaleEndMargin.
     */
    private void computeScalePoints() {
        ArrayList<Float> list = new ArrayList<>();
        float x = firstScaleX;
        while(x < getWidth() - scaleEndMargin) {
            list.add(x);
            x += rulerScaleSpacerWidth;
        }
        scalePoints = list;
    }

    private void updateButtonColorInversion(Rect rect) {
        for(DualColorButton button : controlledButtons) {
            button.setColorInversion(rect);
        }
    }

    /**
     * Stores the left edge, reports the new width and pushes the span rectangle to the buttons. It
     * does not redraw by itself.
     */
    private void setMeasureStartPoint(float measureStartPoint) {
        this.measureStartPoint = measureStartPoint;

        Function1<? super Float, Unit> listener;
        if((listener = measureChangeListener) != null) {
            // A start past the end reports 0, not a negative width.
            listener.invoke(RangesKt.coerceAtLeast(measureEndPoint - measureStartPoint, 0f));
        }

        // Rect takes ints, so both edges are truncated to whole pixels.
        updateButtonColorInversion(new Rect((int)measureStartPoint, 0, (int) measureEndPoint, getHeight()));
    }

    /**
     * Same steps as setMeasureStartPoint, for the right edge.
     */
    private void setMeasureEndPoint(float measureEndPoint) {
        this.measureEndPoint = measureEndPoint;

        Function1<? super Float, Unit> listener;
        if((listener = measureChangeListener) != null) {
            listener.invoke(RangesKt.coerceAtLeast(measureEndPoint - measureStartPoint, 0f));
        }

        updateButtonColorInversion(new Rect((int)measureStartPoint, 0, (int) measureEndPoint, getHeight()));
    }

    public final float getRulerScaleSpacerWidth() {
        return rulerScaleSpacerWidth;
    }

    /**
     * Each button gets its own colors back before it is dropped, so none stays inverted once it is
     * no longer controlled.
     */
    public final void clearControlledButtons() {
        for(DualColorButton button : controlledButtons) {
            button.resetInversion();
        }

        controlledButtons.clear();
    }

    /**
     * A full-size ARGB bitmap is made on every draw, so the copy always matches the current
     * colors, unit, value and ticks.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Given drawTicks' parameter order, topLabelColor colors the minor ticks here and
        // topTextColor colors the numbers.
        drawTicks(canvas, topTickColor, topLabelColor, topTextColor);
        drawUnitLabel(canvas, topTextColor);

        // The measured span is drawn from a second, inverted-color copy of the ruler
        Bitmap invertedBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas invertedCanvas = new Canvas(invertedBitmap);

        invertedCanvas.drawColor(bitmapBackgroundColor);
        drawTicks(invertedCanvas, bottomTickColor, bottomLabelColor, bottomTextColor);
        drawUnitLabel(invertedCanvas, bottomTextColor);
        // Using the same rectangle as source and destination puts the alternate pixels exactly
        // over the span.
        Rect src = new Rect((int) measureStartPoint, 0, (int) measureEndPoint, getHeight());
        canvas.drawBitmap(invertedBitmap, src, src, null);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Tick positions depend on the width, so they are rebuilt on every layout pass, even when
        // the bounds did not change.
        computeScalePoints();

        // A layout pass that changes the bounds resets the span to 25%–75% of the width, for
        // example 250..750 at width 1000. END is set first so the last listener call carries the
        // final span.
        if (changed) {
            setMeasureEndPoint(((float)getWidth()) * 0.75f);
            setMeasureStartPoint(((float)getWidth()) * 0.25f);
        }
    }

    /**
     * Handled actions return true so the view keeps getting the rest of the gesture; a locked view
     * returns false, so a gesture that starts while locked gets no later events here.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if(locked) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float xPos = event.getX();
                // The chosen edge jumps straight to the touch point, so a tap alone moves an edge.
                updateActiveSide(xPos);

                if(activeSide != null) {
                    switch (activeSide) {
                        case START:
                            setMeasureStartPoint(event.getX());
                            break;
                        case END:
                            setMeasureEndPoint(event.getX());
                            break;
                    }
                }

                invalidate();

                Function1<? super Boolean, Unit> listener;
                if ((listener = pressListener) == null) return true;
                listener.invoke(true);
                return true;

            case MotionEvent.ACTION_MOVE:

                // Dragging one edge past the other swaps which edge is active
                if(activeSide != null) {
                    switch (activeSide) {
                        case START:
                            // With start 100 and end 800, dragging START to 900 sets start to 800
                            // and end to 900, and later moves drive END. Setting the stationary
                            // edge first means the widths reported along the way are 0 and then
                            // positive.
                            if(event.getX() > measureEndPoint) {
                                activeSide = Side.END;
                                setMeasureStartPoint(measureEndPoint);
                                setMeasureEndPoint(event.getX());
                            } else {
                                setMeasureStartPoint(event.getX());
                            }
                            break;
                        case END:
                            if(event.getX() < measureStartPoint) {
                                activeSide = Side.START;
                                setMeasureEndPoint(measureStartPoint);
                                setMeasureStartPoint(event.getX());
                            } else {
                                setMeasureEndPoint(event.getX());
                            }
                            break;
                    }
                }

                invalidate();
                return true;

            // Release only notifies pressListener; activeSide keeps its value until the next touch
            // down.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                Function1<? super Boolean, Unit> listenerMove;
                if ((listenerMove = pressListener) == null) return true;
                listenerMove.invoke(false);
                return true;
            // Other actions, such as extra pointers going down, are not handled.
            default: return false;
        }
    }

    /**
     * Replaces the controlled set and gives each button the offscreen background and the normal
     * background as its two colors. The buttons get no span rectangle until the next edge change.
     */
    public final void setControlledButtons(DualColorButton... controlledButtons) {
        this.controlledButtons.clear();
        this.controlledButtons.addAll(ArraysKt.toList(controlledButtons));

        for(DualColorButton button : this.controlledButtons) {
            button.setColors(bitmapBackgroundColor, backgroundColor);
        }
    }

    public final void setLock(boolean locked) {
        this.locked = locked;
    }

    /**
     * Does not invalidate; the new value shows on the next draw.
     */
    public final void setMeasurementValue(float measurementValue) {
        this.measurementValue = measurementValue;
    }

    public final void setOnMeasurementChangeListener(Function1<? super Float, Unit> onMeasureChangeListener) {
        this.measureChangeListener = onMeasureChangeListener;
    }

    public final void setOnPressedListener(Function1<? super Boolean, Unit> pressListener) {
        this.pressListener = pressListener;
    }

    /**
     * Edges keep their pixel positions, so the reported width stays the same; only the ticks under
     * them move.
     */
    public final void setRulerScaleSpacerWidth(float rulerScaleSpacerWidth) {
        this.rulerScaleSpacerWidth = rulerScaleSpacerWidth;
        computeScalePoints();
        invalidate();
    }

    /**
     * Setting the start edge to its current value fires the change listener and refreshes the
     * buttons, so listeners can recompute under the new unit.
     */
    public final void setUnitType(MeasurementUnit unitType) {
        this.unitType = unitType;
        setMeasureStartPoint(measureStartPoint);
        invalidate();
    }
}
