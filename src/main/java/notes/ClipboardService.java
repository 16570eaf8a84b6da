/*
 * A one-method seam so callers copy text without touching the platform clipboard.
 */
package notes;

/** Puts text on the device's clipboard; ClipboardWriter does it through ClipboardManager. */
public interface ClipboardService {
    void copyToClipboard(String text);
}
