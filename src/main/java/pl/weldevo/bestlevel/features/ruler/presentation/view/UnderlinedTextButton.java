/*
 * Shows a text label above an underline; setActive switches the text between the active and
 * inactive colors and shows the underline only while active. Text, size and colors come from
 * layout attributes, and the view starts inactive.
 */
package pl.weldevo.bestlevel.features.ruler.presentation.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.binding.UnderlinedTextButtonBinding;

import pl.weldevo.bestlevel.R;

public final class UnderlinedTextButton extends ConstraintLayout {

    /**
     * Color resource ids, resolved on each setActive call; both default to R.color.foreground.
     */
    private final int activeColorRes;
    private final int inactiveColorRes;
    private final UnderlinedTextButtonBinding binding;

    public UnderlinedTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = UnderlinedTextButtonBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextButton);

        activeColorRes = attributes.getResourceId(R.styleable.UnderlinedTextButton_activeColor, R.color.foreground);
        inactiveColorRes = attributes.getResourceId(R.styleable.UnderlinedTextButton_inactiveColor, R.color.foreground);


        boolean active = false;

        String text = attributes.getString(R.styleable.UnderlinedTextButton_text);
        // A missing text attribute becomes an empty label instead of null.
        if(text == null) {
            text = "";
        }
        int underlineColor = ContextCompat.getColor(context, activeColorRes);
        // The default size is 16 times the scaled density truncated to an int; a scaledDensity of
        // 2.75 gives 2 × 16 = 32 px.
        int textSizePx = attributes.getDimensionPixelSize(R.styleable.UnderlinedTextButton_textSize, ((int)this.getResources().getDisplayMetrics().scaledDensity) * 16);

        applyText(text, textSizePx, underlineColor);
        attributes.recycle();

        this.setActive(active);
    }

    private void applyText(String text, int textSizePx, int underlineColor) {
        binding.textView.setText(text);
        binding.underline.setBackgroundColor(underlineColor);
        // The pixel unit is needed because textSizePx is already in pixels; the default unit of
        // setTextSize would scale it a second time.
        binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
    }

    public final void setActive(boolean active) {
        binding.textView.setTextColor(ContextCompat.getColor(getContext(), active ? activeColorRes : inactiveColorRes));
        binding.underline.setVisibility(active ? VISIBLE : INVISIBLE);
    }
}
