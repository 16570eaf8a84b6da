/*
 * Puts text on the Android clipboard as plain text, replacing the current primary clip.
 */
package notes;

import android.content.ClipData;
import android.content.ClipboardManager;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardWriter implements ClipboardService {
    private final ClipboardManager clipboardManager;

    public ClipboardWriter(ClipboardManager clipboardManager) {
        Intrinsics.checkNotNullParameter(clipboardManager, "clipboardManager");
        this.clipboardManager = clipboardManager;
    }

    @Override
    public void copyToClipboard(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // The clip label is "measurement " plus the current epoch milliseconds, so copies made at
        // different times get different labels.
        ClipData clip = ClipData.newPlainText("measurement " + System.currentTimeMillis(), text);
        this.clipboardManager.setPrimaryClip(clip);
    }
}
