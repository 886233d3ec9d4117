package imagepicker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Pair
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import java.io.File

/**
 * Lets the user pick a cheque image from the gallery, take one with the camera or pick a PDF.
 * Each starts an activity for a result under its own request code (REQUEST_CODE_*), which the
 * activity's onActivityResult tells apart. For the camera, the path and content uri of the file
 * it will write are posted to result first, as a SUCCESS holding Pair(path, uri).
 */
class ImagePicker(private val activity: Activity, private val result: MutableLiveData<ResultWrapper<String>>) {

    companion object {
        const val REQUEST_CODE_CAMERA = 88
        const val REQUEST_CODE_GALLERY = 99
        const val REQUEST_CODE_PDF = 109
        private val IMAGE_TYPES = listOf("jpg", "jpeg", "png")
    }

    fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        activity.startActivityForResult(intent, REQUEST_CODE_GALLERY)
    }

    fun openPdfPicker() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf")
        activity.startActivityForResult(intent, REQUEST_CODE_PDF)
    }

    /**
     * The photo goes to the app's own pictures folder (internal files before Android 10), shared
     * with the camera app through this package's ".provider" authority.
     */
    fun openCamera() {
        val dir = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) else activity.filesDir
        val file = File(dir, "Camera" + System.currentTimeMillis() + ".jpg")
        val uri: Uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        result.value = ResultWrapper.success(Pair(file.absolutePath, uri))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA)
    }

    /**
     * True when path names a JPEG or PNG image (isImage) or a PDF (otherwise); else an ERROR is
     * posted and the result is false.
     */
    fun isValidFile(path: String?, isImage: Boolean): Boolean {
        val extension = path?.substringAfterLast('.', "")?.lowercase() ?: ""
        val valid = if (isImage) extension in IMAGE_TYPES else extension == "pdf"
        if (!valid) result.value = ResultWrapper.error(if (isImage) "Please select a JPG or PNG image" else "Please select a PDF file")
        return valid
    }
}
