/*
 * Walks the three-page onboarding: skip jumps to the last page, the pager can be set back
 * directly, next advances one page, and next on the last page starts `ForYouActivity`.
 * `assertPage` idles the looper first so the pager's callbacks update the indicator and message
 * before they are compared.
 */
package com.quavolia.actvity.onboards

import android.os.Looper
import android.widget.TextView
import com.quavolia.actvity.foryou.ForYouActivity
import com.tiklike.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardActivityTest {

    @Test
    fun skipSwipeAndNextWalkThePagesAndTheLastOneOpensHome() {
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        // The binding comes from a static accessor on the activity, not from a field.
        val binding = OnBoardActivity.getViewBinding(activity)
        val message = activity.findViewById<TextView>(R.id.tvMessage)
        fun assertPage(page: Int, text: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(page, binding.viewPager.currentItem)
            assertEquals(page, binding.pageIndicator.selection)
            assertEquals(activity.getString(text), message.text.toString())
        }
        assertPage(0, R.string.lbl_onboard_1)

        binding.skipText.performClick()
        assertPage(2, R.string.lbl_onboard_3)

        binding.viewPager.currentItem = 0
        assertPage(0, R.string.lbl_onboard_1)

        binding.nextButton.performClick()
        assertPage(1, R.string.lbl_onboard_2)
        // No screen is started before the last page is passed.
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        binding.nextButton.performClick()
        assertPage(2, R.string.lbl_onboard_3)
        binding.nextButton.performClick()
        // Next on the last page leaves onboarding for the For You screen.
        assertEquals(ForYouActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
