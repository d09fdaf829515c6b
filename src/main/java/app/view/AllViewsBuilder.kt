package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class AllViewsBuilder(
    private val view: View
) {
    // Yields the view itself, then all of its descendants when it is a ViewGroup.
    suspend fun SequenceScope<View>.collectInto() {

        yield(view)

        // Plain views have no children, so only the view itself is yielded.
        if (view is ViewGroup) {
            yieldAll(view.descendants)
        }
    }
}
