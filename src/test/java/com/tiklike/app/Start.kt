/*
 * Starts the app with Robolectric as the host. It resolves the launcher intent from the manifest
 * and builds that activity. It then steps time in 100 ms slices and launches each activity the
 * front screen starts, so the flow moves from screen to screen as it would on a device. `run`
 * prints each screen's visible texts, and `launchApp` returns the last front activity for
 * assertions.
 */
package com.tiklike.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * The app's start with Robolectric as the host: the application from the manifest, then the
 * launcher activity, the main looper run, and every activity the app starts launched in turn.
 * `mvn test -Dtest=Start` runs it and prints the screens shown.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class Start {

    @Test
    fun run() {
        launchApp(seconds = 6) { println("== ${it.javaClass.simpleName}: ${texts(it.window.decorView)}") }
    }

    companion object {
        /** Launches the launcher activity and follows the app for [seconds]; returns the front activity. */
        fun launchApp(seconds: Int, onScreen: (Activity) -> Unit = {}): Activity {
            val context = RuntimeEnvironment.getApplication()
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            var front = launch(launch)
            onScreen(front)
            // `seconds` × 10 steps of 100 ms; for example, 4 seconds is 40 steps.
            repeat(seconds * 10) {
                // The real sleep lets background threads progress, and `idleFor` then advances the
                // paused looper's clock by the same 100 ms.
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                // Only the current front activity is checked for a started activity, and each step
                // follows at most one start.
                val next = shadowOf(front).nextStartedActivity
                if (next != null) {
                    front = launch(next)
                    onScreen(front)
                }
            }
            return front
        }

        private fun launch(intent: Intent): Activity {
            // Needs an explicit component in the intent; the class it names must be an `Activity`
            // subclass.
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** The texts a screen shows, in view order. */
        fun texts(view: View): List<String> = when {
            // Views that are not visible contribute nothing, and neither do their children.
            view.visibility != View.VISIBLE -> emptyList()
            // Blank or null text is dropped.
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            // Walks children in index order, so texts come out depth-first in layout order.
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
