/*
 * Gives the fragment base the second onboarding page's layout and its typed binding, with empty
 * onReady and initViews hooks.
 */
package pages

import com.tiklike.app.R

import app.binding.OnBoardingSecondBinding as OnBoard2Binding

import com.welnoto.base.BaseViewModelFragment

/**
 * Static onboarding page that has a layout only and sets nothing up.
 */
class OnBoardPageTwo : BaseViewModelFragment<OnBoard2Binding>() {

    override fun onReady() = Unit

    /**
     * DataBinderMapperImpl maps this layout to OnBoardingSecondBinding, the binding type the class
     * is declared with.
     */
    override fun getLayoutId(): Int = R.layout.fragment_onboarding_2

    override fun initViews() = Unit

    /**
     * Only delegates to the base, which still calls onReady, a no-op here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
