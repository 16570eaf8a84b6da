/*
 * Tells DiffUtil how two Task snapshots relate, so ListAdapter can compute minimal row updates.
 */
package app.lists;

import androidx.recyclerview.widget.DiffUtil;

import app.notes.Task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskDiffCallback extends DiffUtil.ItemCallback<Task> {
    @Override
    public boolean areItemsTheSame(Task oldItem, Task newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity rests on id alone, so a task toggled done keeps its row and is rebound instead
        // of removed and inserted.
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(Task oldItem, Task newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-safe equals, so whether a row rebinds depends entirely on Task.equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
