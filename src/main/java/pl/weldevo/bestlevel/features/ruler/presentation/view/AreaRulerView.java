/*
 * Draws a pixel ruler along the top and left edges, plus a rectangle the user can resize, whose
 * inside repeats the ruler in inverted colours. onLayout rebuilds the tick positions and centres a
 * default selection. onTouchEvent grabs the edges near the finger through updateActiveEdges and
 * drags them with moveEdge. The selection and the tick spacing go to the selected-area listener on
 * layout, touch down, touch move and unit change. On layout and on move, the rounded selection
 * also goes to every controlled DualColorButton. The labels inside the selection show values
 * pushed in through setDimensions and setUnitType, not values computed here.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import pl.weldevo.bestlevel.R;
import app.ruler.MeasurementUnit;
import app.ui2.ViewMetricsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Ruler view to select area. Supports touch events to resize selection.
 */
public final class AreaRulerView extends View {

    /**
     * Buttons that receive the selection rectangle so they can invert the part of themselves lying
     * inside it.
     */
    private final List<DualColorButton> controlledButtons = new ArrayList<>();

    private MeasurementUnit unitType = MeasurementUnit.METRIC;

    /**
     * Selection in view pixels. moveEdge swaps edges rather than letting left pass right or top
     * pass bottom.
     */
    private RectF selectedArea = new RectF(0, 0, 0, 0);

    /**
     * Pixel distance between neighbouring ticks on both rulers, also passed to the selected-area
     * listener with every selection report.
     */
    private float rulerScaleSpacerWidth = ViewMetricsKt.dotsPerMm();

    /**
     * Printed as the area value in the selection label. It is set only through setDimensions.
     */
    private float scale;
    /**
     * Width and height are formatted into the smaller text drawn under the area value.
     */
    private float rulerHeight;
    private float rulerWidth;

    private int primaryTickColor;
    private int secondaryTickColor;
    private int primaryTextColor;
    private int backgroundColor;

    /**
     * Colours for the copy of the ruler shown inside the selection. By default the inverted
     * background is the primary colour and the other three are the normal background colour.
     */
    private int invertedPrimaryTickColor;
    private int invertedSecondaryTickColor;
    private int invertedTextColor;
    private int invertedBackgroundColor;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Medium and minor lengths are derived once from this default at 75% and 50%, so 40dp gives
     * 30dp and 20dp. No attribute overrides it.
     */
    private float majorTickLength = ViewMetricsKt.dpToPx(40.0f);
    private float mediumTickLength = majorTickLength * 0.75f;
    private float minorTickLength = majorTickLength * 0.5f;

    /**
     * X offset of the vertical ruler. Horizontal ticks start here, and vertical ticks grow
     * rightwards from it.
     */
    private float leftInset = ViewMetricsKt.dpToPx(48.0f);
    private float rightInset = ViewMetricsKt.dpToPx(0.0f);

    /**
     * Filled by updateTickPositions. A tick's index in the list decides its length, colour and
     * label.
     */
    private List<Float> horizontalTickPositions = new ArrayList<>();
    private List<Float> verticalTickPositions = new ArrayList<>();

    /**
     * Minimum gaps between the selection labels and the borders of the measurement area. The right
     * gap is much wider than the others.
     */
    private float textPaddingLeft = ViewMetricsKt.dpToPx(20.0f);
    private float textPaddingTop = ViewMetricsKt.dpToPx(20.0f);
    private float textPaddingRight = ViewMetricsKt.dpToPx(150.0f);
    private float textPaddingBottom = ViewMetricsKt.dpToPx(20.0f);

    private float largeTextSize = ViewMetricsKt.spToPx(48.0f);
    private float smallTextSize = ViewMetricsKt.spToPx(16.0f);

    private float tickWidth = ViewMetricsKt.dpToPx(1.0f);

    private float labelTextSize = ViewMetricsKt.spToPx(18.0f);

    /**
     * Edges being dragged. A touch down adds at most one of LEFT or RIGHT and one of TOP or
     * BOTTOM.
     */
    private List<Edge> activeEdges = new ArrayList<>();

    /**
     * Reach within which a touch grabs an edge.
     */
    private final float touchSlop;

