/*
 * Shows a list of achievers fetched through DashboardViewModel. init reveals the back icon, hides
 * the cart icon and requests the list with an empty parameter map. The result arrives on
 * viewModel.achieverStatus, and achieverObserver handles it by Resource subtype. On success the
 * response rows are appended to list, and a new AchieverAdapter with a LinearLayoutManager is
 * attached to achieversRecycler. Loading drives the progress dialog and Error shows a toast; the
 * back icon finishes the activity, and the companion startActivity opens it without extras.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverUserResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.AchieverAdapter

class AchieverActivity: BaseActivity<DashboardViewModel>(), View.OnClickListener {

    /**
     * Rows come only from success responses and the list is never cleared, so each success appends
     * to the rows already held.
     */
    private var list: ArrayList<AchieverResponseResult?> = ArrayList()
    private lateinit var achieverAdapter: AchieverAdapter
    private var subUserList: ArrayList<AchieverUserResponseResult> = ArrayList()

    override fun init(){
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        callApi()
    }

    fun callApi() {
        val param: HashMap<String, String> = HashMap()
        viewModel.getAchieverList(param)
    }

    override fun addObserver() {
        // Observed with this activity as lifecycle owner, so updates reach achieverObserver only
        // while the activity is active; removeObserver detaches the same instance.
        viewModel.achieverStatus.observe(this, achieverObserver)
    }

    override fun removeObserver() {
        viewModel.achieverStatus.removeObserver(achieverObserver)
    }

    /**
     * Held as one field instance so that addObserver and removeObserver refer to the same observer
     * object.
     */
    private val achieverObserver = androidx.lifecycle.Observer<Any> {
        when (it) {
            is Resource.Error -> {
                this.hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.Success -> {
                // Expects Success data to be an AchieverResponse with a non-null response; another
                // type or a null list throws here instead of showing rows.
                val response = (it.data as AchieverResponse).response
                list.addAll(response!!)
                // A fresh adapter and layout manager are built on every success rather than
                // updating an existing adapter; the item callback does nothing.
                achieverAdapter = AchieverAdapter(list) {
                }
                val achieverLayoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.achieversRecycler)!!.layoutManager = achieverLayoutManager
                findViewById<RecyclerView>(R.id.achieversRecycler)!!.adapter = achieverAdapter
            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean: true shows the progress dialog, false hides
                // it.
                if (it.isLoadingShow as Boolean) this.showProgressDialog(this) else this.hideProgressDialog()
            }

            is Resource.NoInternetError1 -> {
            }

            is Resource.ValidationError -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Only ivBackMenu is registered in setListeners, so every other id falls through with no
        // action.
        when (view!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_achiever
    }

    override fun getModelClass() = DashboardViewModel::class

    companion object {
        fun startActivity(
            context: Context
        ) {
            context.startActivity(Intent(context, AchieverActivity::class.java))
        }
    }
}
