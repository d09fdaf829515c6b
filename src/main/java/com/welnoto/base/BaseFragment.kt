package com.welnoto.base

import androidx.fragment.app.Fragment

import base.BaseActivity

/**
 * Unchecked cast: hostActivity throws on first access if the host activity isn't a
 * BaseActivity.
 */
open class BaseFragment : Fragment() {

    val hostActivity by lazy {
        activity as BaseActivity<*>
    }

    val activityViewModelStore by lazy {
        hostActivity.viewModelStore
    }

    open fun onReady() = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // onReady runs after the view is torn down, so overrides must not touch views.
        onReady()
    }
}
