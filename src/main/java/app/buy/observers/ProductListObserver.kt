/*
 * Turns the billing client's product details into the activity's buy models and refreshes the
 * grid. Each product becomes a BuyModel, the whole list is re-sorted with PriceComparator, and
 * each position takes the discount rate at the same index, so the list never keeps more models
 * than there are rates. The shared progress dialog is closed at the end, even when the list is
 * null or empty.
 */
package app.buy.observers

import android.util.Log
import androidx.lifecycle.Observer
import app.ui.DialogHelper
import com.android.billingclient.api.ProductDetails
import com.quavolia.actvity.buy.BuyActivity
import com.quavolia.model.BuyModel

/**
 * Observer for product list from billing client.
 */
class ProductListObserver(private val activity: BuyActivity) : Observer<Any?> {

    /**
     * Only the List itself is cast; element types are not checked until each ProductDetails is
     * used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(products: Any?) {
        (products as List<ProductDetails>?)?.takeIf { it.isNotEmpty() }?.let { productDetailsList ->
            productDetailsList.forEachIndexed { _, productDetails ->
                // Add to buy models
                activity.buyModels.add(
                    BuyModel(
                        noOfStars = productDetails.productId.replace("com.tiklike.app.", "").toInt(),
                        priceOfStars = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: "",
                        productDetails = productDetails
                    )
                )

                // Sort models by price
                activity.buyModels.sortWith(PriceComparator())

                val buyModelList = ArrayList<BuyModel>()

                // Get discount rate for new models.
                activity.buyModels.forEachIndexed { i, buyModel ->
                    if (i < activity.discountRates.size) {
                        buyModel.discountRate = activity.discountRates[i]
                        buyModelList.add(buyModel)
                    }
                }

                // Keep only the models that got a discount rate
                activity.buyModels.clear()
                activity.buyModels.addAll(buyModelList)
            }

            // Refresh the adapter
            if (activity.binding.flowGridViewTasks != null) {
                activity.binding.flowGridViewTasks.adapter?.notifyDataSetChanged()
            }
        }
        // Dismiss the progress dialog
        if (DialogHelper.dialog.isShowing) {
            try {
                DialogHelper.dialog.dismiss()
            } catch (e: Exception) {
                Log.d("TAG", "Activity was finished!")
            }
        }

    }
}
