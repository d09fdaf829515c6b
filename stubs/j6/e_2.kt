// Stand-in for FirebaseApp (com.google.firebase:firebase-common, not served), under the shrunk name j6.e_2:
// the default app, whose options give the Dynamic Links builder its API key. No Firebase project is set up
// here, so the key is a local placeholder that nothing sends anywhere.
package j6

class e_2 private constructor(@JvmField val apiKey: String) {
    companion object {
        private val default = e_2("local")

        /** FirebaseApp.getInstance(): the default app. */
        @JvmStatic
        fun b(): e_2 = default
    }
}
