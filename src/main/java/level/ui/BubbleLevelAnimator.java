/*
 * Moves three bubble images over their level images on each TimeAnimator frame, from the current
 * level angles, and tints each bubble green or red by how far it sits off center. Callers first
 * set the bubble sizes, the level and bubble views, the drawables and the angles. prepare then
 * reads the measured level views, sets the move and color limits and centers the bubbles, and
 * start runs the animator with this object as its listener. Each frame maps the x angle to
 * vertical movement of the left and main bubbles, and the y angle to horizontal movement of the
 * top and main bubbles.
 */
package level.ui;

import android.animation.TimeAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.ranges.RangesKt;

import kotlin.reflect.KProperty;

import angles.LevelAngles;

/**
 * Controls the animation of the various bubble images in the bubble level, moving them according
 * to the current level angles while the animation runs.
 */
public final class BubbleLevelAnimator implements TimeAnimator.TimeListener {

  public static final Companion Companion = new Companion(null);
  public static final int SPACING = 8;
  /**
   * Each BubbleImage pairs one bubble view with its red and green drawables and decides which of
   * the two to show.
   */
  private BubbleImage topBubbleView = new BubbleImage();
  private BubbleImage leftBubbleView = new BubbleImage();
  private BubbleImage mainBubbleView = new BubbleImage();
  /**
   * Read on every frame; frames that arrive before setLevelAngles is called are skipped.
   */
  private LevelAngles levelAngles;
  private TimeAnimator timeAnimator;
  /**
   * Set by prepare; until then onTimeUpdate does nothing, since the move limits and centers are
   * not yet known.
   */
  private boolean positioned;
  private ImageView leftLevelImageView;
  private ImageView leftBubbleImageView;
  private ImageView topLevelImageView;
  private ImageView topBubbleImageView;
  private ImageView mainLevelImageView;
  private ImageView mainBubbleImageView;
  /**
   * These four values use notNull delegates, so reading one before it is set throws
   * IllegalStateException. For that reason setBubbleSizes must run before prepare, and prepare
   * must run before any frame does work.
   */
  private final ReadWriteProperty halfMainBubbleSize$delegate =
      Delegates.INSTANCE.notNull();
  private final ReadWriteProperty halfSmallBubbleSize$delegate =
      Delegates.INSTANCE.notNull();
  private final ReadWriteProperty maxMove$delegate =
      Delegates.INSTANCE.notNull();
  private final ReadWriteProperty colorChangeLimit$delegate =
      Delegates.INSTANCE.notNull();

