package imagepicker

/**
 * Outcome carried by a ResultWrapper.
 */
enum class ResultStatus {
    SUCCESS,
    ERROR
}
