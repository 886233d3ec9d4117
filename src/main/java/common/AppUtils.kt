package common

import android.content.Context
import android.widget.ArrayAdapter
import app.fensavo.main.MainActivity

/**
 * Helpers for classes that hold a context but not the activity; they use the base activity's
 * spinner adapter and toast.
 */
object AppUtils {

    @JvmStatic
    fun createAdapter(context: Context, list: ArrayList<String>): ArrayAdapter<String> {
        return MainActivity.createSpinnerAdapter(context, list)
    }

    @JvmStatic
    fun showToast(context: Context, message: String) {
        MainActivity.showToast(context, message)
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        showToast(context, message)
    }
}
