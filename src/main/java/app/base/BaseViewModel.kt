package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models: an AndroidViewModel holding the application. */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
