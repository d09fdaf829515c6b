/*
 * Resolves a layout resource id to its binding by the layout's entry name. getDataBinder looks
 * that name up in a fixed table and calls the matching constructor with the component and the root
 * view. A layout missing from the table yields null, so DataBindingUtil gets no binding for it.
 */
package com.tiklike.app

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.*

/**
 * The app's data-binding mapper (the data-binding compiler writes it in a normal build): which
 * binding class binds each layout that DataBindingUtil inflates, and each included layout. To add
 * a binding, add a line: the layout's name and the binding's (DataBindingComponent?, View)
 * constructor.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    // Keys must equal the layout file names without extension; renaming a layout file without
    // changing its key silently drops its binding.
    private val bindings = mapOf<String, (DataBindingComponent?, View) -> ViewDataBinding>(
        "activity_splash" to ::RootBinding,
        "activity_login" to ::LoginBindingImpl,
        "activity_on_board" to ::OnBoardBinding,
        "fragment_onboarding_1" to ::OnBoardingFirstBinding,
        "fragment_onboarding_2" to ::OnBoardingSecondBinding,
        "fragment_onboarding_3" to ::OnBoardingThirdBinding,
        "activity_for_you" to ::ForYouBinding,
        "activity_setting" to ::SettingActivityBinding,
        "bottom_bar" to ::TabBarBinding,
        "layout_banner_ads" to ::AdViewBinding,
        "activity_followers" to ::ActivityFollowersBinding,
        "item_follwers_header" to ::StarsCardBinding,
        "item_follwers" to ::FansItemBinding,
        "item_follwers_bottom" to ::FansCardBinding,
        "item_buy_stars" to ::BuyNowDialogBinding,
        "activity_buy" to ::BuyBinding,
        "item_buy_stars_header" to ::HeaderBuyBinding,
        "item_buy_stars_bottom" to ::BottomBuyBinding,
        "dialog_user_profile" to ::UserProfileBinding,
        "dialog_recaptchat" to ::WebFragmentBinding,
    )

    // getResourceEntryName turns R.layout.activity_login into "activity_login"; an id that is no
    // resource throws Resources.NotFoundException, and an unknown name returns null.
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        return bindings[view.resources.getResourceEntryName(layoutId)]?.invoke(component, view)
    }
}
