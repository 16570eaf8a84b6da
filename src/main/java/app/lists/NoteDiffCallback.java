/*
 * Tells DiffUtil how two Note snapshots relate, so ListAdapter can compute minimal row updates.
 */
package app.lists;

import androidx.recyclerview.widget.DiffUtil;

import app.notes.Note;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDiffCallback extends DiffUtil.ItemCallback<Note> {
    @Override
    public boolean areItemsTheSame(Note oldItem, Note newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on id alone, so an edited note with the same id is treated as the same
        // row and then checked by areContentsTheSame.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Note oldItem, Note newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe equals, so whether a row rebinds depends entirely on Note.equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
