/*
 * Lists search results and handles taps on them. Each row's binding gets this adapter as its
 * SearchClickListener, so a tap calls onSearchItemClicked. That method opens ProductListActivity
 * with the tapped result's category, level and filters. While binding, each row's divider is
 * hidden on the last row, so the list ends without a trailing line.
 */
package com.bridanix.employer.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridanix.BR
import com.bridanix.R
import com.bridanix.activity.ProductListActivity
import com.bridanix.databinding.SearchItemBinding
import com.bridanix.employer.model.SearchData

class SearchListAdapter(activity: Activity) : RecyclerView.Adapter<SearchListAdapter.SearchListViewHolder>(), SearchClickListener {


    /**
     * Stays null until results arrive. getItemCount reports zero rows for null, so the list is
     * simply empty instead of failing.
     */
    var searchDataList: List<SearchData>? = null
    var activity: Activity? = activity

   inner class SearchListViewHolder(itemBinding: SearchItemBinding) : RecyclerView.ViewHolder(
        itemBinding.root) {
      /**
       * Assigned once from the constructor and never cleared, which is why bind and
       * onBindViewHolder can dereference it with !!.
       */
      var itemBinding: SearchItemBinding? = itemBinding

      fun bind(searchData: SearchData) {
          itemBinding!!.setVariable(BR.model,searchData)
          itemBinding!!.executePendingBindings()
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchListViewHolder {
        val itemBinding: SearchItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.search_item, parent, false)
        return SearchListViewHolder(itemBinding)
    }

    /**
     * The extras always carry title "Employers" and page "searchpage". The other three come from
     * the tapped SearchData and may be null if its fields are.
     */
    override fun onSearchItemClicked(searchData: SearchData) {
            val bundle = Bundle()
            bundle.putString("searchCatId", searchData.cat_id)
            bundle.putString("title", "Employers")
            bundle.putString("page", "searchpage")
            bundle.putString("level", searchData.level1)
            bundle.putString("filters", searchData.filters)
            val intent = Intent(activity, ProductListActivity::class.java)
            intent.putExtras(bundle)
            activity!!.startActivity(intent)
            Log.d(this.javaClass.simpleName,"")
    }

    override fun getItemCount(): Int {
       return when{
            searchDataList!=null ->{
                   searchDataList!!.size
            }
            else ->{
                0
            }
        }

    }
    /**
     * The divider is hidden only on the final row. With 3 results, positions 0 and 1 show it and
     * position 2 hides it; a single result hides it too. It is set both ways because recycled rows
     * keep their old visibility.
     */
    override fun onBindViewHolder(searchListViewHolder: SearchListViewHolder, position: Int) {
        searchListViewHolder.bind(searchDataList!![position])
        searchListViewHolder.itemBinding!!.setSearchClickListener(this)
        val divider=searchListViewHolder.itemView.findViewById<View>(R.id.divider)
        if(searchDataList!!.size==1 || position==searchDataList!!.size-1){
            divider.visibility=View.GONE
        } else {
            divider.visibility=View.VISIBLE
        }
    }

    
}
