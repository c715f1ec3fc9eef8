/*
 * Fetches the list of what's-new entries through DashboardViewModel and shows them in a vertical
 * RecyclerView. init asks the view model for the list. newsObserver is attached to whatsnewStatus
 * in addObserver and detached in removeObserver. It reacts to each Resource state: Loading toggles
 * a progress dialog, Success fills list and builds the adapter, and Error hides the dialog and
 * shows the message as a toast. The remaining Resource states are matched but ignored.
 */
package com.norlavel.lexcruapp.views.helpsupport

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.WhatsNewResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.WhatsNewResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.WhatsnewAdapter
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import kotlin.reflect.KClass

class WhatsNewActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {
    /**
     * Backing data for the adapter; it is never cleared, so each Success emission appends its
     * entries after any already held.
     */
    private var list = ArrayList<WhatsNewResponseResult>()
    lateinit var rvNews: RecyclerView;
    private lateinit var newAdapter: WhatsnewAdapter

    companion object{
        fun startActivity(context: Context) {
            val intent = Intent(context, WhatsNewActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        showView(findViewById<AppCompatImageView>(R.id.ivBackMenu))
        hideView(findViewById<AppCompatImageView>(R.id.ivCart))
        viewModel.getWhatsNewsList()
    }


    override fun getLayout(): Int {
        // Hides the status bar as a side effect of supplying the layout.
        hideStatusBar()
        return R.layout.activity_whats_new
    }

    /**
     * Typed as Observer<Any>, so the state is told apart by the when on its runtime type. Keeping
     * it in a property lets removeObserver detach the same instance that addObserver attached.
     */
    private val newsObserver = Observer<Any> {result->
        when(result){
            is Resource.Loading -> {
                // isLoadingShow decides whether this Loading emission opens or closes the progress
                // dialog.
                if (result.isLoadingShow as Boolean) {
                    showProgressDialog(this)
                } else {
                    hideProgressDialog()
                }
            }
            is Resource.Success -> {
                val response = result.data as WhatsNewResponse
                Log.d("News Response-->",response.toString())
                // The response list must be non-null here, or the !! throws.
                list.addAll(response.response!!)

                Log.d("News List::",list.toString())
                // The adapter and layout manager are rebuilt on every Success, and the empty click
                // lambda makes taps on entries do nothing.
                newAdapter = WhatsnewAdapter(list) {
                }
                rvNews = findViewById(R.id.news_recyclerview) as RecyclerView
                val layoutManager = LinearLayoutManager(this@WhatsNewActivity)
                rvNews.layoutManager = layoutManager
                rvNews.adapter = newAdapter
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, "${result.message}","error")
            }
            is Resource.ValidationError -> {

            }
            is Resource.ValidationCheck -> {

            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.UnAuthorisedRequest -> {

            }

        }
    }
    override fun addObserver() {
        viewModel.whatsnewStatus.observe(this,newsObserver)
    }

    override fun removeObserver() {
        viewModel.whatsnewStatus.removeObserver(newsObserver)
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view!!.id){
            R.id.ivBackMenu->{
                finish()
            }
        }

    }

}
