/*
 * Feeds a RecyclerView from a mutable list of agency rows and alphabet headers, and implements
 * SectionIndexer so section letters map to list positions and back. getItemViewType turns each
 * item's model type into a view type, onCreateViewHolder inflates the matching data binding, and
 * each holder's onBind reads the item at its position and binds a fresh view model. A null or
 * empty list yields a single placeholder row. Agency rows pass clicks back through the listener
 * set by setListener.
 */
package com.quatelin.driveby.ui.select_agency.agency_list_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import androidx.recyclerview.widget.RecyclerView
import com.quatelin.driveby.databinding.ItemAgencyEmptyViewBinding
import com.quatelin.driveby.databinding.ItemAgencyHeaderBinding
import com.quatelin.driveby.databinding.ItemAgencyViewBinding
import com.quatelin.driveby.ui.base.BaseViewHolder
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyItem
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AgencyListItem
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.models.AlphabetHeader
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyEmptyItemViewModel
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AgencyItemViewModel
import com.quatelin.driveby.ui.select_agency.agency_list_adapter.viewmodels.AlphabetHeaderViewModel

class AgencyListAdapter : RecyclerView.Adapter<BaseViewHolder>, SectionIndexer {
    /**
     * May be null, in which case the item count and view types show one placeholder row. addItems,
     * clearItems, getSections and getPositionForSection throw on a null list.
     */
    val mAgencyList: MutableList<AgencyListItem>?

    private var mListener: AgencyListAdapterListener? = null

    constructor(mAgencyList: MutableList<AgencyListItem>?) {
        this.mAgencyList = mAgencyList
    }

    fun setListener(listener: AgencyListAdapterListener) {
        this.mListener = listener
    }

    override fun getItemCount(): Int {
        return if (mAgencyList != null && mAgencyList.size > 0) {
            mAgencyList.size
        } else {
            1
        }
    }

    // Item types: 0 = alphabet header, 1 = agency
    override fun getItemViewType(position: Int): Int {
        // Model types differ from view types: model 0 becomes VIEW_TYPE_HEADER (2) and model 1
        // becomes VIEW_TYPE_AGENCY (1). Any other model type, or an empty list, gets
        // VIEW_TYPE_EMPTY (0).
        return if (mAgencyList != null && !mAgencyList.isEmpty()) {
            if (mAgencyList.get(position).getType() == 0) {
                VIEW_TYPE_HEADER
            } else if ((mAgencyList.get(position).getType() == 1)) {
                VIEW_TYPE_AGENCY
            } else {
                VIEW_TYPE_EMPTY
            }
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        when (viewType) {
            VIEW_TYPE_AGENCY -> return AgencyViewHolder(ItemAgencyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_HEADER -> return AlphabetViewHolder(ItemAgencyHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            VIEW_TYPE_EMPTY -> return EmptyViewHolder(ItemAgencyEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> return EmptyViewHolder(ItemAgencyEmptyViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    fun addItems(agencyList: List<AgencyListItem>) {
        // notifyDataSetChanged redraws every row, which replaces the placeholder once items
        // arrive.
        mAgencyList!!.addAll(agencyList)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // Sends no change notification, so the view only updates on the next notify, such as the
        // one addItems sends.
        mAgencyList!!.clear()
    }

    override fun getSections(): Array<String> {
        // Collects header letters in list order; getSectionForPosition returns indexes into this
        // array.
        val letters = ArrayList<String>()
        for (agencyListItem in mAgencyList!!) {
            if (agencyListItem.getType() == 0)
                letters.add((agencyListItem as AlphabetHeader).letter)
        }
        return letters.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // sectionIndex is compared with the character code of the header's uppercased first
        // letter. For example, 65 finds the first header starting with a or A, and -1 is returned
        // if no header matches.
        for (i in 0 until mAgencyList!!.size) {
            val agencyListItem = mAgencyList.get(i)
            if (agencyListItem.getType() == 0) {
                val letter = (agencyListItem as AlphabetHeader).letter.uppercase().toCharArray()[0]
                if (letter.toInt() == sectionIndex) {
                    return i
                }
            }
        }
        return -1
    }

    override fun getSectionForPosition(position: Int): Int {
        if (mAgencyList.isNullOrEmpty()) return -1
        val count: Int = itemCount
        var nxtPos = position
        // Positions past the end are clamped to the last item, so position 12 in a 10-item list
        // reads item 9.
        if (position >= count) nxtPos = count - 1
        val item = mAgencyList!![nxtPos]
        val sections = sections
        var str = ""
        if (item.getType() == 1) {
            str = (item as AgencyItem).name.substring(0, 1)
        } else if (item.getType() == 0) {
            str = (item as AlphabetHeader).letter
        }
        // The match is exact and case-sensitive: with sections [A, B], an agency named Bolt maps
        // to 1, while one named bolt maps to -1.
        for (i in sections.indices)
            if (sections[i] == str) return i
        return -1
    }

    interface AgencyListAdapterListener {
        fun onAgencySelected(agency: AgencyItem)
    }

    /**
     * Placeholder row used when the list is null or empty, or when an item has an unknown model
     * type.
     */
    inner class EmptyViewHolder : BaseViewHolder {
        private val mBinding: ItemAgencyEmptyViewBinding

        constructor(mBinding: ItemAgencyEmptyViewBinding) : super(mBinding.root) {
            this.mBinding = mBinding
        }

        override fun onBind(position: Int) {
            mBinding.viewModel = AgencyEmptyItemViewModel()
        }
    }

    inner class AlphabetViewHolder : BaseViewHolder {

        private val mBinding: ItemAgencyHeaderBinding
        private var mAlphabetHeaderViewModel: AlphabetHeaderViewModel? = null

        constructor(mBinding: ItemAgencyHeaderBinding) : super(mBinding.root) {
            this.mBinding = mBinding
        }

        override fun onBind(position: Int) {
            // The cast holds because getItemViewType picks the header view type only for model
            // type 0 items.
            val header = mAgencyList!!.get(position) as AlphabetHeader
            mAlphabetHeaderViewModel = AlphabetHeaderViewModel(header)
            mBinding.viewModel = mAlphabetHeaderViewModel
            mBinding.executePendingBindings()
        }
    }

    inner class AgencyViewHolder : BaseViewHolder, AgencyItemViewModel.AgencyItemViewModelListener {

        private val mBinding: ItemAgencyViewBinding
        private var mAgencyItemViewModel: AgencyItemViewModel? = null

        constructor(mBinding: ItemAgencyViewBinding) : super(mBinding.root) {
            this.mBinding = mBinding
        }

        override fun onBind(position: Int) {
            val agency = mAgencyList!!.get(position) as AgencyItem
            // The holder passes itself as the listener, so item clicks reach onItemClick and then
            // the adapter's listener.
            mAgencyItemViewModel = AgencyItemViewModel(agency, this)
            mBinding.viewModel = mAgencyItemViewModel
            mBinding.executePendingBindings()
        }

        override fun onItemClick(agency: AgencyItem) {
            // Clicks are dropped while no listener has been set.
            mListener?.onAgencySelected(agency)
        }

    }

    companion object {

        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_AGENCY = 1
        const val VIEW_TYPE_HEADER= 2
    }
}
