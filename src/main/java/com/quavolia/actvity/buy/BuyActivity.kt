package com.quavolia.actvity.buy

import app.adapter.BuyStarsAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.m0_2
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
import databinding.ActivityBuyBinding
import app.follow.FollowPromotionManager
import app.ui.AdManager
import app.ui.DialogHelper

class BuyActivity : BaseActivity<ActivityBuyBinding>(), View.OnClickListener {
    override val layoutId: Int = R.layout.activity_buy
    /**
     * Created on first access. initView() forces this before bindViewModel() runs.
     */
    private val viewModel by lazy {
        m0_2(this).a(BuyViewModel::class.java)
    }
    private var pendingPurchase: Purchase? = null
    private val buyModels: ArrayList<BuyModel> = ArrayList()
    private val coinAmounts = arrayListOf(0, 10, 20, 30, 40, 50, 60)

    private val inAppBilling by lazy {
        InAppBilling(this)
    }

    private val modelLazy by lazy {
        FollowPromotionManager()
    }

    override fun initView() {
        getBuyViewModel()
        binding.bindViewModel()
    }

    fun getInAppBilling(): InAppBilling = inAppBilling

    fun getBuyViewModel(): BuyViewModel = viewModel

    override fun onClick(view: View?) {
        when (view) {
            // Each tab opens its screen and finishes this one, so switching tabs doesn't stack
            // activities.
            binding.content.forYou -> {

                if (isNetworkConnected())
                    return

                startActivity(
                    Intent(
                        this,
                        ForYouActivity::class.java
                    )
                )
                finish()
            }

            binding.content.followers -> {

                if (isNetworkConnected())
                    return

                startActivity(
                    Intent(
                        this,
                        FollowersActivity::class.java
                    )
                )
                finish()
            }

            binding.content.settings -> {
                if (isNetworkConnected())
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

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        setTitle(
            "Stars",
            NoOpIntListener()
        )

        // Marks the Buy tab as the current one in the shared navigation bar.
        binding.content.llBuy.isSelected = true
        binding.content.ivBuy.isSelected = true

        binding.content.forYou.setOnClickListener(this)
        binding.content.followers.setOnClickListener(this)
        binding.content.settings.setOnClickListener(this)

        val maxAdView = binding.bannerAds.maxAdView
        AdManager.loadBannerAd(
            previouslyAllocatedActivity = this,
            maxAdView = maxAdView
        )

        binding.rvBuy.run {
            // A span count of 1 gives a single column of products.
            layoutManager = GridLayoutManager(
                this@BuyActivity,
                1
            )

            adapter = BuyStarsAdapter(
                buyModels,
                BuyConfirmationHandler(
                    previouslyAllocatedActivity = this@BuyActivity
                )
            )
        }

        // Order matters here: productQueries must be set before queryProductDetails() so the query
        // uses the view model's product IDs.
        inAppBilling.run billing@{
            this@billing.lifecycle = this@BuyActivity.lifecycle
            this@BuyActivity.lifecycle.a(this@billing)
            productQueries = this@BuyActivity.getBuyViewModel().productIds

            queryProductDetails()
            // The progress dialog is shown after the query starts, and the result observers are
            // attached below with this activity as owner.
            DialogHelper.showProgressDialog(this@BuyActivity)
            productDetailsLiveData.e(this@BuyActivity, ProductListObserver(this@BuyActivity))
            purchasesLiveData.e(
                this@BuyActivity, PurchaseUpdateObserver(
                    previouslyAllocatedBuyActivity = this@BuyActivity
                )
            )

            errorLiveData.e(
                this@BuyActivity, MessageObserver(
                    previouslyAllocatedActivity = this@BuyActivity
                )
            )

            acknowledgedPurchaseLiveData.e(
                this@BuyActivity, AcknowledgeObserver(
                    previouslyAllocatedActivity = this@BuyActivity
                )
            )
        }
    }
}
