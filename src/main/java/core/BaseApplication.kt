package core

import android.app.Application

/** The application base that AppBase extends. */
open class BaseApplication : Application()
