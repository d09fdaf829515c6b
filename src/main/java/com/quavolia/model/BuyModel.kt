/*
 * Holds one purchasable star pack. It formats the star count for display and reads the price from
 * the attached Play Billing product.
 */
package com.quavolia.model

import com.android.billingclient.api.ProductDetails
import java.text.DecimalFormat

data class BuyModel(
    val noOfStars: Int,
    val priceOfStars: String,
    val productDetails: ProductDetails? = null,
    var discountRate: Int = 0
) {
    fun getStars(): String {
        // Groups digits by thousands, so 1234567 prints as 1,234,567 with a comma separator.
        val formatter = DecimalFormat("###,###,###")
        formatter.groupingSize = 3;

        return formatter.format(noOfStars)
    }

    fun getPriceStr(): String {
        // Returns an empty string when no product or one-time offer is attached.
        return this.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
    }
}
