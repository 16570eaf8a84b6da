/*
 * Draws an interactive protractor centered in the view. Two handles ride a circle, lines run from
 * the center to each handle, and a translucent wedge with a whole-degree label shows the angle
 * between them. Positions are kept as ViewPoint offsets from the view center with y pointing up,
 * and are converted back to screen pixels only when drawing. onSizeChanged builds both DragHandles
 * once the size is known, because their circle radius comes from width and height. onTouchEvent
 * moves the grabbed handle and invalidates, and onDraw then recomputes the angle from the two
 * handle directions.
 */
package pl.weldevo.bestlevel.features.level.presentation.laserlevel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ui2.ViewMetricsKt;

import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;

import app.sensor.VectorMathKt;

import java.util.List;

import pl.weldevo.bestlevel.R;

/** Draggable two-handle protractor overlay for the laser level screen. */
public final class LaserLevelProtractor extends View {
  private int lineColor;
  private int textColor;
  private float strokeWidth = ViewMetricsKt.dpToPx(2f);
  private float textSize = ViewMetricsKt.spToPx(16f);
  /**
   * Serves both as each handle's circle radius and, times 1.5, as the inset of the handle ring
   * from the view's shorter half-side.
   */
  private float margin = 50f;

  private final android.graphics.Paint linePaint = new android.graphics.Paint();
  private final android.graphics.Paint handlePaint = new android.graphics.Paint();
  private final android.graphics.Paint arcStrokePaint = new android.graphics.Paint();
  private final android.graphics.Paint arcFillPaint = new android.graphics.Paint();
  private final android.graphics.Paint textPaint = new android.graphics.Paint();

  private LaserLevelProtractor.DragHandle firstHandle;
  private LaserLevelProtractor.DragHandle secondHandle;
  /**
   * Handle being dragged: set on ACTION_DOWN over a handle, cleared on ACTION_UP or ACTION_CANCEL,
   * and null between gestures.
   */
  private LaserLevelProtractor.DragHandle activeHandle;

  public LaserLevelProtractor(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LaserLevelProtractor(Context context, android.util.AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The resource colors are only fallbacks; the styled attributes read below replace them when
    // the layout sets them.
    lineColor = ContextCompat.getColor(context, R.color.protractorLine);
    textColor = ContextCompat.getColor(context, R.color.protractorText);
    android.content.res.TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.LaserLevelProtractor);
    lineColor = typedArray.getColor(R.styleable.LaserLevelProtractor_lineColor, lineColor);
    textColor = typedArray.getColor(R.styleable.LaserLevelProtractor_textColor, textColor);
    // getDimensionPixelSize works in whole pixels, so the dp and sp defaults are truncated to int
    // before they serve as fallbacks.
    textSize = typedArray.getDimensionPixelSize(R.styleable.LaserLevelProtractor_textSize, (int) textSize);
    margin = typedArray.getDimensionPixelSize(R.styleable.LaserLevelProtractor_margin, (int) margin);
    strokeWidth = typedArray.getDimensionPixelSize(R.styleable.LaserLevelProtractor_strokeWidth, (int) strokeWidth);
    // Recycling must follow the last attribute read, since the TypedArray cannot be used
    // afterwards.
    typedArray.recycle();

    linePaint.setColor(lineColor);
    linePaint.setStrokeWidth(strokeWidth);

    handlePaint.setColor(lineColor);
    handlePaint.setStyle(android.graphics.Paint.Style.STROKE);
    handlePaint.setStrokeWidth(strokeWidth);

    arcStrokePaint.setColor(lineColor);
    arcStrokePaint.setStyle(android.graphics.Paint.Style.STROKE);
    // The wedge outline is drawn at half the line width.
    arcStrokePaint.setStrokeWidth(strokeWidth / 2);

    arcFillPaint.setColor(lineColor);
    arcFillPaint.setStyle(android.graphics.Paint.Style.FILL);
    arcFillPaint.setAlpha(60); // Translucent fill

    textPaint.setColor(textColor);
    textPaint.setTextSize(textSize);
    textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
  }

  private float getCanvasCenterX() {
    return getWidth() / 2f;
  }

  private float getCanvasCenterY() {
    return getHeight() / 2f;
  }

  private LaserLevelProtractor.ViewPoint getCanvasCenter() {
    // Passing true converts from screen pixels, so the view center maps to offset (0, 0), and getX
    // and getY map it back.
    return new LaserLevelProtractor.ViewPoint(getCanvasCenterX(), getCanvasCenterY(), true);
  }

  private float getProtractorRadius() {
    // Keeps a handle circle of radius margin inside the view. For an 800x1200 view with margin 50,
    // min(400, 600) - 75 = 325 px, so a handle reaches 375 px from the center and leaves 25 px
    // spare.
    return Math.min(getCanvasCenterX(), getCanvasCenterY()) - (margin * 1.5f);
  }

