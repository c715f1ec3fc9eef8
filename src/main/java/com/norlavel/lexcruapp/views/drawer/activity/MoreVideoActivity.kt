/*
 * Lists tutorial videos for the signed-in user's role. init sends the role and the "tutorial"
 * filter to the view model's getCatalogVideoList. The result comes back through
 * catalogVideoStatus, which addObserver connects to catalogVideoObserver. That observer drives the
 * progress dialog, the error toasts and the RecyclerView, and removeObserver detaches the same
 * observer instance.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.claim.HowToUseVideoAdapter
import kotlin.reflect.KClass

class MoreVideoActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener{

    /**
     * The adapter is rebuilt on every successful response rather than updated in place.
     */
    private lateinit var catalogVideoAdapter : HowToUseVideoAdapter

    private var videolist = ArrayList<CatVideoResponseResult>()
    override fun getLayout() = R.layout.activity_more_video

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
        val map = HashMap<String, String>()
        val userDetailsObject = PreferenceHelper.getUserDetailsObject()
        // Assumes stored user details exist; without them this throws before any request is made.
        map["user_role"] = userDetailsObject!!.role
        map["video_for"] = "tutorial"
        viewModel.getCatalogVideoList(map)
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun addObserver() {
        viewModel.catalogVideoStatus.observe(this, catalogVideoObserver)
    }

    override fun removeObserver() {
        viewModel.catalogVideoStatus.removeObserver(catalogVideoObserver)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ivBackMenu -> finish()
        }
    }

    /**
     * Created when the activity is constructed, so it already exists when addObserver registers
     * it. NoInternetError1, UnAuthorisedRequest, ValidationError and ValidationCheck are received
     * but change nothing on screen.
     */
    private val catalogVideoObserver = Observer<Any?> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this, it.message.toString(), "error")
            }
            is Resource.Success -> {
                //update UI when Success
                val list = (it.data as CatVideoResponse).response!!
                // An empty list hides the RecyclerView and shows tv_msg_info instead. The adapter
                // is still attached below, with the empty list.
                if(list.size == 0){
                    findViewById<RecyclerView>(R.id.morevideoVideoRecycler).hideView()
                    findViewById<TextView>(R.id.tv_msg_info).showView()
                }else{
                    findViewById<RecyclerView>(R.id.morevideoVideoRecycler).showView()
                    findViewById<TextView>(R.id.tv_msg_info).hideView()
                }
                // The list is replaced, not appended to, so repeated responses do not duplicate
                // videos. The adapter's callback does nothing.
                videolist.clear()
                videolist.addAll(list)
                catalogVideoAdapter = HowToUseVideoAdapter(this, videolist, callBack = {
                })
                findViewById<RecyclerView>(R.id.morevideoVideoRecycler)!!.layoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.morevideoVideoRecycler)!!.adapter = catalogVideoAdapter
            }
            is Resource.Loading -> {
                // isLoadingShow decides whether this loading signal opens or closes the dialog, so
                // one Loading type serves both.
                if(it.isLoadingShow as Boolean){
                    showProgressDialog(this)
                }else{
                    hideProgressDialog()
                }
            }

            is Resource.NoInternetError1 -> {
            }

            is Resource.UnAuthorisedRequest -> {
            }

            is Resource.ValidationError -> {
            }

            is Resource.ValidationCheck -> {
            }
        }
    }
    companion object {
        fun startActivity(
            context: Context
        ) {
            val intent = Intent(context, MoreVideoActivity::class.java)
            context.startActivity(intent)
        }
    }
}
