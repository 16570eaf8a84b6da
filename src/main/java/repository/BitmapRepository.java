/*
 * One save call, whose failures reach the caller as IOException.
 */
package repository;

import android.graphics.Bitmap;

import java.io.IOException;

/** Where a screenshot of the laser level is kept. */
public interface BitmapRepository {
    void saveScreenshot(Bitmap screenshot) throws IOException;
}
