package api

import org.json.JSONObject

/**
 * Holds the last push message for the screens: the messaging service stores its data and marks
 * that the app was opened from a notification; the profile screen reads both and clears skip.
 */
object ApiClient {

    @JvmStatic
    var skip = false

    @JvmStatic
    var responseObject: JSONObject? = null

    @JvmStatic
    fun setNotificationData(data: JSONObject) {
        responseObject = data
    }

    @JvmStatic
    fun setFromNotification(fromNotification: Boolean) {
        skip = fromNotification
    }
}