  @Override
  public void onTimeUpdate(TimeAnimator animation, long totalTime, long deltaTime) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    if (positioned) {
      // A positioned animator with no angles yet skips the frame and leaves the bubbles where
      // prepare placed them.
      if (levelAngles == null) {
        return;
      }
      // get the amount that these icons need to move, and make sure that
      // we stay within
      // the range
      float yMove =
          RangesKt.coerceIn(
              -(levelAngles != null ? levelAngles.getYAngle() : 0.0f)
                  / 0.7853982f
                  * getMaxMove(),
              -getMaxMove(),
              getMaxMove());
      // Each axis scales linearly, so an angle of 0.7853982 gives exactly maxMove and larger
      // angles are clamped to ±maxMove. Example: a measured width of 200 gives maxMove 74, so an x
      // angle of 0.3927 gives xMove 37. The y angle is negated, so it moves the bubbles the
      // opposite way.
      float xMove =
          RangesKt.coerceIn(
              (levelAngles != null ? levelAngles.getXAngle() : 0.0f) / 0.7853982f * getMaxMove(),
              -getMaxMove(),
              getMaxMove());

      // move the small left bubble vertically
      leftBubbleImageView.setY(
          leftLevelImageView.getY()
              + leftLevelImageView.getMeasuredHeight() / 2
              - getHalfMainBubbleSize()
              + xMove);
      // Colors are decided from the per-axis values, before the circular limit below is applied.
      leftBubbleView.updateForOffset(xMove);

      // update the bubble colors
      topBubbleView.updateForOffset(yMove);

      // The main bubble checks both offsets and is in range only while each lies strictly inside
      // ±colorChangeLimit.
      mainBubbleView.updateForOffsets(yMove, xMove);
      // move the small top bubble horizontally
      topBubbleImageView.setX(
              topLevelImageView.getX()
                  + topLevelImageView.getMeasuredWidth() / 2
                  - getHalfMainBubbleSize()
                  + yMove);
      // The main bubble moves in two dimensions, so per-axis clamping alone would let it reach a
      // corner at distance maxMove·√2. This step scales the vector back onto the circle of radius
      // maxMove, keeping its direction. Example: with maxMove 74 and yMove = xMove = 74, the
      // length is 104.7 and the angle 0.785, and both values become about 52.3.
      if (0.0f + yMove * yMove
          + xMove * xMove
          > getMaxMove() * getMaxMove()) {
        // adjust the vector (yMove,xMove)
        // angle of the vector in radians
        double angle = Math.atan2(xMove, yMove);
        // limit the magnitude of the vector to the maximum move
        yMove = (float) (Math.cos(angle) * getMaxMove());
        // atan2 takes xMove first, so the cosine belongs to yMove and the sine to xMove.
        xMove = (float) (Math.sin(angle) * getMaxMove());
      }

      // Only the main bubble uses the limited vector; its horizontal offset is yMove and its
      // vertical offset is xMove, matching the small bubbles' axes.
      mainBubbleImageView.setX(
          mainLevelImageView.getX()
              + mainLevelImageView.getMeasuredWidth() / 2
              - getHalfMainBubbleSize()
              + yMove);
      mainBubbleImageView.setY(
          mainLevelImageView.getY()
              + mainLevelImageView.getMeasuredHeight() / 2
              - getHalfMainBubbleSize()
              + xMove);
      return;
    }
    return;
  }

  /**
   * Static accessor that lets the inner BubbleImage read the private color limit of its outer
   * instance.
   */
  public static final float colorChangeLimitOf(BubbleLevelAnimator $this) {
    return $this.getColorChangeLimit();
  }

  /**
   * Each getter and setter passes the KProperty at its own index in $$delegatedProperties, and
   * that index must agree with the property named there.
   */
  private float getColorChangeLimit() {
    return ((Number) colorChangeLimit$delegate.getValue(this, $$delegatedProperties[3])).floatValue();
  }

  private int getHalfMainBubbleSize() {
    return ((Number) halfMainBubbleSize$delegate.getValue(this, $$delegatedProperties[0])).intValue();
  }

  private int getHalfSmallBubbleSize() {
    return ((Number) halfSmallBubbleSize$delegate.getValue(this, $$delegatedProperties[1])).intValue();
  }

  private float getMaxMove() {
    return ((Number) maxMove$delegate.getValue(this, $$delegatedProperties[2])).floatValue();
  }

  private void setColorChangeLimit(float value) {
    colorChangeLimit$delegate.setValue(this, $$delegatedProperties[3], value);
  }

  private void setHalfMainBubbleSize(int value) {
    halfMainBubbleSize$delegate.setValue(this, $$delegatedProperties[0], value);
  }

  private void setHalfSmallBubbleSize(int value) {
    halfSmallBubbleSize$delegate.setValue(this, $$delegatedProperties[1], value);
  }

  private void setMaxMove(float value) {
    maxMove$delegate.setValue(this, $$delegatedProperties[2], value);
  }

  /**
   * position the bubble images based on the current position of the level views
   */
  private void repositionBubbles() {
    // the bubbles can move at most this far from the center of their level
    setMaxMove(((float) mainLevelImageView.getMeasuredWidth()) * 0.37f);

    // position the main bubble horizontally so that its center aligns with the
    // center of the level view, taking into account the size of the bubble
    mainBubbleImageView.setX(
        (mainLevelImageView.getX()
            + mainLevelImageView.getMeasuredWidth() / 2)
            - getHalfMainBubbleSize());

    // and vertically as well
    mainBubbleImageView.setY(
        (mainLevelImageView.getY()
            + mainLevelImageView.getMeasuredHeight() / 2)
            - getHalfMainBubbleSize());

    // and the left small bubble
    leftBubbleImageView.setX(
        (leftLevelImageView.getX()
            + leftLevelImageView.getMeasuredWidth() / 2)
            - getHalfSmallBubbleSize());

    // The vertical placement uses the main bubble's half size, the same term onTimeUpdate uses, so
    // a frame with zero offset leaves the left bubble exactly here.
    leftBubbleImageView.setY(
        (leftLevelImageView.getY()
            + leftLevelImageView.getMeasuredHeight() / 2)
            - getHalfMainBubbleSize());

    // for the small bubble at the top, it appears horizontally in the center
    topBubbleImageView.setX(
        (topLevelImageView.getX()
            + topLevelImageView.getMeasuredWidth() / 2)
            - getHalfMainBubbleSize());

    // and vertically in the center
    topBubbleImageView.setY(
        (topLevelImageView.getY()
            + topLevelImageView.getMeasuredHeight() / 2)
            - getHalfSmallBubbleSize());

    // The limit is a quarter of the small bubble size and must be set before the updateForOffset
    // calls below, which read it. Example: a small bubble size of 25 gives a half of 12 and a
    // limit of 6.0. maxMove, set above, is 0.37 of the main level's measured width.
    setColorChangeLimit(((float) getHalfSmallBubbleSize()) / 2.0f);

    // With a positive limit, a zero offset is in range, so each bubble that has a view and a red
    // drawable switches to its green drawable here.
    leftBubbleView.updateForOffset(0.0f);
    topBubbleView.updateForOffset(0.0f);
    mainBubbleView.updateForOffsets(0.0f, 0.0f);
  }

  /**
   * Must run after setBubbleSizes and the three set*Views calls, once the level views are
   * measured, since it reads their measured sizes and positions.
   */
  public final void prepare() {
    repositionBubbles();
    // Set only after positioning finishes, so frames never read the limits before they exist.
    positioned = true;
  }

  /**
   * Ends the animator but keeps it, so a later start reuses the same instance.
   */
  public final void stop() {
    if (timeAnimator != null) {
      this.timeAnimator.end();
    }
  }

  public final void start() {
    // The animator is created on the first start and reused after stop.
    if (timeAnimator == null) {
      timeAnimator = new TimeAnimator();
      timeAnimator.setTimeListener(BubbleLevelAnimator.this);
    }

    timeAnimator.start();
    // When prepare has already run, this re-centers from the current view measurements. Before
    // prepare, frames arrive but are ignored.
    if (positioned) {
      repositionBubbles();
    }
  }

  /**
   * Tracks whether one bubble lies within the color limit and swaps its drawable to match.
   */
  public final class BubbleImage {
    /**
     * Starts false, so once the green drawable is set the view shows red until an update finds it
     * in range.
     */
    private boolean inRange;
    private ImageView imageView;
    private Drawable redDrawable;
    private Drawable greenDrawable;
    /**
     * In range, the view gets the green drawable only once the red one is also set. Out of range,
     * it gets the red drawable only once the green one is set. Without an image view, nothing
     * changes.
     */
    private void applyDrawable(boolean inRange) {
      if (inRange && this.redDrawable != null) {
        if (imageView == null) {
          return;
        }
        imageView.setImageDrawable(greenDrawable);
        return;
      } else if (inRange || greenDrawable == null) {
        return;
      } {
        if (imageView == null) {
          return;
        }
        imageView.setImageDrawable(redDrawable);
        return;
      }
    }
    /**
     * The bounds are strict: with a limit of 6.0, an offset of 5.9 is in range and 6.0 is not.
     */
    public final void updateForOffset(float offset) {
      inRange =
          offset > -colorChangeLimitOf(BubbleLevelAnimator.this)
              && offset < colorChangeLimitOf(BubbleLevelAnimator.this);
      applyDrawable(inRange);
    }

    /**
     * Both offsets must be strictly inside the limit; a single offset at or past it makes the
     * bubble out of range.
     */
    public final void updateForOffsets(float xOffset, float yOffset) {
      inRange =
          xOffset > -colorChangeLimitOf(BubbleLevelAnimator.this)
              && xOffset < colorChangeLimitOf(BubbleLevelAnimator.this)
              && yOffset > -colorChangeLimitOf(BubbleLevelAnimator.this)
              && yOffset < colorChangeLimitOf(
              BubbleLevelAnimator.this);
      applyDrawable(inRange);
    }

    /**
     * Re-applies the current state, so a drawable set after updates takes effect at once.
     */
    public final void setGreenDrawable(Drawable greenDrawable) {
      Intrinsics.checkNotNullParameter(greenDrawable, "greenDrawable");
      this.greenDrawable = greenDrawable;
      applyDrawable(inRange);
    }

    /**
     * Does not redraw; the next update or drawable setter applies the state to this view.
     */
    public final void setImageView(ImageView imageView) {
      Intrinsics.checkNotNullParameter(imageView, "imageView");
      this.imageView = imageView;
    }

    public final void setRedDrawable(Drawable redDrawable) {
      Intrinsics.checkNotNullParameter(redDrawable, "redDrawable");
      this.redDrawable = redDrawable;
      applyDrawable(inRange);
    }
  }

  public final void setLeftGreenDrawable(Drawable resource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    leftBubbleView.setGreenDrawable(resource);
  }

  /**
   * Keeps the level view for positioning and hands the bubble view to its BubbleImage, so position
   * and color act on the same view.
   */
  public final void setLeftViews(
      ImageView levelImageView, ImageView bubbleImageView) {
    Intrinsics.checkNotNullParameter(levelImageView, "leftLevelImageView");
    Intrinsics.checkNotNullParameter(bubbleImageView, "leftBubbleImageView");
    leftLevelImageView = levelImageView;
    leftBubbleImageView = bubbleImageView;
    leftBubbleView.setImageView(bubbleImageView);
  }

  public final void setLeftRedDrawable(Drawable resource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    leftBubbleView.setRedDrawable(resource);
  }

  public final void setMainGreenDrawable(Drawable resource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    mainBubbleView.setGreenDrawable(resource);
  }

  /**
   * Same pairing as setLeftViews, for the main bubble.
   */
  public final void setMainViews(
      ImageView levelImageView, ImageView bubbleImageView) {
    Intrinsics.checkNotNullParameter(levelImageView, "mainLevelImageView");
    Intrinsics.checkNotNullParameter(bubbleImageView, "mainBubbleImageView");
    mainLevelImageView = levelImageView;
    mainBubbleImageView = bubbleImageView;
    mainBubbleView.setImageView(bubbleImageView);
  }

  public final void setMainRedDrawable(Drawable resource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    mainBubbleView.setRedDrawable(resource);
  }

  /**
   * Halving uses integer division, so an odd size such as 25 stores 12. These halves shift each
   * bubble so its center, not its corner, sits on the level center, so this must be called before
   * prepare.
   */
  public final void setBubbleSizes(int mainBubbleSize, int smallBubbleSize) {
    setHalfMainBubbleSize(mainBubbleSize / 2);
    setHalfSmallBubbleSize(smallBubbleSize / 2);
  }

  public final void setTopGreenDrawable(Drawable resource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    topBubbleView.setGreenDrawable(resource);
  }

  /**
   * Same pairing as setLeftViews, for the top bubble.
   */
  public final void setTopViews(ImageView levelImageView, ImageView bubbleImageView) {
    Intrinsics.checkNotNullParameter(levelImageView, "topLevelImageView");
    Intrinsics.checkNotNullParameter(bubbleImageView, "topBubbleImageView");
    topLevelImageView = levelImageView;
    topBubbleImageView = bubbleImageView;
    topBubbleView.setImageView(bubbleImageView);
  }

  public final void setTopRedDrawable(Drawable resource) {
    Intrinsics.checkNotNullParameter(resource, "resource");
    topBubbleView.setRedDrawable(resource);
  }

  /**
   * Frames read this object each time; until this is first called, frames are skipped.
   */
  public final void setLevelAngles(LevelAngles levelAngles) {
    Intrinsics.checkNotNullParameter(levelAngles, "levelAngles");
    this.levelAngles = levelAngles;
  }

  /**
   * Holds one KProperty per delegated value, in the index order the accessors use: 0 half main
   * size, 1 half small size, 2 max move, 3 color change limit.
   */
  static final KProperty<Object>[] $$delegatedProperties = new KProperty[] {
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(
              BubbleLevelAnimator.class,
              "halfMainBubbleSize",
              "getHalfMainBubbleSize()I",
              0)),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(
              BubbleLevelAnimator.class,
              "halfSmallBubbleSize",
              "getHalfSmallBubbleSize()I",
              0)),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(
              BubbleLevelAnimator.class,
              "maxMove",
              "getMaxMove()F",
              0)),
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(
              BubbleLevelAnimator.class,
              "colorChangeLimit",
              "getColorChangeLimit()F",
              0))
  };

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}
  }
}
