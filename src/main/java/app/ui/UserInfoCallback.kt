package app.ui

import com.quavolia.model.UserInfo

/** Receives a profile fetch's result: the user and stats, or the error fields. */
typealias UserInfoCallback = (UserInfo?) -> Unit