    /**
     * Receives true on touch down and false on up or cancel.
     */
    private Function1<? super Boolean, Unit> pressListener;
    /**
     * Receives the live selectedArea object, not a copy, together with the tick spacing.
     */
    private Function2<? super RectF, ? super Float, Unit> selectedAreaListener;

    /**
     * While true, touch events are consumed without changing the selection.
     */
    private boolean locked;

    public AreaRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colours start from resources and are then overridden by any XML attributes. Dimension
     * attributes are read as whole pixels, so the float defaults are truncated when passed in as
     * fallbacks.
     */
    public AreaRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Obtain color attributes from context
        primaryTickColor = ContextCompat.getColor(context, R.color.primaryTickColor);
        secondaryTickColor = ContextCompat.getColor(context, R.color.secondaryTickColor);
        primaryTextColor = ContextCompat.getColor(context, R.color.primaryColor);
        backgroundColor = ContextCompat.getColor(context, R.color.backgroundColor);

        // The inverted defaults swap roles: ticks and text take the normal background colour, and
        // the background takes the primary colour.
        invertedPrimaryTickColor = ContextCompat.getColor(context, R.color.backgroundColor);
        invertedSecondaryTickColor = ContextCompat.getColor(context, R.color.backgroundColor);
        invertedTextColor = ContextCompat.getColor(context, R.color.backgroundColor);
        invertedBackgroundColor = ContextCompat.getColor(context, R.color.primaryColor);

