/*
 * Search screen for employers. The text watcher sends each trimmed query of three or more
 * characters to the presenter, and results come back through onSearchResult into the list adapter
 * bound in the layout. Shorter input clears the list and hides the clear button. Two binding
 * adapters format the list rows: the name is rendered from HTML, and a corporate badge is shown
 * for the flag "1".
 */
package com.bridanix.employer.view

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridanix.databinding.ActivityEmployerSearchBinding
import com.bridanix.employer.model.SearchData
import com.bridanix.employer.model.SearchModel
import com.bridanix.employer.presenter.EmployerPresenter
import com.bridanix.utility.CommonUtilities
import kotlin.jvm.JvmStatic

/**
 * Employer search. From 3 typed characters each edit asks the presenter, and a tap on a result
 * opens that employer's listing (SearchListAdapter).
 */
class EmployerSearchActivity : AppCompatActivity(), EmployerView, TextWatcher {

    lateinit var binding: ActivityEmployerSearchBinding
    lateinit var employerPresenter: EmployerPresenter
    lateinit var searchListAdapter: SearchListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployerSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        employerPresenter = EmployerPresenter(this)
        employerPresenter.employerView = this
        searchListAdapter = SearchListAdapter(this)
        binding.searchList.layoutManager = LinearLayoutManager(this)
        binding.searchAdapter = searchListAdapter
        binding.searchInput.addTextChangedListener(this)
        binding.relativeSearch.setOnClickListener { onBackPressed() }
        binding.imgBackSearch.setOnClickListener { onBackPressed() }
        // Clearing the text runs afterTextChanged with an empty string, which empties the list.
        binding.imgSearchClear.setOnClickListener { binding.searchInput.setText("") }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Trimmed first, so "ab " counts as two characters and clears the list instead of
        // searching.
        val search = editable.toString().trim()
        if (search.length >= 3) {
            binding.imgSearchClear.visibility = View.VISIBLE
            // Each qualifying edit sends its own request. Without a connection, only a message is
            // shown and the current results stay.
            if (CommonUtilities.isNetworkConnection(this)) {
                employerPresenter.searchEmployer(search)
            } else {
                CommonUtilities.customMessage(this, "Please check internet connection")
            }
        } else {
            binding.imgSearchClear.visibility = View.GONE
            showResults(null)
        }
    }

    override fun onSearchResult(searchModel: SearchModel) {
        // A reply that comes back after the input fell under 3 characters is dropped.
        if (binding.searchInput.text.toString().trim().length >= 3) {
            showResults(searchModel.results)
        }
    }

    private fun showResults(results: List<SearchData>?) {
        searchListAdapter.searchDataList = results
        searchListAdapter.notifyDataSetChanged()
        // The no-result text shows only for an empty list from the server. Null, which is passed
        // for short input, keeps it hidden.
        binding.txtNoResult.visibility = if (results != null && results.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Binding adapter for the catname attribute; a null name is shown as empty text.
         */
        @JvmStatic
        @BindingAdapter("catname")
        fun setcatname(catName: TextView, text: String?) {
            // The server marks the matched part of the name with HTML tags.
            catName.text = Html.fromHtml(text ?: "")
        }

        @JvmStatic
        @BindingAdapter("isCorp")
        fun setCorpImage(imageCorp: ImageView, isCorp: String?) {
            // Only the exact string "1" shows the badge; null or any other value hides it.
            imageCorp.visibility = if (isCorp == "1") View.VISIBLE else View.GONE
        }
    }
}
