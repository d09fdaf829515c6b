/*
 * Gives the fragment base the first onboarding page's layout and its typed binding, with empty
 * onReady and initViews hooks.
 */
package pages

import com.tiklike.app.R

import app.binding.OnBoardingFirstBinding as OnBoard1Binding

import com.welnoto.base.BaseViewModelFragment

/**
 * Static onboarding page that has a layout only and sets nothing up.
 */
class OnBoardPageOne : BaseViewModelFragment<OnBoard1Binding>() {

    override fun onReady() = Unit

    /**
     * DataBinderMapperImpl maps this layout to OnBoardingFirstBinding, the binding type the class
     * is declared with.
     */
    override fun getLayoutId(): Int = R.layout.fragment_onboarding_1

    override fun initViews() = Unit

    /**
     * Only delegates to the base, which still calls onReady, a no-op here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
