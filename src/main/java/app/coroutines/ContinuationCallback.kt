/*
 * Declares a callback that holds a coroutine context and is resumed with a Result.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext

public interface ContinuationCallback<in T> {
  public val context: CoroutineContext

  public fun resumeWith(result: Result<T>)
}
