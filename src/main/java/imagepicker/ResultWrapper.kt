package imagepicker

/**
 * A picker result posted to the screen's LiveData: on SUCCESS data holds what was picked, on
 * ERROR message says what went wrong.
 */
class ResultWrapper<T>(val status: ResultStatus, val data: Any?, val message: String) {

    companion object {
        fun <T> success(data: Any?): ResultWrapper<T> = ResultWrapper(ResultStatus.SUCCESS, data, "")

        fun <T> error(message: String): ResultWrapper<T> = ResultWrapper(ResultStatus.ERROR, null, message)
    }
}