  private float getDegreeArcRadius() {
    // The wedge and its label sit at a third of the handle ring; a 325 px ring gives a wedge of
    // about 108 px.
    return getProtractorRadius() / 3;
  }

  private void drawArcSector(android.graphics.Canvas canvas, float startAngle, float sweepAngle) {
    RectF arcRect =
        new RectF(
            getCanvasCenterX() - getDegreeArcRadius(),
            getCanvasCenterY() - getDegreeArcRadius(),
            getCanvasCenterX() + getDegreeArcRadius(),
            getCanvasCenterY() + getDegreeArcRadius());
    // useCenter true closes the arc into a pie wedge; the outline is drawn first and the
    // translucent fill goes over it.
    canvas.drawArc(arcRect, startAngle, sweepAngle, true, arcStrokePaint);
    canvas.drawArc(arcRect, startAngle, sweepAngle, true, arcFillPaint);
  }

  private LaserLevelProtractor.ViewPoint handleEdgePoint(LaserLevelProtractor.DragHandle handle) {
    float dragX = handle.getPosition().getOffsetX();
    float dragY = handle.getPosition().getOffsetY();
    float radius = VectorMathKt.magnitude(dragX, dragY);
    // Shortens the center-to-handle vector by the handle radius so the line stops at the handle's
    // rim. With the handle at (325, 0) and radius 50, scale is 275/325 and the end is (275, 0).
    float scale = (radius - handle.getRadius()) / radius;
    return new LaserLevelProtractor.ViewPoint(dragX * scale, dragY * scale, false);
  }

  private void drawHandleLine(android.graphics.Canvas canvas, LaserLevelProtractor.DragHandle handle) {
    LaserLevelProtractor.ViewPoint center = getCanvasCenter();
    LaserLevelProtractor.ViewPoint end = handleEdgePoint(handle);
    canvas.drawLine(center.getX(), center.getY(), end.getX(), end.getY(), linePaint);
  }

  private void drawAngleLabel(android.graphics.Canvas canvas, String angleText, float startAngle) {
    canvas.save();
    // As offsets, this puts the text just right of and slightly above the center, past the wedge's
    // edge, before any rotation.
    LaserLevelProtractor.ViewPoint textPoint =
        new LaserLevelProtractor.ViewPoint(getDegreeArcRadius() * 1.1f, ViewMetricsKt.dpToPx(2f), false);
    // Canvas rotation runs clockwise on screen while offsets have y pointing up, so the start
    // angle is negated to turn the label onto the first handle's ray.
    canvas.rotate(-startAngle, getCanvasCenterX(), getCanvasCenterY());
    canvas.drawText(angleText + "°", textPoint.getX(), textPoint.getY(), textPaint);
    canvas.restore();
  }

  private void drawProtractor(android.graphics.Canvas canvas) {
    LaserLevelProtractor.DragHandle first = firstHandle;
    LaserLevelProtractor.ViewPoint firstPoint = first.getPosition();
    float startAngle = VectorMathKt.angleDegrees(firstPoint.getOffsetX(), firstPoint.getOffsetY());

    LaserLevelProtractor.DragHandle second = secondHandle;
    LaserLevelProtractor.ViewPoint secondPoint = second.getPosition();
    float endAngle = VectorMathKt.angleDegrees(secondPoint.getOffsetX(), secondPoint.getOffsetY());

    // Java's % keeps the sign of the dividend, giving a value in (-360, 360). For a start of 30
    // and an end of 10 this is -20, which the step below turns into 340.
    float angle = (endAngle - startAngle) % 360f;
    // Zero is excluded because signum(0) differs from signum(360); without this check two equal
    // directions would read 360 instead of 0.
    boolean anglesEqual = angle == 0.0f;
    boolean sameSign = Math.signum(angle) == Math.signum(360.0f);
    if (!anglesEqual && !sameSign) angle += 360.0f;

    // The wedge is drawn last, so its translucent fill covers the parts of the lines and label
    // that fall inside it.
    firstHandle.draw(canvas);
    secondHandle.draw(canvas);

    drawHandleLine(canvas, firstHandle);
    drawHandleLine(canvas, secondHandle);

    drawAngleLabel(canvas, String.valueOf(MathKt.roundToInt(angle)), startAngle);
    // drawArc measures clockwise from the x axis, so 360 - endAngle converts the second handle's
    // direction, and the clockwise sweep of angle ends on the first handle.
    drawArcSector(canvas, 360 - endAngle, angle);
  }

  private void selectHandleAt(float x, float y) {
    List<LaserLevelProtractor.DragHandle> handles = CollectionsKt.listOf(firstHandle, secondHandle);
    for (LaserLevelProtractor.DragHandle handle : handles) {
      // Because of the null check, the first handle wins when a touch falls inside both handles'
      // boxes.
      if (handle.containsPoint(new LaserLevelProtractor.ViewPoint(x, y, true)) && activeHandle == null) {
        activeHandle = handle;
      }
    }
  }

