/*
 * Pairs an onboarding fragment with its message and a packed color int.
 */
package com.quavolia.model

import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment

data class OnBoardModel(
    val fragment: Fragment,
    val message: String,
    @ColorInt val color: Int
)
