/*
 * Holds purchase-screen state as LiveData: the star balance, the selected index (starting at -1)
 * and a status flag, plus a fixed product id list.
 */
package app.buy.observers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.orhanobut.hawk.Hawk

class BuyViewModel : ViewModel() {


    val stars by lazy {
        MutableLiveData<Int>(0)
    }

    val productIds = listOf<String>(
         "com.tiklike.app.50",
         "com.tiklike.app.150",
         "com.tiklike.app.350",
         "com.tiklike.app.750",
         "com.tiklike.app.2000",
         "com.tiklike.app.4000",
         "com.tiklike.app.10000",
    )

    val selectedIndex by lazy {
        MutableLiveData(-1)
    }
    val status by lazy {
        MutableLiveData(false)
    }

    init {
        // Reading stars here creates the lazy LiveData. Its value comes once from Hawk key
        // user_stars, defaulting to 0.
        stars.value = Hawk.get("user_stars", 0)
    }
}
