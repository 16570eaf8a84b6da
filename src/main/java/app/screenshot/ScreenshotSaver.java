/*
 * Writes a bitmap into the shared image collection as a PNG through MediaStore. It first inserts a
 * row describing the image, then streams the compressed bytes into the content URI that insert
 * returned. On Android 10 and later the primary external volume is named explicitly, while earlier
 * versions use the default external images URI. Failing to create the row or to encode the bitmap
 * surfaces as IOException, and the output stream is closed on both the success and the failure
 * path.
 */
package app.screenshot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import repository.BitmapRepository;

public final class ScreenshotSaver implements BitmapRepository {
    private final Context context;

    public ScreenshotSaver(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // repository.BitmapRepository
    public void saveScreenshot(Bitmap screenshot) throws IOException {
        Intrinsics.checkNotNullParameter(screenshot, "screenshot");
        ContentResolver contentResolver = this.context.getContentResolver();
        // Android 10 is API level 29. Below it the null value triggers the fallback to the legacy
        // EXTERNAL_CONTENT_URI on the next lines.
        Uri externalContentUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external_primary") : null;
        if (externalContentUri == null) {
            externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        ContentValues contentValues = new ContentValues();
        // The name is whole seconds since the epoch cast to int, so 5999 ms would give 5.png.
        // Saves within the same second request the same display name.
        contentValues.put("_display_name", ((int) (System.currentTimeMillis() / 1000)) + ".png");
        contentValues.put("mime_type", "image/png");
        contentValues.put("width", Integer.valueOf(screenshot.getWidth()));
        contentValues.put("height", Integer.valueOf(screenshot.getHeight()));
        Uri imageUri = contentResolver.insert(externalContentUri, contentValues);
        // insert returns null when the provider cannot create the row, and that is reported as
        // IOException before any bytes are written.
        if (imageUri == null) {
            throw new IOException("Could not create MediaStore entry");
        }
        OutputStream outputStream = contentResolver.openOutputStream(imageUri);
        try {
            // PNG is lossless, so the quality value 95 has no effect. A false return from compress
            // means encoding failed and is turned into IOException.
            if (!screenshot.compress(Bitmap.CompressFormat.PNG, 95, outputStream)) {
                throw new IOException("Could not save bitmap");
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(outputStream, throwable);
            }
        }
        // On success the stream is closed with no pending cause, so an IOException from close
        // propagates to the caller.
        CloseableKt.closeFinally(outputStream, null);
    }
}