        // Paint is created with ANTI_ALIAS_FLAG; set fill style and centered text
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);

        // Obtain custom attributes from styleable resource
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AreaRulerView);
        leftInset = a.getDimensionPixelSize(R.styleable.AreaRulerView_leftInset, (int) leftInset);
        rightInset = a.getDimensionPixelSize(R.styleable.AreaRulerView_rightInset, (int) rightInset);
        labelTextSize = a.getDimensionPixelSize(R.styleable.AreaRulerView_labelTextSize, (int) labelTextSize);
        primaryTickColor = a.getColor(R.styleable.AreaRulerView_primaryTickColor, primaryTickColor);
        secondaryTickColor = a.getColor(R.styleable.AreaRulerView_secondaryTickColor, secondaryTickColor);
        primaryTextColor = a.getColor(R.styleable.AreaRulerView_primaryTextColor, primaryTextColor);
        backgroundColor = a.getColor(R.styleable.AreaRulerView_backgroundColor, backgroundColor);
        invertedPrimaryTickColor = a.getColor(R.styleable.AreaRulerView_invertedPrimaryTickColor, invertedPrimaryTickColor);
        invertedSecondaryTickColor = a.getColor(R.styleable.AreaRulerView_invertedSecondaryTickColor, invertedSecondaryTickColor);
        invertedTextColor = a.getColor(R.styleable.AreaRulerView_invertedTextColor, invertedTextColor);
        invertedBackgroundColor = a.getColor(R.styleable.AreaRulerView_invertedBackgroundColor, invertedBackgroundColor);
        a.recycle();

        // Set the background color based on the backgroundColor set in XML layout
        setBackgroundColor(backgroundColor);

        // Set after the attribute read and not configurable from XML.
        touchSlop = ViewMetricsKt.dpToPx(40.0f);
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Positions depend on getWidth and getHeight, so they are rebuilt once the size is known.
        updateTickPositions();

        // Half-extent fraction, so the default selection spans 40% of the measurement area each
        // way. For example, a 500 by 800 area centred at (450, 500) gives left 350, right 550, top
        // 340, bottom 660. Every layout pass replaces any earlier selection, including one given
        // to setSelectedArea.
        float size = 0.2f;

        selectedArea = new RectF(
                getMeasurementValuesDrawArea().centerX() - getMeasurementValuesDrawArea().width() * size,
                getMeasurementValuesDrawArea().centerY() - getMeasurementValuesDrawArea().height() * size,
                getMeasurementValuesDrawArea().centerX() + getMeasurementValuesDrawArea().width() * size,
                getMeasurementValuesDrawArea().centerY() + getMeasurementValuesDrawArea().height() * size);

        if (selectedAreaListener != null) {
            selectedAreaListener.invoke(selectedArea, rulerScaleSpacerWidth);
        }

        // Rounding outward makes the buttons' rectangle cover every pixel the float selection
        // touches.
        Rect vectorRect = new Rect();
        selectedArea.roundOut(vectorRect);
        applyColorInversion(vectorRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRuler(canvas);
    }

    /**
     * Draws the ruler twice: normally on the view canvas, and with inverted colours onto a
     * full-size offscreen bitmap. The bitmap's pixels under the selection are then copied back on
     * top, so the selection shows the same ticks and labels in inverted colours.
     */
    private void drawRuler(Canvas canvas) {
        drawHorizontalTicks(canvas, primaryTickColor, secondaryTickColor, primaryTextColor);
        drawVerticalTicks(canvas, primaryTickColor, secondaryTickColor, primaryTextColor);
        drawAreaLabel(canvas, primaryTextColor);

        // The overlay has the view's size, so its coordinates match the canvas one to one.
        Bitmap invertedOverlayBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(invertedOverlayBitmap);
        overlayCanvas.drawColor(invertedBackgroundColor);

        drawHorizontalTicks(overlayCanvas, invertedPrimaryTickColor, invertedSecondaryTickColor, invertedTextColor);
        drawVerticalTicks(overlayCanvas, invertedPrimaryTickColor, invertedSecondaryTickColor, invertedTextColor);
        drawAreaLabel(overlayCanvas, invertedTextColor);

        Rect newRect = new Rect();
        selectedArea.roundOut(newRect);

        // The source is the rounded-out integer rectangle and the destination the float selection.
        // They differ by less than a pixel on each side, so the copy is scaled only slightly.
        canvas.drawBitmap(invertedOverlayBitmap, newRect, selectedArea, null);
    }

    /**
     * Each position gets a tick hanging down from the top edge. Every getNumeralSystem()-th tick
     * is major and labelled with its count of major units, every half of that is medium, and the
     * rest are minor. With a numeral system of 10, index 20 is major and labelled 2, index 25 is
     * medium and index 23 is minor.
     */
    private void drawHorizontalTicks(Canvas canvas, int primaryTickColor,
                                     int secondaryTickColor, int textColor) {
        for (int i = 0; i < horizontalTickPositions.size(); i++) {
            float x = horizontalTickPositions.get(i);
            float tickLength;
            if (i % unitType.getNumeralSystem() == 0) {
                tickLength = majorTickLength;
            } else if (i % (unitType.getNumeralSystem() / 2) == 0) {
                tickLength = mediumTickLength;
            } else {
                tickLength = minorTickLength;
            }

            // Check if the tick exceeds the leftInset
            if (x - leftInset < majorTickLength) {
                // Near the corner a tick is no longer than its distance from leftInset. With the
                // vertical ruler's matching rule, this cuts the corner diagonally so the two
                // rulers' ticks do not cross. The tick at leftInset itself has zero length.
                tickLength = Math.min(x - leftInset, tickLength);
            }

            if (i % unitType.getNumeralSystem() == 0) {
                paint.setColor(primaryTickColor);
            } else {
                paint.setColor(secondaryTickColor);
            }
            // A rectangle of width tickWidth centred on x.
            canvas.drawRect(x - tickWidth / 2, 0, x + tickWidth - tickWidth / 2, tickLength, paint);

            paint.setColor(textColor);
            paint.setTextSize(labelTextSize);

            if (i % unitType.getNumeralSystem() == 0) {
                // Labels are skipped until x passes the corner by the major tick length plus one
                // font height, which keeps them clear of the vertical ruler's labels. The baseline
                // sits one label size below the major tick, centred by the paint's alignment.
                if (x > majorTickLength + ViewMetricsKt.fontHeight(paint) + leftInset) {
                    canvas.drawText(String.valueOf(i / unitType.getNumeralSystem()), x, majorTickLength + labelTextSize, paint);
                }
            }
        }
    }

    /**
     * Mirror of drawHorizontalTicks for the left ruler. Ticks grow right from leftInset, and
     * positions start at y 0 with no top inset.
     */
    private void drawVerticalTicks(Canvas canvas, int primaryTickColor,
                                   int secondaryTickColor, int textColor) {
        for (int i = 0; i < verticalTickPositions.size(); i++) {
            float y = verticalTickPositions.get(i);
            float tickLength;
            if (i % unitType.getNumeralSystem() == 0) {
                tickLength = majorTickLength;
            } else if (i % (unitType.getNumeralSystem() / 2) == 0) {
                tickLength = mediumTickLength;
            } else {
                tickLength = minorTickLength;
            }

            // Check if the tick exceeds the majorTickLength
            if (y < majorTickLength) {
                // Same corner clamp, measured from the top edge, so the first tick at y 0 has zero
                // length.
                tickLength = Math.min(y, tickLength);
            }

            if (i % unitType.getNumeralSystem() == 0) {
                paint.setColor(primaryTickColor);
            } else {
                paint.setColor(secondaryTickColor);
            }
            canvas.drawRect(leftInset, y - tickWidth / 2, tickLength + leftInset, y + tickWidth - tickWidth / 2, paint);

            paint.setColor(textColor);
            paint.setTextSize(labelTextSize);

            if (i % unitType.getNumeralSystem() == 0) {
                if (y > majorTickLength + ViewMetricsKt.fontHeight(paint)) {
                    // The label sits 10dp right of the major tick. Adding labelTextSize / 2.5
                    // lowers the baseline so the digits sit roughly centred on the tick.
                    canvas.drawText(String.valueOf(i / unitType.getNumeralSystem()), leftInset + majorTickLength + ViewMetricsKt.dpToPx(10.0f), y + labelTextSize / 2.5f, paint);
                }
            }
        }
    }

    /**
     * Fresh paints are made on each call, so the left alignment that AreaLabel sets on the large
     * one does not carry over to the next frame.
     */
    private void drawAreaLabel(Canvas canvas, int textColor) {
        Paint vectorPaintLarge = new Paint();
        vectorPaintLarge.setTextAlign(Paint.Align.CENTER);
        vectorPaintLarge.setTextSize(largeTextSize);
        vectorPaintLarge.setColor(textColor);

        Paint vectorPaintUnit = new Paint();
        vectorPaintUnit.setTextAlign(Paint.Align.CENTER);
        vectorPaintUnit.setTextSize(smallTextSize);
        vectorPaintUnit.setColor(textColor);

        String refereceSquareText = formatDimensions(rulerWidth, rulerHeight, unitType);

        drawMeasurementLabels(canvas, scale, unitType, refereceSquareText, vectorPaintLarge, vectorPaintUnit);
    }

    public float getRulerScaleSpacerWidth() {
        return rulerScaleSpacerWidth;
    }

    /**
     * While locked, every event is consumed and ignored. getAction is not masked, so
     * secondary-pointer actions fall through to the final return and are consumed with no effect.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int pointerIndex = event.getActionIndex();
                float touchX = event.getX();
                float touchY = event.getY();

                // Grabbed edges jump straight to the touch point, so a press near an edge moves it
                // at once. If no edge is in reach, the selection is unchanged but the listeners
                // are still called.
                updateActiveEdges(touchX, touchY);
                for (Edge edge : activeEdges) {
                    moveEdge(edge, event.getX(), event.getY());
                }

                if (selectedAreaListener != null) {
                    selectedAreaListener.invoke(selectedArea, rulerScaleSpacerWidth);
                }

                if (pressListener != null) {
                    pressListener.invoke(true);
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (pressListener != null) {
                    pressListener.invoke(false);
                }

                // Emptying the list ends the drag. Moves without a new down then change nothing.
                activeEdges.clear();
                return true;
            case MotionEvent.ACTION_MOVE: {
                for (Edge edge : activeEdges) {
                    moveEdge(edge, event.getX(), event.getY());
                }

                if (selectedAreaListener != null) {
                    selectedAreaListener.invoke(selectedArea, rulerScaleSpacerWidth);
                }

                // Buttons are updated on move and layout but not on down.
                Rect rect = new Rect();
                selectedArea.roundOut(rect);
                applyColorInversion(rect);

                invalidate();
                return true;
            }
        }
        return true;
    }

    /**
     * Moves one edge to the touch coordinate. If the touch has crossed the opposite edge, the
     * edges swap so the rectangle never turns inside out. The opposite side stays in place under
     * the grabbed edge's name, and the grabbed entry in activeEdges is renamed and takes the
     * touch. For example, with left 100 and right 200, dragging LEFT to 230 gives left 200 and
     * right 230, and later moves drive RIGHT.
     */
    private void moveEdge(Edge edge, float x, float y) {
        switch (edge) {
            case LEFT: {
                if (x < selectedArea.right) {
                    selectedArea.left = x;
                } else {
                    // set replaces the element without changing the list's size, so the for-each
                    // loop in onTouchEvent keeps iterating. indexOf finds the entry because the
                    // edge being moved came from that list.
                    int currentIndex = activeEdges.indexOf(Edge.LEFT);
                    activeEdges.set(currentIndex, Edge.RIGHT);
                    selectedArea.left = selectedArea.right;
                    selectedArea.right = x;
                }
            }
            break;
            case RIGHT: {
                if (x > selectedArea.left) {
                    selectedArea.right = x;
                } else {
                    int currentIndex = activeEdges.indexOf(Edge.RIGHT);
                    activeEdges.set(currentIndex, Edge.LEFT);
                    selectedArea.right = selectedArea.left;
                    selectedArea.left = x;
                }
            }
            break;
            case TOP: {
                if (y < selectedArea.bottom) {
                    selectedArea.top = y;
                } else {
                    int currentIndex = activeEdges.indexOf(Edge.TOP);
                    activeEdges.set(currentIndex, Edge.BOTTOM);
                    selectedArea.top = selectedArea.bottom;
                    selectedArea.bottom = y;
                }
            }
            break;
            case BOTTOM: {
                if (y > selectedArea.top) {
                    selectedArea.bottom = y;
                } else {
                    int currentIndex = activeEdges.indexOf(Edge.BOTTOM);
                    activeEdges.set(currentIndex, Edge.TOP);
                    selectedArea.bottom = selectedArea.top;
                    selectedArea.top = y;
                }
            }
        }
    }

    /**
     * A touch grabs an edge when it is within touchSlop of that edge and within the edge's span
     * widened by touchSlop. Near a corner both adjoining edges are grabbed and move together. Of
     * two opposite edges within reach, the one on the touched half is grabbed.
     * Edges are only appended here; the list is emptied on ACTION_UP and ACTION_CANCEL.
     */
    private void updateActiveEdges(float x, float y) {
        boolean nearLeft = selectedArea.left - touchSlop <= x && x <= selectedArea.left + touchSlop &&
                selectedArea.top - touchSlop <= y && y <= selectedArea.bottom + touchSlop;
        boolean nearRight = selectedArea.right - touchSlop <= x && x <= selectedArea.right + touchSlop &&
                selectedArea.top - touchSlop <= y && y <= selectedArea.bottom + touchSlop;
        // Both side edges are in reach only when the selection is at most twice touchSlop wide. In
        // that case a touch at or left of the centre picks LEFT.
        if (nearLeft && (!nearRight || x <= selectedArea.centerX())) {
            activeEdges.add(Edge.LEFT);
        } else if (nearRight) {
            activeEdges.add(Edge.RIGHT);
        }
        boolean nearTop = selectedArea.top - touchSlop <= y && y <= selectedArea.top + touchSlop &&
                selectedArea.left - touchSlop <= x && x <= selectedArea.right + touchSlop;
        boolean nearBottom = selectedArea.bottom - touchSlop <= y && y <= selectedArea.bottom + touchSlop &&
                selectedArea.left - touchSlop <= x && x <= selectedArea.right + touchSlop;
        // Same tie rule vertically: at or above the centre picks TOP.
        if (nearTop && (!nearBottom || y <= selectedArea.centerY())) {
            activeEdges.add(Edge.TOP);
        } else if (nearBottom) {
            activeEdges.add(Edge.BOTTOM);
        }
    }

    /**
     * Horizontal positions run from leftInset in steps of rulerScaleSpacerWidth, stopping before
     * width minus rightInset. Vertical positions run from 0 to the height. For example, width 300,
     * leftInset 48, rightInset 0 and spacing 10 give 48, 58 up to 298, which is 26 ticks. Before
     * the first layout the size is zero, so both lists stay empty.
     */
    private void updateTickPositions() {
        horizontalTickPositions.clear();
        for (float x = leftInset; x < getWidth() - rightInset; x += rulerScaleSpacerWidth) {
            horizontalTickPositions.add(x);
        }

        verticalTickPositions.clear();
        for (float y = 0; y < getHeight(); y += rulerScaleSpacerWidth) {
            verticalTickPositions.add(y);
        }
    }

    /**
     * Region right of and below the rulers' major ticks and labels, reaching the view's right and
     * bottom edges; rightInset is not subtracted. A new RectF is built on each call.
     */
    private RectF getMeasurementValuesDrawArea() {
        return new RectF(leftInset + labelTextSize + majorTickLength, labelTextSize + majorTickLength, getWidth(), getHeight());
    }

    /**
     * Names held in activeEdges. moveEdge may rename an entry to its opposite.
     */
    public enum Edge {
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    /**
     * Fills the string resource with width, symbol, height and symbol in that order, so the
     * resource's format has to take four arguments in that order.
     */
    private String formatDimensions(float width, float height, MeasurementUnit unitType) {
        String format = getContext().getString(R.string.rulerHeightWidthFormat);
        return String.format(format, width, unitType.getBaseUnitSymbol(), height, unitType.getBaseUnitSymbol());
    }

    private void drawMeasurementLabels(Canvas canvas, float area, MeasurementUnit unitType, String refereceSquareText, Paint vectorPaintLarge, Paint vectorPaintUnit) {
        // Measured with the unit paint, which is the paint that draws this text, so the clamp fits
        // its real width.
        float refereceSquareWidth = ViewMetricsKt.textWidth(vectorPaintUnit, refereceSquareText);

        float x = selectedArea.centerX();
        float y = selectedArea.centerY();

        AreaLabel areaText = new AreaLabel(area, unitType, vectorPaintLarge);

        // The area label follows the selection centre but is clamped inside the measurement area,
        // with extra right padding. If the area is smaller than the label plus padding, the bounds
        // cross and the left one wins (so do the dimensions' below).
        areaText.draw(
                Math.max(
                        getMeasurementValuesDrawArea().left + areaText.getTotalWidth() / 2 + textPaddingLeft,
                        Math.min(x, getMeasurementValuesDrawArea().right - areaText.getTotalWidth() / 2 - textPaddingRight)),
                RangesKt.coerceIn(
                        y,
                        getMeasurementValuesDrawArea().top + areaText.getTextHeight() + textPaddingTop,
                        getMeasurementValuesDrawArea().bottom - areaText.getTextHeight() / 2 - textPaddingBottom),
                canvas
        );

        // The dimension text sits half the area label's height below the centre. Both of its clamp
        // bounds are shifted by the same half height, so it stays under the area value.
        canvas.drawText(
                refereceSquareText,
                Math.max(
                        getMeasurementValuesDrawArea().left + refereceSquareWidth / 2 + textPaddingLeft,
                        Math.min(x, getMeasurementValuesDrawArea().right - refereceSquareWidth / 2 - textPaddingRight)),
                RangesKt.coerceIn(
                        y + areaText.getTextHeight() * 0.5f,
                        getMeasurementValuesDrawArea().top + areaText.getTextHeight() * 1.5f + textPaddingTop,
                        getMeasurementValuesDrawArea().bottom - textPaddingBottom),
                vectorPaintUnit
        );
    }

    /**
     * Ticks depend only on spacing, so they are not rebuilt here. The listener is called with the
     * unchanged selection, and the redraw picks up the new symbols.
     */
    public void setUnitType(MeasurementUnit unitType) {
        this.unitType = unitType;

        if (selectedAreaListener != null) {
            selectedAreaListener.invoke(selectedArea, rulerScaleSpacerWidth);
        }

        invalidate();
    }

    /**
     * Rebuilds positions at once. The listener is not called, so it sees the new spacing only with
     * the next selection report.
     */
    public void setRulerScaleSpacerWidth(float rulerScaleSpacerWidth) {
        this.rulerScaleSpacerWidth = rulerScaleSpacerWidth;
        updateTickPositions();
        invalidate();
    }

    public void setLock(boolean lock) {
        this.locked = lock;
    }

    /**
     * Stores the values shown in the labels without invalidating, so they appear on the next draw.
     */
    public void setDimensions(float scale, float referenceHeight, float referenceWidth) {
        this.scale = scale;
        this.rulerHeight = referenceHeight;
        this.rulerWidth = referenceWidth;
    }

    /**
     * Each button gets the inverted background as its foreground and the normal background as its
     * background, matching the colours inside the selection. Its inversion rectangle is set only
     * at the next layout or move.
     */
    public void setControlledButtons(@NonNull DualColorButton... buttons) {
        controlledButtons.clear();
        controlledButtons.addAll(ArraysKt.asList(buttons));

        for (DualColorButton button : controlledButtons) {
            button.setColors(invertedBackgroundColor, backgroundColor);
        }
    }

    /**
     * Buttons are reset before the list is emptied, because afterwards the view no longer reaches
     * them.
     */
    public void clearControlledButtons() {
        for (DualColorButton button : controlledButtons) {
            button.resetInversion();
        }
        controlledButtons.clear();
    }

    public void setOnPressedListener(Function1<? super Boolean, Unit> listener) {
        this.pressListener = listener;
    }

    public void setOnSelectedAreaListener(@NonNull Function2<? super RectF, ? super Float, Unit> onSelectedAreaChangeListener) {
        this.selectedAreaListener = onSelectedAreaChangeListener;
    }

    /**
     * The rectangle is in this view's coordinates, and each button subtracts its own x and y. The
     * two line up when the buttons share this view's parent and this view sits at that parent's
     * origin.
     */
    private void applyColorInversion(Rect rect) {
        for (DualColorButton button : controlledButtons) {
            button.setColorInversion(rect);
        }
    }

    /**
     * Keeps the caller's object, so later changes by either side are shared. Nothing is redrawn or
     * reported, and the next layout replaces it.
     */
    public void setSelectedArea(@NonNull RectF selectedArea) {
        this.selectedArea = selectedArea;
    }

    /**
     * Returns the live rectangle that touch handling mutates.
     */
    public RectF getSelectedArea() {
        return selectedArea;
    }

    /**
     * Lays out a value, a smaller unit symbol and a superscript 2 on one line and centres the
     * whole run horizontally on a given point.
     */
    public final static class AreaLabel {
        private final Paint valuePaint;
        private final Paint unitPaint;
        private final Paint exponentPaint;

        private final String valueText;
        private final String unitText;
        private final String exponentText;

        private final float valueWidth;
        private final float unitWidth;
        private final float exponentWidth;
        private final float textHeight;
        private final float gap;
        private final float totalWidth;

        /**
         * basePaint is used directly and switched to left alignment. The unit and exponent paints
         * are copies at 60% and 40% of its size, so a 48sp base gives 28.8sp and 19.2sp. Widths
         * are measured once here for the text stored alongside them.
         */
        public AreaLabel(float value, MeasurementUnit unitType, Paint basePaint) {
            this.valueText = formatValue(value);
            this.unitText = unitType.getBaseUnitSymbol();
            this.exponentText = "2";

            basePaint.setTextAlign(Paint.Align.LEFT);
            this.valuePaint = basePaint;

            this.unitPaint = new Paint(basePaint);
            this.unitPaint.setTextSize(unitPaint.getTextSize() * 0.6f);

            this.exponentPaint = new Paint(basePaint);
            this.exponentPaint.setTextSize(exponentPaint.getTextSize() * 0.4f);

            this.gap = ViewMetricsKt.spToPx(4.0f);
            this.valueWidth = ViewMetricsKt.textWidth(basePaint, valueText);
            this.unitWidth = ViewMetricsKt.textWidth(unitPaint, unitText);
            this.exponentWidth = ViewMetricsKt.textWidth(exponentPaint, exponentText);
            this.totalWidth = valueWidth + gap + unitWidth + exponentWidth;
            this.textHeight = ViewMetricsKt.fontHeight(basePaint);
        }

        /**
         * Pieces are placed left to right starting at centerX minus half the total width, and
         * centerY is used as the baseline. The exponent's baseline is raised by a quarter of the
         * value's font height.
         */
        public void draw(float centerX, float centerY, Canvas canvas) {
            float startX = centerX - totalWidth / 2;

            canvas.drawText(valueText, startX, centerY, valuePaint);
            canvas.drawText(unitText, startX + valueWidth + gap, centerY, unitPaint);
            canvas.drawText(exponentText, startX + valueWidth + gap + unitWidth, centerY - textHeight / 4, exponentPaint);
        }

        public float getTextHeight() {
            return textHeight;
        }

        public float getTotalWidth() {
            return totalWidth;
        }

        /**
         * Two decimals with the default locale's separator, so 3.14159 gives 3.14.
         */
        private String formatValue(float value) {
            String format = "%.2f";
            return String.format(format, value);
        }
    }
}
