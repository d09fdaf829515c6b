/*
 * Keeps a displayed flag that clears itself once a week has passed since date.
 */
package com.quavolia.model

import java.util.Calendar

class RatingPromo {
    private val PERIOD_WEEK: Int = 604800000 // A week in milliseconds
    var date = Calendar.getInstance().clone() as Calendar
    var displayed: Boolean = false
    fun isDisplayed(): Boolean {
        // After more than 604800000 ms, the window restarts from now and the flag clears.
        if (Calendar.getInstance().time.time - date.time.time <= PERIOD_WEEK) {
            return displayed
        } else {
            date = Calendar.getInstance().clone() as Calendar
            displayed = false
            return false
        }
    }

    fun updated() {
        // Leaves date unchanged, so the window keeps counting from its start.
        this.displayed = true
    }
}
