/*
 * Onboarding screen that pages through three fixed screens in a ViewPager2. Each screen is paired
 * with a label and a colour in onBoardItems. onCreate fills that list before it attaches the
 * adapter, because the adapter reads the list's size as its page count. A page-change listener
 * receives this activity so it can react to swipes.
 */
package com.quavolia.actvity.onboards

import android.os.Bundle
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseActivity
import app.binding.OnBoardBaseBinding
import onboard.OnBoardPageChangeListener
import com.tiklike.app.R
import com.quavolia.model.OnBoardModel
import pages.OnBoardPageOne
import pages.OnBoardPageTwo
import pages.OnBoardPageThree

class OnBoardActivity : BaseActivity<OnBoardBaseBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_on_board
    val onBoardItems = ArrayList<OnBoardModel>()

    companion object {
        // Gives code outside the class access to the activity's binding.
        fun getViewBinding(activity: OnBoardActivity): OnBoardBaseBinding {
            return activity.binding
        }
    }

    override fun initViews() {
        binding.setActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dropping the translucent flag and letting the window draw the system bar backgrounds
        // means the window paints the status bar itself instead of showing it translucent.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        onBoardItems.add(
            OnBoardModel(
                OnBoardPageOne(),
                getString(R.string.lbl_onboard_1),
                getColor(R.color.colorYellow)
            )
        )
        onBoardItems.add(
            OnBoardModel(
                OnBoardPageTwo(),
                getString(R.string.lbl_onboard_2),
                getColor(R.color.colorRedPink)
            )
        )
        onBoardItems.add(
            OnBoardModel(
                OnBoardPageThree(),
                getString(R.string.lbl_onboard_3),
                getColor(R.color.colorNewGreen)
            )
        )
        binding.viewPager.adapter = OnBoardPagerAdapter(this)
        binding.viewPager.registerOnPageChangeCallback(OnBoardPageChangeListener(this))
    }

    inner class OnBoardPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * The page count follows onBoardItems, which holds three entries after onCreate.
         */
        override fun getItemCount() = onBoardItems.size

        /**
         * A new fragment is built for each position instead of reusing the instances stored in
         * onBoardItems, as FragmentStateAdapter expects a fresh fragment on every call. The modulo
         * maps any position onto 0..2, so 4 % 3 = 1 gives page two. It never runs on an empty
         * list, because getItemCount would then be 0.
         */
        override fun createFragment(position: Int): Fragment {
            val pos = position % onBoardItems.size
            return when {
                pos == 0 -> OnBoardPageOne()
                pos == 1 -> OnBoardPageTwo()
                pos == 2 -> OnBoardPageThree()
                else -> OnBoardPageThree()
            }
        }
    }
}
