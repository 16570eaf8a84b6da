/*
 * Gives dialog fragments a titleless style and a fixed width that follows screen orientation:
 * 420dp in landscape and 280dp otherwise. The width is applied when the view is created, before
 * the parent's onViewCreated runs. The view cache is emptied when the view is destroyed.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.LinkedHashMap;
import java.util.Map;

import app.dialog.BaseDialog;
import app.util.DimensionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base dialog fragment without a title whose width follows the screen orientation.
 */
public abstract class BaseDialogFragment extends BaseDialog {
    public static final Companion Companion = new Companion(null);
    /**
     * Cleared in onDestroyView, so no cached view outlives the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs before super so the window already has its size when the parent's code runs; it
        // does nothing if the fragment has no context.
        updateDialogWidth();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is the no-title dialog style. It is set in onCreate so it is in place before the
        // dialog is built.
        setStyle(1, getDialogTheme());
    }

    private final void updateDialogWidth() {
        Resources resources;
        Context context = getContext();
        if (context == null || (resources = context.getResources()) == null) {
            return;
        }
        // wider in landscape (orientation 2) than in portrait
        setDialogWidth(resources.getConfiguration().orientation == 2 ? 420 : 280);
    }

    /**
     * Skips without error when there is no dialog or window yet; widthDp is converted to pixels by
     * DimensionUtils.dpToPx.
     */
    public void setDialogWidth(int widthDp) {
        Dialog dlg = getDialog();
        if (dlg == null) {
            return;
        }
        Window window = dlg.getWindow();
        if (window != null) {
            int width = DimensionUtils.dpToPx(widthDp);
            // The window wraps its content in height and is centred both horizontally and
            // vertically.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
