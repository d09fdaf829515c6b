package com.tiklike.app

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The app's data-binding mapper (the data-binding compiler writes it in a normal build): which
 * binding class binds each layout that DataBindingUtil inflates, and each included layout. To add
 * a binding, add a line: the layout's name and the class, which has a public
 * (DataBindingComponent?, View) constructor. Classes are named, so a binding that does not build
 * yet keeps no other one from being found.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    private val bindings = mapOf(
        "activity_splash" to "app.binding.RootBinding",
        "activity_login" to "app.binding.LoginBinding2",
        "activity_on_board" to "app.binding.OnBoardBinding",
        "fragment_onboarding_1" to "app.binding.OnBoardingFirstBinding",
        "fragment_onboarding_2" to "app.binding.OnBoardingSecondBinding",
        "fragment_onboarding_3" to "app.binding.OnBoardingThirdBinding",
        "activity_for_you" to "app.binding.ForYouBinding",
        "activity_setting" to "app.binding.SettingActivityBinding",
        "bottom_bar" to "app.binding.TabBarBinding",
        "layout_banner_ads" to "app.binding.AdViewBinding",
        "activity_followers" to "app.binding.ActivityFollowersBinding",
        "item_follwers_header" to "app.binding.StarsCardBinding",
        "item_follwers" to "app.binding.FansItemBinding",
        "item_follwers_bottom" to "app.binding.FansCardBinding",
        "item_buy_stars" to "app.binding.BuyNowDialogBinding",
        "activity_buy" to "app.binding.BuyBinding",
        "item_buy_stars_header" to "app.binding.HeaderBuyBinding",
        "item_buy_stars_bottom" to "app.binding.BottomBuyBinding",
        "dialog_user_profile" to "app.binding.UserProfileBinding",
        "dialog_recaptchat" to "app.binding.WebFragmentBinding",
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        val name = bindings[view.resources.getResourceEntryName(layoutId)] ?: return null
        return Class.forName(name).getConstructor(DataBindingComponent::class.java, View::class.java)
            .newInstance(component, view) as ViewDataBinding
    }
}
