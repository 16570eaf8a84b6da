/*
 * Shows a list of FontItem rows as radio buttons in one shared typeface, keeps at most one of them
 * checked, and reports the chosen item's value through getSelectedValue. Binding and the checked
 * listener share two fields: selectedItem, the chosen FontItem, and selectedButton, the radio
 * button currently shown checked. Each bind detaches the listener, fills the row, seeds
 * selectedItem from the first bound item flagged selected if nothing is chosen yet, checks the
 * matching row, and then reattaches the listener with the row position as the button's tag.
 */
package settings.fonts;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@Deprecated
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    private final Typeface typeface;
    private final ArrayList<FontItem> items;
    private FontItem selectedItem;
    private RadioButton selectedButton;

    // Keeps only one radio button checked across all rows.
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The tag is the row position written in onBindViewHolder.
            int positionTag = (int) buttonView.getTag();
            if (isChecked) {
                selectedItem = items.get(positionTag);
            }
            if (selectedButton != null) {
                // Unchecking the old button below re-enters this listener for that same button;
                // this equal-tag check makes that nested call return without changing anything.
                // Example: row 1 is checked and the user taps row 3, so selectedItem becomes
                // items[3], row 1 is unchecked and its nested callback returns here, then
                // selectedButton becomes row 3's button.
                if (positionTag == (Integer) selectedButton.getTag()) {
                    return;
                }
                selectedButton.setChecked(false);
            }
            selectedButton = (RadioButton) buttonView;
        }

    };

    public FontAdapter(ArrayList<FontItem> items, Typeface typeface) {
        this.typeface = typeface;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).hashCode();
    }

    public String getSelectedValue() {
        if (selectedItem != null)
            return selectedItem.getValue();
        else
            return null;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // Detached so the setChecked calls on a recycled holder do not fire the listener and
        // change the selection.
        holder.radioButton.setOnCheckedChangeListener(null);
        holder.bind(items.get(position), typeface);
        if (selectedItem == null && items.get(position).isSelected())
            selectedItem = items.get(position);
        // Compares by reference, so only the exact selectedItem instance shows as checked.
        holder.radioButton.setChecked(items.get(position) == selectedItem);
        if (holder.radioButton.isChecked())
            selectedButton = holder.radioButton;
        holder.radioButton.setOnCheckedChangeListener(checkedChangeListener);
        // The position is refreshed on each bind because holders are reused for other rows.
        holder.radioButton.setTag(position);
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(sl.c_2.d, viewGroup, false);
        return new FontViewHolder(view);
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {

        public AppCompatRadioButton radioButton;
        private final View itemView;

        public FontViewHolder(View view) {
            super(view);
            radioButton = (AppCompatRadioButton) view.findViewById(sl.b_2.n);
            itemView = view;
        }

        public void bind(FontItem item, Typeface typeface) {
            // onBindViewHolder overrides this checked state right after bind returns.
            radioButton.setChecked(item.isSelected());
            radioButton.setText(item.getLabel());
            radioButton.setTypeface(typeface);
            radioButton.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            // The first matching state set wins: the unchecked entry takes the first colour and
            // the checked entry takes the second.
            ColorStateList buttonColorStateList = new ColorStateList(
                    new int[][]
                            {
                                    new int[]{-android.R.attr.state_checked},
                                    new int[]{android.R.attr.state_checked}
                            },
                    new int[]{
                            itemView.getResources().getColor(sl.a_2.c),
                            itemView.getResources().getColor(sl.a_2.d)
                    }
            );

            androidx.core.widget.c_2.c(radioButton, buttonColorStateList);
        }
    }

}
