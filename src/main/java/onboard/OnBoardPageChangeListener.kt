/*
 * Keeps the onboarding screen's shared controls in step with the ViewPager2 position. The
 * activity's item list gives the message, colour and page count, and the Next button's listener is
 * replaced on every selection.
 */
package onboard

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.binding.OnBoardBinding
import com.quavolia.actvity.onboards.OnBoardActivity
import com.tiklike.app.R

/**
 * On each page change: moves the indicator, shows the page's message in its colour, and makes Next
 * go to the following page, or to the home screen (the binding's own handler) on the last page.
 */
class OnBoardPageChangeListener(private val activity: OnBoardActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val binding = OnBoardActivity.getViewBinding(activity)
        // position indexes onBoardItems directly, so the pager must have exactly as many pages as
        // there are items.
        val item = activity.onBoardItems[position]
        // Runs pending binding work now, so it is not applied after the manual view changes below.
        binding.executePendingBindings()
        binding.pageIndicator.count = activity.onBoardItems.size
        binding.pageIndicator.selection = position
        activity.findViewById<TextView>(R.id.tvMessage).apply {
            text = item.message
            setTextColor(item.color)
        }
        // With three items, position 2 is last; positions 0 and 1 move on to 1 and 2.
        val isLast = position == activity.onBoardItems.size - 1
        // A new listener on each selection keeps Next from using a position captured earlier.
        binding.nextButton.setOnClickListener(
            if (isLast) (binding as OnBoardBinding).mCallback2
            else View.OnClickListener { binding.viewPager.currentItem = position + 1 }
        )
    }
}
