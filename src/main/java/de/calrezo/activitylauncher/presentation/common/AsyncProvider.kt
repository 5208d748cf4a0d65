/*
 * Runs a subclass's suspending provide in a given scope and reports the outcome to a listener.
 * Cancellation is rethrown, so a cancelled run reports nothing. Any other exception, or a null
 * result, becomes onFailed with the subclass's errorMessage. The listener is called inside the
 * launched coroutine, on the scope's dispatcher.
 */
package de.calrezo.activitylauncher.presentation.common

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Provides a [T] that takes a while to make: [start] makes it in the background of a scope and
 * tells the [listener] on the scope's thread whether it is ready or what failed.
 */
abstract class AsyncProvider<T>(private val listener: Listener<T>) {

    interface Listener<T> {
        fun onProvided(result: T)

        fun onFailed(message: String)
    }

    /**
     * Holds only the latest start's job. A new start cancels it, so an earlier run that is still
     * suspended in provide never reports.
     */
    private var job: Job? = null

    /** Makes the value in [scope]; a running start is cancelled first. */
    fun start(scope: CoroutineScope) {
        job?.cancel()
        job = scope.launch {
            val result = try {
                provide()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the job ends it quietly and is not reported as a
                // failure.
                throw e
            } catch (e: Exception) {
                null
            }
            if (result != null) listener.onProvided(result) else listener.onFailed(errorMessage())
        }
    }

    /** The value, or null when it cannot be made. */
    protected abstract suspend fun provide(): T?

    /** What the listener is told when [provide] gives nothing. */
    protected abstract fun errorMessage(): String
}
