/*
 * Inflates a data-binding layout chosen by the subclass, ties the binding to the view lifecycle,
 * and then hands over to initViews. Because binding is lateinit, reading it before onCreateView
 * throws.
 */
package com.welnoto.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseViewModelFragment<B : ViewDataBinding> : BaseFragment() {

    lateinit var binding: B

    abstract fun getLayoutId(): Int
    abstract fun initViews()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    /**
     * Keeps the hook that BaseFragment runs from onDestroyView as a no-op.
     */
    override fun onReady() = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set before initViews so that LiveData-backed bindings follow the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
