package app.binding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tiklike.app.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnBoardingPageBindingTest {

    @Test
    fun pageLayoutIsBoundByItsBindingThroughTheMapper() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val page: OnBoardingFirstBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding_1, null, false)
        // The root carried the layout tag, found as slot 0 and cleared; the binding is on it.
        assertNull(page.root.tag)
        assertSame(page, page.root.getTag(R.id.dataBinding))
        // The first pass is posted to the main looper; g() runs pending bindings at once.
        assertTrue(page.hasPendingBindings())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(page.hasPendingBindings())
        page.invalidateAll()
        page.g()
        assertFalse(page.hasPendingBindings())
    }
}
