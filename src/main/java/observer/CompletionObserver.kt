package observer

/**
 * Told once when a piece of background work ends: onComplete on success, onError with the cause
 * otherwise.
 */
interface CompletionObserver {

    fun onComplete()

    fun onError(e: Throwable)
}
