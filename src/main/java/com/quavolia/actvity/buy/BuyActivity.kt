/*
 * Shows the Stars purchase screen, with a bottom tab bar, a banner ad and a one-column list of
 * products backed by buyModels. onCreate wires everything: it builds the list adapter, ties
 * inAppBilling to the activity lifecycle, hands it the view model's product ids, starts the
 * product query and then attaches four observers to the billing LiveData streams. Results of the
 * query, purchases, errors and acknowledgements all come back through those observers, each built
 * with this activity. Tapping another tab opens that screen and finishes this one.
 */
package com.quavolia.actvity.buy

import app.adapter.BuyStarsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseActivity
import app.buy.observers.AcknowledgeObserver
import app.buy.observers.BuyConfirmationHandler
import app.buy.observers.BuyViewModel
import app.buy.observers.MessageObserver
import app.buy.observers.NoOpIntListener
import app.buy.observers.ProductListObserver
import app.buy.observers.PurchaseUpdateObserver
import com.android.billingclient.api.Purchase
import com.tiklike.app.R
import com.quavolia.actvity.followers.FollowersActivity
import com.quavolia.actvity.foryou.ForYouActivity
import com.quavolia.actvity.settings.SettingActivity
import com.quavolia.model.BuyModel
import com.quavolia.services.inappbilling.InAppBilling
import app.binding.BuyBinding
import app.ui.AdManager
import app.ui.DialogHelper

class BuyActivity : BaseActivity<BuyBinding>(), View.OnClickListener {
    override val layoutId: Int = R.layout.activity_buy
    /**
     * Created on first access. initViews() forces this before bindViewModel() runs.
     */
    val buyViewModel by lazy {
        ViewModelProvider(this).get(BuyViewModel::class.java)
    }
    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var purchase: Purchase
    /**
     * The same list instance is passed to BuyStarsAdapter in onCreate, so the rows shown are
     * whatever this list holds when the adapter is refreshed.
     */
    val buyModels: ArrayList<BuyModel> = ArrayList()
    /**
     * Seven percentage values, from 0 to 60 in steps of 10.
     */
    val discountRates = arrayListOf(0, 10, 20, 30, 40, 50, 60)

    /**
     * Built at its first use in onCreate, where it is configured before any query runs.
     */
    val inAppBilling by lazy {
        InAppBilling(this)
    }

    override fun initViews() {
        buyViewModel
        binding.bindViewModel()
    }

    /**
     * Views are matched by identity against the binding's tab views. Each branch finishes this
     * activity after starting the next one, so the Buy screen does not stay behind on the back
     * stack. While isBusy() returns true, tab taps are ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.content.homeTab -> {

                if (isBusy())
                    return

                startActivity(
                    Intent(
                        this,
                        ForYouActivity::class.java
                    )
                )
                finish()
            }

            binding.content.followersTab -> {

                if (isBusy())
                    return

                startActivity(
                    Intent(
                        this,
                        FollowersActivity::class.java
                    )
                )
                finish()
            }

            binding.content.profileTab -> {
                if (isBusy())
                    return

                startActivity(
                    Intent(
                        this,
                        SettingActivity::class.java
                    )
                )
                finish()
            }

        }
    }

    /**
     * Not read by the code in this file.
     */
    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setupToolbar(
            "Stars",
            NoOpIntListener
        )

        // Marks Buy as the current tab. It gets no click listener below, so tapping it does
        // nothing.
        binding.content.buyTab.isSelected = true
        binding.content.buyIcon.isSelected = true

        binding.content.homeTab.setOnClickListener(this)
        binding.content.followersTab.setOnClickListener(this)
        binding.content.profileTab.setOnClickListener(this)

        val maxAdView = binding.bannerAds.maxAdView
        AdManager.loadBannerAd(
            this,
            maxAdView
        )

        binding.flowGridViewTasks.run {
            // A span count of 1 makes the grid lay items out as a single-column list.
            layoutManager = GridLayoutManager(
                this@BuyActivity,
                1
            )

            adapter = BuyStarsAdapter(
                buyModels,
                BuyConfirmationHandler(
                    this@BuyActivity
                )
            )
        }

        inAppBilling.run billing@{
            // The billing object gets the activity lifecycle and is then registered as its
            // observer, so it follows this screen's lifecycle events.
            this@billing.lifecycle = this@BuyActivity.lifecycle
            this@BuyActivity.lifecycle.addObserver(this@billing)
            // toMutableList() copies the ids, so later changes to productQueries leave the view
            // model's list untouched.
            productQueries = this@BuyActivity.buyViewModel.productIds.toMutableList()

            // The progress dialog is shown right after the query starts. The code here never
            // dismisses it, so closing it falls to the observers.
            queryProductDetails()
            DialogHelper.showProgressDialog(this@BuyActivity)
            // Each stream gets its own observer, bound to this activity as lifecycle owner, so
            // delivery stops once the activity is destroyed.
            productDetailsLiveData.observe(this@BuyActivity, ProductListObserver(this@BuyActivity))
            purchasesLiveData.observe(
                this@BuyActivity, PurchaseUpdateObserver(
                    this@BuyActivity
                )
            )

            errorLiveData.observe(
                this@BuyActivity, MessageObserver(
                    this@BuyActivity
                )
            )

            acknowledgedPurchaseLiveData.observe(
                this@BuyActivity, AcknowledgeObserver(
                    this@BuyActivity
                )
            )
        }
    }
}
