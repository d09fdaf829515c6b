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
    fun nextWalksThePagesAndTheLastOneOpensHome() {
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        val binding = OnBoardActivity.getViewBinding(activity)
        val message = activity.findViewById<TextView>(R.id.tvMessage)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(activity.getString(R.string.lbl_onboard_1), message.text.toString())

        binding.nextButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, binding.viewPager.currentItem)
        assertEquals(activity.getString(R.string.lbl_onboard_2), message.text.toString())
        assertEquals(null, shadowOf(activity).nextStartedActivity)

        binding.skipText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, binding.viewPager.currentItem)
        assertEquals(activity.getString(R.string.lbl_onboard_3), message.text.toString())

        binding.nextButton.performClick()
        assertEquals(ForYouActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
