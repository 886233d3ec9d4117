package decoder

import android.util.Base64

/**
 * Decodes the base64 text that the server sends for files and photos (PDF documents, profile
 * pictures). Line breaks and other whitespace in the text are skipped.
 */
class Base64Decoder {

    fun decodeBuffer(data: String): ByteArray {
        return Base64.decode(data, Base64.DEFAULT)
    }
}
