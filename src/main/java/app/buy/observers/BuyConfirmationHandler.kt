/*
 * Shows a purchase confirmation for the tapped item. It stores the index as selected, builds an
 * HTML message from the star count and the price, and hands the dialog a BuyFlowLauncher as its
 * callback.
 */
package app.buy.observers

import app.ui.DialogHelper
import com.quavolia.actvity.buy.BuyActivity

class BuyConfirmationHandler(
    val activity: BuyActivity ,
    ) : (Int) -> Unit {
    override fun invoke(index: Int){
        val model = activity.buyModels[index]
        activity.buyViewModel.selectedIndex.value = index
        val message = StringBuilder("Buy <font color=\"#09D0D0\">")
        message.append(model.noOfStars)
        message.append(" stars</font> for <font color=\"#09D0D0\">")

        // With no product details or no one-time offer, the price is null and StringBuilder
        // appends the text "null".
        message.append(
            model.productDetails?.oneTimePurchaseOfferDetails?.formattedPrice
        )
        message.append("</font>?")

        DialogHelper.showConfirmDialog(
            activity,
            message.toString(),
            htmlConvert = true,
            callback = BuyFlowLauncher(model ,activity)
        )

    }
}
