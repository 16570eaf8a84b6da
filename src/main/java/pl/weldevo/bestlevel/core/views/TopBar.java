/*
 * A custom top bar that inflates its layout into itself through the binding and exposes the back,
 * left, right and options icons and the title text so screens can attach their own behaviour. The
 * constructor inflates first, sets the title from the TopBar styleable attributes, then points
 * each field at the matching inflated child. Each getter therefore returns a view that is part of
 * this layout.
 */
package pl.weldevo.bestlevel.core.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.TopBarBinding;

import pl.weldevo.bestlevel.R;

public final class TopBar extends LinearLayout {
    /**
     * Each view field gets a detached placeholder first and is then replaced with the binding's
     * child before the constructor ends.
     */
    private ImageView rightActionButton;
    private ImageView leftActionButton;
    private ImageView optionsActionButton;
    private ImageView topBarBackButton;
    private TextView topBarTitle;
    private TopBarBinding binding;

    public TopBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Placeholder views, replaced by the inflated ones below
        this.rightActionButton = new ImageView(context);
        this.leftActionButton = new ImageView(context);
        this.optionsActionButton = new ImageView(context);
        this.topBarBackButton = new ImageView(context);
        this.topBarTitle = new TextView(context);

        // Passing true attaches the inflated children directly to this LinearLayout. The binding
        // must exist before the fields below can be reassigned from it.
        this.binding = TopBarBinding.inflate(LayoutInflater.from(context), this, true);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.TopBar);
        // If the title attribute is not set in XML, getString returns null and no title text is
        // given.
        this.binding.topBarTitle.setText(typedArray.getString(R.styleable.TopBar_title));

        this.leftActionButton = this.binding.leftActionButton;
        this.rightActionButton = this.binding.rightActionButton;
        this.optionsActionButton = this.binding.optionsButton;
        this.topBarBackButton = this.binding.topBarBackButton;
        this.topBarTitle = this.binding.topBarTitle;

        // The TypedArray is recycled only after its last read and must not be used afterwards.
        typedArray.recycle();
    }

    public final ImageView getLeftActionButton() {
        return this.leftActionButton;
    }

    public final ImageView getOptionsActionButton() {
        return this.optionsActionButton;
    }

    public final ImageView getRightActionButton() {
        return this.rightActionButton;
    }

    public final ImageView getTopBarBackButton() {
        return this.topBarBackButton;
    }

    public final TextView getTopBarTitle() {
        return this.topBarTitle;
    }
}