  @Override
  protected void onDraw(android.graphics.Canvas canvas) {
    super.onDraw(canvas);
    drawProtractor(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Every size change replaces both handles, resetting them to the right and top of the ring and
    // dropping any earlier drag.
    firstHandle = new LaserLevelProtractor.DragHandle(new LaserLevelProtractor.ViewPoint(200f, 0f, false), margin);
    secondHandle = new LaserLevelProtractor.DragHandle(new LaserLevelProtractor.ViewPoint(0f, 200f, false), margin);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(android.view.MotionEvent event) {
    switch (event.getAction()) {
      case android.view.MotionEvent.ACTION_DOWN:
        event.getActionIndex();
        selectHandleAt(event.getX(), event.getY());
        if (activeHandle != null) {
          // The grabbed handle jumps to the touch direction at once; the redraw waits for the next
          // ACTION_MOVE.
          activeHandle.setPosition(new LaserLevelProtractor.ViewPoint(event.getX(), event.getY(), true));
        }
        break;
      case android.view.MotionEvent.ACTION_MOVE:
        if (activeHandle != null) {
          activeHandle.setPosition(new LaserLevelProtractor.ViewPoint(event.getX(), event.getY(), true));
        }
        // Invalidates on every move, even when no handle is grabbed.
        invalidate();
        break;
      case android.view.MotionEvent.ACTION_UP:
        break;
      case android.view.MotionEvent.ACTION_CANCEL:
        break;
    }
    // Clearing here lets the next ACTION_DOWN pick a handle again.
    if (event.getAction() == android.view.MotionEvent.ACTION_UP || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
      activeHandle = null;
    }
    // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to this
    // view.
    return true;
  }

  public final class DragHandle {
    /**
     * Only a placeholder; the constructor replaces it with the projected start position.
     */
    private LaserLevelProtractor.ViewPoint position = new LaserLevelProtractor.ViewPoint(0f, 0f, false);
    private float radius;

    public DragHandle(LaserLevelProtractor.ViewPoint startPosition, float handleRadius) {
      radius = handleRadius;
      setPosition(projectOntoCircle(startPosition.getOffsetX(), startPosition.getOffsetY()));
    }

    private LaserLevelProtractor.ViewPoint projectOntoCircle(float x, float y) {
      // Rescales (x, y) to the protractor radius. In an 800x1200 view with margin 50, a start of
      // (200, 0) becomes (325, 0).
      float scale = getProtractorRadius() / VectorMathKt.magnitude(x, y);
      return new LaserLevelProtractor.ViewPoint(x * scale, y * scale, false);
    }

    public final LaserLevelProtractor.ViewPoint getPosition() {
      return position;
    }

    public final void setPosition(LaserLevelProtractor.ViewPoint value) {
      // Every position passes through the projection, so a drag changes only the handle's
      // direction and never its distance from the center.
      position = projectOntoCircle(value.getOffsetX(), value.getOffsetY());
    }

    public final float getRadius() {
      return radius;
    }

    public final void draw(android.graphics.Canvas canvas) {
      canvas.drawCircle(position.getX(), position.getY(), radius, handlePaint);
    }

    public final boolean containsPoint(LaserLevelProtractor.ViewPoint point) {
      // Tests an axis-aligned square of side 2 * radius around the handle center rather than the
      // circle itself; flipping y does not affect this test.
      boolean xIn =
          (position.getOffsetX() - radius) <= point.getOffsetX()
              && point.getOffsetX() <= (position.getOffsetX() + radius);
      boolean yIn =
          (position.getOffsetY() - radius) <= point.getOffsetY()
              && point.getOffsetY() <= (position.getOffsetY() + radius);
      return xIn && yIn;
    }
  }

  public final class ViewPoint {
    /** Coordinates in the canvas offset space, relative to the canvas center */
    private final float getViewX;
    private final float getViewY;

    public ViewPoint(float x, float y, boolean relativeToCenter) {
      // Screen coordinates lose the center and have y negated. In an 800x1200 view, a touch at
      // (500, 500) becomes offset (100, 100).
      getViewX = relativeToCenter ? x - getCanvasCenterX() : x;
      getViewY = relativeToCenter ? -(y - getCanvasCenterY()) : y;
    }

    public final float getX() {
      // The center is read at call time, so the stored offsets stay the same even if the view size
      // changes.
      return getViewX + getCanvasCenterX();
    }

    public final float getY() {
      return -getViewY + getCanvasCenterY();
    }

    public final float getOffsetX() {
      return getViewX;
    }

    public final float getOffsetY() {
      return getViewY;
    }
  }
}
