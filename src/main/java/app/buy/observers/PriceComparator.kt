/*
 * Orders BuyModels by one-time offer price in micros, ascending. Models without product details or
 * an offer have a null price and sort first.
 */
package app.buy.observers

import com.quavolia.model.BuyModel

class PriceComparator : Comparator<BuyModel> {
    override fun compare(modelA: BuyModel, modelB: BuyModel): Int {
        val priceA = modelA.productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros
        val priceB = modelB.productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros

        return nullsFirst(naturalOrder<Long>()).compare(
            priceA,priceB
        )

    }
}
