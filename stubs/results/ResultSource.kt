// Stand-in for a renamed internal of an ad SDK that is not served (results.ResultSource.InitResultHolder):
// the holder that AdSdkInitializer, as a Task's OnFailureListener, reports an init failure to.
package results

interface ResultSource {
    interface InitResultHolder {
        fun onError(exception: Exception)
        fun onComplete()
    }
}
