package imagepicker

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Files behind the uris that pickers return.
 */
object ImageFileUtils {

    /**
     * A file path for uri: a file uri's own path; for a content uri, a copy of its data in the
     * cache folder under the name the provider gives. Null when the content can't be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == "file") return uri.path
        var name = "picked_file"
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = File(it.getString(0)).name.takeIf { n -> n.isNotEmpty() && n != "." && n != ".." } ?: name
        }
        val file = File(context.cacheDir, name)
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.absolutePath
    }

    /**
     * The last segment of path, e.g. "cheque.pdf" for "/data/cache/cheque.pdf".
     */
    @JvmStatic
    fun getFileName(path: String): String {
        return path.substringAfterLast('/')
    }
}
