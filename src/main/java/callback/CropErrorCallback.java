package callback;

/**
 * Told when CropImageView starts loading an image and when the load fails.
 */
public interface CropErrorCallback {

    void onStart();

    void onError(Throwable e);
}
