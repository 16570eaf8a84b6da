/*
 * Draws a tinted icon, then draws it again with foreground and background swapped, but only inside
 * invertedArea, so part of the button looks inverted. AreaRulerView drives it through setColors
 * and setColorInversion. The rectangle it passes is moved into this view's coordinates and clamped
 * to its bounds by toLocalRect, and resetInversion empties it so nothing inverted is drawn.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.DrawableKt;

import pl.weldevo.bestlevel.R;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * View to draw button with two colors. Used to inver colors on button when different color is
 * drawn under.
 */
public final class DualColorButton extends View {
    private int foregroundColor;
    private Drawable icon;

    private int backgroundColor;
    /**
     * Region in this view's coordinates where the swapped-colour drawing covers the normal one. An
     * empty rectangle leaves the button uninverted.
     */
    private Rect invertedArea;

    /**
     * Kept so setColors can re-read the XML colours later.
     */
    private final AttributeSet attributes;

    /**
     * When set, a filled circle is drawn behind the icon and the icon takes the other colour.
     */
    private boolean active;

    public DualColorButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DualColorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.attributes = attrs;
        this.foregroundColor = ContextCompat.getColor(context, R.color.primaryColor);
        this.backgroundColor = ContextCompat.getColor(context, R.color.backgroundColor);
        this.icon = ContextCompat.getDrawable(context, R.drawable.defaultIcon);

        this.invertedArea = new Rect(0, 0, 0, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DualColorButton);
        foregroundColor = a.getColor(R.styleable.DualColorButton_dualForegroundColor, foregroundColor);
        backgroundColor = a.getColor(R.styleable.DualColorButton_dualBackgroundColor, backgroundColor);
        if (a.hasValue(R.styleable.DualColorButton_dualIcon)) {
            icon = a.getDrawable(R.styleable.DualColorButton_dualIcon);
        }
        a.recycle();
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawIcon(foregroundColor, backgroundColor, canvas);

        Bitmap invertedColorBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(invertedColorBitmap);
        drawIcon(backgroundColor, foregroundColor, overlayCanvas);

        // Source and destination are the same rectangle, so overlay pixels land unscaled on the
        // spots they came from.
        canvas.drawBitmap(invertedColorBitmap, invertedArea, invertedArea, null);
    }

    /**
     * Inactive icons take foregroundColor. Active ones take backgroundColor over a foregroundColor
     * circle whose radius is 70% of half the smaller side, for example 35 for a 100 by 120 view.
     * onDraw calls this twice with the colours swapped.
     */
    private void drawIcon(int foregroundColor, int backgroundColor, Canvas canvas) {
        int iconColor = !active ? foregroundColor : backgroundColor;

        Drawable wrappedDrawable = DrawableCompat.wrap(icon);
        DrawableCompat.setTint(wrappedDrawable, iconColor);

        Bitmap iconBitmap = DrawableKt.toBitmap(icon, icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), null);

        // Subtraction and division are done in integers before the float conversion, so an odd
        // difference rounds down: width 49 and icon 24 give 12.
        float x = (getWidth() - iconBitmap.getWidth()) / 2;
        float y = (getHeight() - iconBitmap.getHeight()) / 2;

        if (active) {
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;

            float radius = Math.min(getHeight(), getWidth()) / 2f * 0.7f;

            Paint paint = new Paint();
            paint.setColor(foregroundColor);

            canvas.drawCircle(centerX, centerY, radius, paint);
        }

        canvas.drawBitmap(iconBitmap, x, y, null);
    }

    /**
     * If either colour is null, both colours are re-read from the dualForegroundColor and
     * dualBackgroundColor attributes of the stored attrs, with the current values as fallbacks.
     */
    public void setColors(@Nullable Integer fgColor, @Nullable Integer bgColor) {
        // Colours passed here replace the current ones outright and stay until the next call.
        if (fgColor == null || bgColor == null) {
            TypedArray a = getContext().obtainStyledAttributes(attributes, R.styleable.DualColorButton);
            foregroundColor = a.getColor(R.styleable.DualColorButton_dualForegroundColor, foregroundColor);
            backgroundColor = a.getColor(R.styleable.DualColorButton_dualBackgroundColor, backgroundColor);
            a.recycle();
        } else {
            foregroundColor = fgColor;
            backgroundColor = bgColor;
        }
        invalidate();
    }

    public void setIcon(int resId) {
        icon = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    public void resetInversion() {
        invertedArea = new Rect(0, 0, 0, 0);
        invalidate();
    }

    public void setActive(boolean active) {
        this.active = active;
        invalidate();
    }

    public void setColorInversion(@NonNull Rect rect) {
        this.invertedArea = toLocalRect(rect);
        invalidate();
    }

    /**
     * Subtracts this view's position in its parent, translation included, and clamps each side
     * into the view. For example, left 100 with x 80 gives 20, while right 300 gives 220, clamped
     * to a width of 48. A rectangle lying wholly outside collapses to zero width or height.
     */
    private Rect toLocalRect(Rect rect) {
        return new Rect(
                RangesKt.coerceIn((int) (rect.left - getX()), new IntRange(0, getWidth())),
                RangesKt.coerceIn((int) (rect.top - getY()), new IntRange(0, getHeight())),
                RangesKt.coerceIn((int) (rect.right - getX()), new IntRange(0, getWidth())),
                RangesKt.coerceIn((int) (rect.bottom - getY()), new IntRange(0, getHeight()))
        );
    }
}
