/*
 * Shows a screen with two tabs, a catalog of PDF entries and a list of videos, both fetched
 * through DashboardViewModel. init requests the catalog for the stored user id, so the catalog tab
 * is what loads first. Tapping either tab recolors both tab icons and labels and then sends that
 * tab's request again. Results arrive through two LiveData observers that addObserver registers
 * and removeObserver detaches. On success, each observer refills its own list field, builds a new
 * adapter and switches which recycler is visible. Both observers set the shared "not found" text
 * and the catalog recycler's visibility, so whichever result arrives last decides what is on
 * screen.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.CatalogAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.CatalogVideoAdapter
import kotlin.reflect.KClass

class CatalogActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {

    companion object {
        /**
         * Starts the screen with a plain intent and no extras. The request data is read from
         * PreferenceHelper instead.
         */
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, CatalogActivity::class.java))
        }
    }

    private lateinit var catalogAdapter: CatalogAdapter
    private lateinit var catalogVideoAdapter: CatalogVideoAdapter
    /**
     * Backs the catalog adapter. It is cleared and refilled on every catalog success, so the
     * open-PDF callback indexes whatever the latest response held.
     */
    private val list = ArrayList<CatalogResponseResult>()
    /**
     * Backs the video adapter. It is cleared and refilled the same way on every video success.
     */
    private val videolist = ArrayList<CatVideoResponseResult>()

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    override fun getLayout(): Int {
        return R.layout.activity_catalogue

    }

    /**
     * Shows the back icon and hides the cart icon, then sends the first catalog request.
     */
    override fun init() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        val data = HashMap<String, Any>()
        data["user_id"] = PreferenceHelper.getUserId()
        // Catalog requests carry only "user_id", while video requests carry "user_role" and
        // "video_for" instead.
        viewModel.getCatalogList(data)
    }

    override fun setListeners() {
        findViewById<RelativeLayout>(R.id.rlCatalog).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rlVideo).setOnClickListener(this)
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun addObserver() {
        viewModel.catalogStatus.observe(this, catalogObserver)
        viewModel.catalogVideoStatus.observe(this, catalogVideoObserver)
    }

    override fun removeObserver() {
        viewModel.catalogStatus.removeObserver(catalogObserver)
        viewModel.catalogVideoStatus.removeObserver(catalogVideoObserver)
    }

    override fun onClick(view: View?) {
        // The !! throws if a null view is passed. Only the three ids set in setListeners are
        // matched, and any other id does nothing.
        when (view!!.id) {
            R.id.rlCatalog -> {
                // In the catalog tab branch, the video icon and label turn gray and the catalog
                // ones turn blue. A fresh catalog request follows every time, because no earlier
                // result is reused.
                findViewById<AppCompatImageView>(R.id.iv_video).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_video_gray
                    )
                )
                findViewById<AppCompatTextView>(R.id.tv_video).setTextColor(
                    resources.getColor(
                        R.color.gray
                    )
                )
                findViewById<AppCompatImageView>(R.id.iv_catlogue).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_catalogue_blue
                    )
                )
                findViewById<AppCompatTextView>(R.id.tv_catalogue).setTextColor(
                    resources.getColor(
                        R.color.blue
                    )
                )

                val data = HashMap<String, Any>()
                data["user_id"] = PreferenceHelper.getUserId()
                viewModel.getCatalogList(data)
            }

            R.id.rlVideo -> {
                findViewById<AppCompatImageView>(R.id.iv_video).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_video_blue
                    )
                )
                findViewById<AppCompatTextView>(R.id.tv_video).setTextColor(
                    resources.getColor(
                        R.color.blue
                    )
                )
                findViewById<AppCompatImageView>(R.id.iv_catlogue).setImageDrawable(
                    resources.getDrawable(
                        R.drawable.ic_catalogue_gray
                    )
                )
                findViewById<AppCompatTextView>(R.id.tv_catalogue).setTextColor(
                    resources.getColor(
                        R.color.gray
                    )
                )

                // This map holds only String values. The !! throws if no user details object is
                // stored.
                val data = HashMap<String, String>()
                data["user_role"] = PreferenceHelper.getUserDetailsObject()!!.role
                data["video_for"] = "video"

                viewModel.getCatalogVideoList(data)
            }

            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    /**
     * On Loading, isLoadingShow decides whether the progress dialog is shown or hidden. On Error,
     * the dialog is hidden and the message is shown as an error toast. The other Resource states
     * leave the screen as it is.
     */
    private val catalogObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this)
                else hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this,
                    message = it.message.toString(),
                    type = "error"
                )
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.Success -> {
                // The data must be a CatalogResponse; any other type throws ClassCastException
                // here.
                val response = it.data as CatalogResponse
                list.clear()
                // A missing catalog list is treated as empty, as the video observer does with a
                // null list.
                list.addAll(response.response ?: emptyList())
                // Hides the "not found" text and the video recycler, which a previous video result
                // may have left visible.
                findViewById<TextView>(R.id.txt_videonotfound).visibility = View.GONE
                findViewById<RecyclerView>(R.id.catalogVideoRecycler).hideView()
                findViewById<RecyclerView>(R.id.catalogRecycler).showView()
                // A new adapter is built on each success. Its callback gets (pos, item): pos
                // indexes list and item indexes that entry's dat, whose pdf_url is opened with
                // ACTION_VIEW. For example, pos 1 and item 0 open the first PDF of the second
                // catalog entry.
                catalogAdapter =
                    CatalogAdapter(this, list) { pos, item ->
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(list[pos].dat[item].pdf_url)))
                    }
                // The layout manager is also replaced each time the adapter is rebuilt.
                val linearLayoutManager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.catalogRecycler).layoutManager = linearLayoutManager
                findViewById<RecyclerView>(R.id.catalogRecycler).adapter = catalogAdapter
            }
            is Resource.ValidationError -> {
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }

    /**
     * Handles Loading and Error exactly as catalogObserver does, but parses a CatVideoResponse on
     * success.
     */
    private val catalogVideoObserver = Observer<Any> {
        when (it) {
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) showProgressDialog(this)
                else hideProgressDialog()
            }
            is Resource.Error -> {
                hideProgressDialog()
                showToast(
                    this,
                    message = it.message.toString(),
                    type = "error"
                )
            }
            is Resource.NoInternetError1 -> {
            }
            is Resource.Success -> {
                // The data must be a CatVideoResponse; any other type throws ClassCastException
                // here.
                val response = it.data as CatVideoResponse
                videolist.clear()
                // A null response is added as an empty list, but the null check below still reads
                // response.response, not videolist.
                videolist.addAll(response.response ?: emptyList())
                // Only a null list counts as "not found". An empty list takes the else branch and
                // shows an empty recycler. A null list hides the catalog recycler.
                if (response.response == null) {
                    findViewById<TextView>(R.id.txt_videonotfound).visibility = View.VISIBLE
                    findViewById<RecyclerView>(R.id.catalogRecycler).hideView()
                } else {
                    findViewById<TextView>(R.id.txt_videonotfound).visibility = View.GONE
                    findViewById<RecyclerView>(R.id.catalogVideoRecycler).showView()
                    findViewById<RecyclerView>(R.id.catalogRecycler).hideView()

                    // The adapter's callback is an empty lambda, so nothing here reacts to taps on
                    // a video row.
                    catalogVideoAdapter =
                        CatalogVideoAdapter(this, videolist) {}
                    val linearLayoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.catalogVideoRecycler).layoutManager =
                        linearLayoutManager
                    findViewById<RecyclerView>(R.id.catalogVideoRecycler).adapter =
                        catalogVideoAdapter
                }

            }
            is Resource.ValidationError -> {
            }
            is Resource.UnAuthorisedRequest -> {
            }
            is Resource.ValidationCheck -> {
            }
        }
    }
}
