/*
 * Holds the application Context, read from AppBase when the object is first used.
 */
package app.ui

import android.content.Context
import com.welnoto.base.AppBase

object AppContextHolder {
    val appContext: Context = AppBase.AppHolder.getInstance().applicationContext
}
