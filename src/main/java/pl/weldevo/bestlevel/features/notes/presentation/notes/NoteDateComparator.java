/*
 * Orders notes newest first: compare swaps its arguments, so a note at epoch second 200 sorts
 * ahead of one at 100, and notes in the same second tie.
 */
package pl.weldevo.bestlevel.features.notes.presentation.notes;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import app.notes.Note;

public final class NoteDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object object, Object object2) {
        return ComparisonsKt.compareValues(((Note)object2).getCreatedAt().toEpochSecond(), ((Note)object).getCreatedAt().toEpochSecond());
    }
}
