/*
 * Adapts two lambdas to an RxJava Observer. Each emitted item goes to onResult and an error goes
 * to onFailure. Subscription and completion are ignored, so the Disposable is never kept and the
 * call cannot be cancelled through this object.
 */
package app.network

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/** Hands each item of an API call to [onResult] and its failure to [onFailure]. */
class ApiObserver<T : Any>(
    private val onResult: (T) -> Unit,
    private val onFailure: (Throwable) -> Unit
) : Observer<T> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T) = onResult(t)

    override fun onError(e: Throwable) = onFailure(e)

    override fun onComplete() {}
}
