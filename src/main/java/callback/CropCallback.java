package callback;

import android.graphics.Bitmap;

/**
 * Receives the bitmap cut out of CropImageView's frame, or the error that stopped it.
 */
public interface CropCallback {

    void onCropped(Bitmap cropped);

    void onError(Throwable e);
}
