/*
 * Shows the terms and conditions screen. init asks the AuthViewModel to load the conditions, and
 * the observer registered in addObserver handles each Resource state that conditionStatus emits.
 * On loading it shows or hides the progress dialog, on success it fills the message text and loads
 * the terms URL into a web view, and on error it shows a toast. removeObserver detaches the same
 * observer instance, which is why the observer is kept in a field.
 */
package com.norlavel.lexcruapp.views.helpsupport

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView

import androidx.lifecycle.Observer

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.ConditionResponse
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.viewmodels.AuthViewModel

import kotlin.reflect.KClass

class TermsConditionActivity : BaseActivity<AuthViewModel>() {

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, TermsConditionActivity::class.java))
        }
    }

    override fun getLayout(): Int {
        // Hides the status bar as a side effect of supplying the layout id.
        hideStatusBar()
        return R.layout.activity_terms_condition
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    override fun init() {
        viewModel.condition()
    }

    override fun setListeners() {
    }

    override fun addObserver() {
        viewModel.conditionStatus.observe(this, conditionObserver)
    }

    override fun removeObserver() {
        viewModel.conditionStatus.removeObserver(conditionObserver)
    }

    /**
     * Typed Observer<Any>, so the when dispatches on the Resource subclass; a value matching none
     * of the three branches is ignored.
     */
    private val conditionObserver = Observer<Any> {
        when (it) {
            is Resource.Success -> {
                hideProgressDialog()
                // A success without a response returns early, leaving the progress dialog hidden
                // and both views untouched.
                val terms = (it.data as ConditionResponse).response ?: return@Observer
                findViewById<TextView>(R.id.tv_message_display).text = terms.description
                // An empty URL leaves the web view unloaded, so only the description text is
                // shown.
                if (terms.terms_url.isNotEmpty()) {
                    findViewById<WebView>(R.id.web_view).loadUrl(terms.terms_url)
                }
            }
            is Resource.Loading -> if (it.isLoadingShow!!) {
                showProgressDialog(this)
            } else {
                hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                // The error message is passed to showToast as text together with the "error" type
                // string.
                showToast(this, it.message.toString(), "error")
            }
        }
    }
}
