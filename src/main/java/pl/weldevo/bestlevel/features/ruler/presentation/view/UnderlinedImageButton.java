/*
 * Shows an icon above an underline, tinting the icon with the active or inactive color and showing
 * the underline only while active. A premium lock takes over: it shows a lock view, hides the
 * underline, tints the icon with the premium color and makes setActive do nothing. Lifting the
 * lock only hides the lock view, so the tint and underline stay as they were until the next
 * setActive call.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.binding.UnderlinedImageButtonBinding;

import pl.weldevo.bestlevel.R;

public final class UnderlinedImageButton extends ConstraintLayout {

    /**
     * Color resource ids, not resolved colors; each defaults to R.color.foreground and is resolved
     * against the current context when applied.
     */
    private final int inactiveColorRes;
    private final int activeColorRes;
    private final int premiumColorRes;
    private final Drawable icon;
    private final UnderlinedImageButtonBinding binding;
    private boolean premiumLocked;

    public UnderlinedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedImageButton);

        // The layout is attached to this view, so the binding's views become its children.
        binding = UnderlinedImageButtonBinding.inflate(LayoutInflater.from(context), this, true);

        icon = attributes.getDrawable(R.styleable.UnderlinedImageButton_icon);
        activeColorRes = attributes.getResourceId(R.styleable.UnderlinedImageButton_activeColor, R.color.foreground);
        inactiveColorRes = attributes.getResourceId(R.styleable.UnderlinedImageButton_inactiveColor, R.color.foreground);
        premiumColorRes = attributes.getResourceId(R.styleable.UnderlinedImageButton_premiumColor, R.color.foreground);

        applyAttributes(attributes);
        attributes.recycle();

        // setActive runs while premiumLocked is still false, so the inactive tint and hidden
        // underline are applied before the lock state is set.
        this.setActive(false);
        this.setPremiumLock(false);
    }

    private void applyAttributes(TypedArray attributes) {
        binding.imageView.setImageDrawable(attributes.getDrawable(R.styleable.UnderlinedImageButton_icon));
        binding.underline.setBackgroundColor(ContextCompat.getColor(getContext(), activeColorRes));
    }

    public final void setActive(boolean active) {
        // While locked, the premium tint and hidden underline are kept.
        if(this.premiumLocked) return;

        // The image view must hold a drawable for the tint to apply to, so the icon attribute is
        // expected to be set.
        DrawableCompat.setTint(binding.imageView.getDrawable(), ContextCompat.getColor(getContext(), active ? activeColorRes : inactiveColorRes));
        binding.underline.setVisibility(active ? VISIBLE : INVISIBLE);
    }

    public final void setPremiumLock(boolean lock) {
        this.premiumLocked = lock;

        if(this.premiumLocked) {
            binding.premiumLockView.setVisibility(VISIBLE);
            binding.underline.setVisibility(INVISIBLE);
            setEnabled(true);

            DrawableCompat.setTint(binding.imageView.getDrawable(), ContextCompat.getColor(getContext(), premiumColorRes));
        } else {
            setEnabled(true);
            binding.premiumLockView.setVisibility(GONE);
        }
    }
}
