// Stand-in for FirebaseDynamicLinks (com.google.firebase:firebase-dynamic-links, not served), under the
// shrunk name g7.b_2: one instance per app, which starts link builders.
package g7

class b_2 private constructor(private val impl: h7.e_2) {
    /** createDynamicLink(): a new link builder. */
    fun a(): a_2.a_3 = a_2.a_3(impl)

    companion object {
        // Shared by every app: later apps passed are ignored, unlike the library's one instance
        // per app.
        private var instance: b_2? = null

        /** getInstance(FirebaseApp). */
        @JvmStatic
        @Synchronized
        fun c(app: j6.e_2): b_2 = instance ?: b_2(h7.e_2(app)).also { instance = it }

        /** getInstance(): for the default app. */
        @JvmStatic
        fun b(): b_2 = c(j6.e_2.b())
    }
}
