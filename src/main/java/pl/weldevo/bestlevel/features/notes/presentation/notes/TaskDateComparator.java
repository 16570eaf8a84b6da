/*
 * Orders tasks newest first by swapping the arguments to compareValues on createdAt; compareValues
 * ranks null lowest, so tasks without a creation time sort last.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.notes.Task;

public final class TaskDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ComparisonsKt.compareValues(((Task)object2).getCreatedAt(), ((Task)object).getCreatedAt());
    }
}
