/*
 * The Retrofit client of the web service. Its base address is one setting: base_url in
 * server.properties on the class path, which the System property server.base_url overrides.
 * The setting is read each time the client is asked for, and Retrofit is built again when the
 * address has changed since the last call.
 */
package app

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Properties

object ApiClient {

    private var retrofit: Retrofit? = null
    private var retrofitUrl = ""

    /**
     * The file is read once; the System property is read on every call.
     */
    private val fileUrl: String by lazy {
        val props = Properties()
        ApiClient::class.java.getResourceAsStream("/server.properties")?.use { props.load(it) }
        props.getProperty("base_url", "")
    }

    /**
     * Service root ending in "/"; paths the app names (downloads, pages) are appended to it.
     */
    @JvmStatic
    val baseUrl: String
        get() = System.getProperty("server.base_url") ?: fileUrl

    @JvmStatic
    val client: Retrofit
        get() {
            val url = baseUrl
            if (retrofit == null || retrofitUrl != url) {
                retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    // Replies reach the callbacks on the main thread, as Retrofit does on a device.
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build()
                retrofitUrl = url
            }
            return retrofit!!
        }
}
