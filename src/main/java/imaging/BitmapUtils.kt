package imaging

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri

/**
 * Reading pictures picked or taken by the user: their EXIF rotation and a bitmap small enough to
 * draw.
 */
object BitmapUtils {

    /**
     * Clockwise rotation in degrees (0, 90, 180 or 270) that the picture's EXIF data asks for; 0
     * when it has none or can't be read.
     */
    @JvmStatic
    fun getExifOrientation(context: Context, uri: Uri): Int {
        return try {
            context.contentResolver.openInputStream(uri)!!.use {
                when (ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> 90
                    ExifInterface.ORIENTATION_ROTATE_180 -> 180
                    ExifInterface.ORIENTATION_ROTATE_270 -> 270
                    else -> 0
                }
            }
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Decodes the picture scaled down by a power of two until neither side exceeds maxSize.
     */
    @JvmStatic
    fun decodeSampledBitmap(context: Context, uri: Uri, maxSize: Int): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, options) }
        var sampleSize = 1
        while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxSize) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        return context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it, null, options)!! }
    }

    @JvmStatic
    fun getRotationMatrix(angle: Int): Matrix {
        val matrix = Matrix()
        matrix.postRotate(angle.toFloat())
        return matrix
    }
}
