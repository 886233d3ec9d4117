package callback;

import android.net.Uri;

/**
 * Told where CropImageView saved a cropped image, or why it could not.
 */
public interface ImageLoadCallback {

    void onLoaded(Uri outputUri);

    void onError(Throwable e);
}
