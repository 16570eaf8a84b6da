package app.notes.di;

import bh.d_2;
import bh.g_2;

public final class AddNoteViewModelKey implements d_2<String> {
    public static String getViewModelKey() {
        // The key is built from the class name string, not a class reference.
        return g_2.d(AddNoteViewModelName.getViewModelClassName());
    }
}
