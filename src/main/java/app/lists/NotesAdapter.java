/*
 * Shows notes in a RecyclerView through ListAdapter, which diffs submitted lists with
 * NoteDiffCallback. Each row binds title, content and creation time and forwards taps to callbacks
 * given by the caller. A selection mode switches taps from opening a note to toggling its
 * selection and shows a checkbox; the checked state comes only from selectedIds, which the caller
 * pushes in.
 */
package app.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.ItemNoteBinding;
import app.notes.Note;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NotesAdapter extends ListAdapter<Note, NotesAdapter.NoteViewHolder> {
    /**
     * A private copy of the caller's selection; it is read only during bind, so changes appear
     * once rows rebind.
     */
    private final List<Long> selectedIds;
    private Function1<? super Long, Unit> onClick;
    private Function0<Unit> onLongClick;
    private Function2<? super Long, ? super Boolean, Unit> onItemChecked;
    /**
     * Read when rows bind and when a row is clicked, so a change only takes full effect after
     * setSelectionMode rebinds all rows.
     */
    private boolean selectionMode;


    public NotesAdapter(Function1<? super Long, Unit> onClick,
                        Function0<Unit> onLongClick,
                        Function2<? super Long, ? super Boolean, Unit> onItemCheckedListener) {
        super(new NoteDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onItemCheckedListener, "onItemCheckedListener");

        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onItemChecked = onItemCheckedListener;
        this.selectedIds = new ArrayList<>();
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        final ItemNoteBinding binding = ItemNoteBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new NoteViewHolder(binding);

    }

    @Override
    public void onBindViewHolder(NoteViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Fails fast with that expression text if the item at this position is null.
        Note note = getItem(position);
        Intrinsics.checkNotNullExpressionValue(note, "getItem(position)");
        holder.bind(note);
    }

    public final class NoteViewHolder extends RecyclerView.ViewHolder {

        private final ItemNoteBinding binding;

        public NoteViewHolder(ItemNoteBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(Note note) {
            Intrinsics.checkNotNullParameter(note, "note");

            final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm - dd/MM/yyyy");

            binding.titleText.setText(note.getTitle());
            binding.contentText.setText(note.getContent());
            binding.dateText.setText(note.getCreatedAt().format(formatter));

            // In selection mode the adapter does not change selectedIds itself; it reports the id
            // and the opposite of the box's current state, and the caller must push back new ids.
            binding.getRoot().setOnClickListener(v -> {
                if (!selectionMode) {
                    onClick.invoke(note.getId());
                } else {
                    onItemChecked.invoke(note.getId(), !binding.checkBox.isChecked());
                }
            });

            binding.getRoot().setOnLongClickListener(v -> {
                onLongClick.invoke();
                return true;
            });

            MaterialCheckBox checkBox = binding.checkBox;
            // A change made while the box is pressed is undone at once, so the box only ever shows
            // what bind set from selectedIds, not the user's tap.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    buttonView.setChecked(!isChecked);
                }
            });
            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            // Set after the listener is attached; this programmatic change is not a press, so it
            // is kept.
            checkBox.setChecked(selectedIds.contains(note.getId()));

        }
    }

    /**
     * Does not notify the adapter, so new ids show only on the next bind, for example after
     * setSelectionMode or a submitted list.
     */
    public final void setSelectedIds(List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        selectedIds.clear();
        selectedIds.addAll(ids);
    }

    public final void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        // Rebinds every row, since each row's checkbox visibility and click behaviour depend on
        // this flag.
        notifyDataSetChanged();
    }
}
