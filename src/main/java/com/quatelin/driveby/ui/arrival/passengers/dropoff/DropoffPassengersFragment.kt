/*
 * Shows the drop-off passenger list inside a parent fragment and shares that parent's
 * ArrivalViewModel. After the base class builds the binding, onViewCreated keeps it and makes this
 * fragment the lifecycle owner for bound observables. It then wires a vertical RecyclerView to the
 * injected adapter. The adapter and the view model factory are lateinit injected fields, so
 * reading either before injection throws.
 */
package com.quatelin.driveby.ui.arrival.passengers.dropoff

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quatelin.driveby.R
import com.quatelin.driveby.databinding.FragmentDropoffPassengersBinding
import com.quatelin.driveby.ui.arrival.ArrivalViewModel
import com.quatelin.driveby.ui.base.BaseFragment
import com.quatelin.driveby.utils.ViewModelProviderFactory

import javax.inject.Inject

class DropoffPassengersFragment : BaseFragment<FragmentDropoffPassengersBinding, ArrivalViewModel>() {

    companion object {
        val TAG: String = DropoffPassengersFragment::class.java.simpleName
    }

    var mFragmentDropoffPassengersBinding: FragmentDropoffPassengersBinding? = null

    @Inject
    lateinit var mDropoffPassengersAdapter: DropoffPassengersAdapter

    @Inject
    internal lateinit var mViewModelFactory: ViewModelProviderFactory

    override val bindingVariable: Int get() {
        return 1
    }

    override val layoutId: Int get() {
        return R.layout.fragment_dropoff_passengers
    }

    // Shares the ArrivalViewModel scoped to the parent fragment
    override val viewModel: ArrivalViewModel get() {
        // Throws if this fragment is not nested in another fragment, because parentFragment is
        // forced non-null; each read returns the same ArrivalViewModel instance for that parent.
        return ViewModelProviders.of(parentFragment!!, mViewModelFactory).get(ArrivalViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mFragmentDropoffPassengersBinding = viewDataBinding
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        mFragmentDropoffPassengersBinding?.setLifecycleOwner(this)
        setUp()
    }

    fun setUp() {
        setUpDropOffRecycler()
    }

    private fun setUpDropOffRecycler() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        // Every step uses safe calls, so if the binding is null the list is silently left
        // unconfigured.
        mFragmentDropoffPassengersBinding?.recyclerDropoffList?.layoutManager = layoutManager
        mFragmentDropoffPassengersBinding?.recyclerDropoffList?.itemAnimator = DefaultItemAnimator()
        mFragmentDropoffPassengersBinding?.recyclerDropoffList?.adapter = mDropoffPassengersAdapter
    }

}
