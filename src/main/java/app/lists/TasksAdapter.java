/*
 * Shows tasks in a RecyclerView through ListAdapter, which diffs submitted lists with
 * TaskDiffCallback. Each row has two checkboxes with the task name: one showing done state in
 * normal mode, one showing selection in selection mode, and only one is visible at a time. Both
 * ignore the user's own presses, so they reflect only task.isDone() and selectedIds; taps go to
 * the callbacks, and the caller must push back state.
 */
package app.lists;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.binding.ItemTaskBinding;
import app.notes.Task;
import pl.weldevo.bestlevel.R;
import app.util.ThemeUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TasksAdapter extends ListAdapter<Task, TasksAdapter.TaskViewHolder> {
    /**
     * A private copy of the caller's selection, read only when rows bind.
     */
    private final List<Long> selectedIds;
    private boolean selectionMode;
    /**
     * Unlike the notes adapter, the click callback receives the whole task rather than its id.
     */
    private Function1<? super Task, Unit> onClick;
    private Function0<Unit> onLongClick;
    private Function2<? super Long, ? super Boolean, Unit> onItemChecked;

    public TasksAdapter(Function1<? super Task, Unit> onClick,
                        Function0<Unit> onLongClick,
                        Function2<? super Long, ? super Boolean, Unit> onItemCheckedListener) {
        super(new TaskDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        Intrinsics.checkNotNullParameter(onItemCheckedListener, "onItemCheckedListener");

        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onItemChecked = onItemCheckedListener;
        this.selectedIds = new ArrayList<>();
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        ItemTaskBinding binding = ItemTaskBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new TaskViewHolder(binding);
    }

    public final class TaskViewHolder extends RecyclerView.ViewHolder {
        private final ItemTaskBinding binding;

        public TaskViewHolder(ItemTaskBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(Task task) {
            Intrinsics.checkNotNullParameter(task, "task");

            // Ustawienie tekstu zadania
            MaterialCheckBox titleCheckBox = binding.taskCheckBox;
            titleCheckBox.setText(task.getName());
            // A recycled holder still has the previous bind's listener here, but a programmatic
            // change is not a press, so it is not reverted.
            titleCheckBox.setChecked(task.isDone());
            titleCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    // Reverting a pressed change keeps the done box tied to task.isDone(); marking
                    // done has to come through a new list.
                    buttonView.setChecked(!isChecked);
                }
            });
            // Swaps with selectCheckBox below, so exactly one box with the task name shows: done
            // state normally, selection in selection mode.
            titleCheckBox.setVisibility(selectionMode ? View.GONE : View.VISIBLE);

            // Ustawienie checkboxa do trybu zaznaczania
            MaterialCheckBox checkBox = binding.selectCheckBox;
            checkBox.setText(task.getName());
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (buttonView.isPressed()) {
                    buttonView.setChecked(!isChecked);
                }
            });

            checkBox.setChecked(selectedIds.contains(task.getId()));
            checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

            // Obsługa kliknięcia
            binding.getRoot().setOnClickListener(v -> {
                if (!selectionMode) {
                    onClick.invoke(task);
                } else {
                    final long taskId = task.getId();
                    // Reports the id with the opposite of the selection box's current state; the
                    // adapter leaves selectedIds to the caller.
                    onItemChecked.invoke(taskId, !binding.selectCheckBox.isChecked());
                }
            });

            // Obsługa długiego kliknięcia
            binding.getRoot().setOnLongClickListener(v -> {
                onLongClick.invoke();
                return true;
            });

            // Ustawienie koloru tekstu w zależności od stanu wykonania
            final Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");

            // Picks the theme colour by done state, e.g. a done task takes doneTextColor, and uses
            // it for both text and box tint so they match.
            final int textColor = ThemeUtilsKt.getThemeColor(context, task.isDone() ? R.attr.doneTextColor : R.attr.pendingTextColor);
            binding.taskCheckBox.setTextColor(textColor);
            CompoundButtonCompat.setButtonTintList(binding.taskCheckBox, ColorStateList.valueOf(textColor));

        }
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Task task = getItem(position);
        Intrinsics.checkNotNullExpressionValue(task, "getItem(position)");
        holder.bind(task);
    }

    /**
     * Rebinds every row because both checkbox visibilities and the click behaviour depend on this
     * flag.
     */
    public final void setSelectionMode(boolean enabled) {
        selectionMode = enabled;
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter, so new ids show only on the next bind.
     */
    public final void setSelectedIds(List<Long> ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        selectedIds.clear();
        selectedIds.addAll(ids);
    }
}
