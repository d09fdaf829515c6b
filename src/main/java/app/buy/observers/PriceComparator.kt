package app.buy.observers

import com.quavolia.model.BuyModel

/**
 * Models without price details sort first; priced models then compare in ascending order.
 */
class PriceComparator : Comparator<BuyModel> {
    override fun compare(modelA: BuyModel, modelB: BuyModel): Int {
        val a = modelA.productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros //cost
        val b = modelB.productDetails?.oneTimePurchaseOfferDetails?.priceAmountMicros

        return nullsFirst(naturalOrder<Long>()).compare(
            a,b
        )

    }
}
