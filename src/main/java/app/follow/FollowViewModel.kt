/*
 * Holds a username, a message that starts empty and a loading flag that starts false as LiveData,
 * each created only on first access through its lazy holder.
 */
package app.follow

import android.app.Application

import androidx.lifecycle.MutableLiveData

import app.base.BaseViewModel

class FollowViewModel(application: Application) : BaseViewModel(application) {

    private val usernameLiveData = lazy { MutableLiveData<String>() }
    private val messageLiveData = lazy { MutableLiveData("") }
    val loadingLiveData by lazy { MutableLiveData(false) }

    fun getMessageLiveData(): MutableLiveData<String> {
        return messageLiveData.value
    }

    fun getUsernameLiveData(): MutableLiveData<String> {
        return usernameLiveData.value
    }

}
