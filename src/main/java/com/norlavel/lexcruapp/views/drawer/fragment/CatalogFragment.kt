/*
 * Shows two tabs, a catalog list and a video list, both loaded through DashboardViewModel and
 * shown in two RecyclerViews, only one of which is visible at a time. The catalog list is
 * requested by user id at start and again on each catalog tab tap. The video tab requests videos
 * by the stored user role. Results arrive as Resource values in catalogObserver and
 * catalogVideoObserver, which refill the shared lists and rebuild the adapters. Tapping a catalog
 * entry opens a PDF already saved under the public Downloads folder, or first downloads it in
 * initDownload and then opens it through FileProvider.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatVideoResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.CatalogResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.network.ApiService
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.network.RetrofitClientInstance
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showToast
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.CatalogAdapter
import com.norlavel.lexcruapp.views.drawer.adapter.CatalogVideoAdapter

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlin.reflect.KClass

/**
 * Implements View.OnClickListener so the two tab headers registered in setListeners send their
 * taps to onClick.
 */
class CatalogFragment : BaseFragment<DashboardViewModel>(), View.OnClickListener {
    private lateinit var catalogAdapter: CatalogAdapter
    private lateinit var catalogVideoAdapter: CatalogVideoAdapter
    /**
     * Backing list for CatalogAdapter. The item-click lambda indexes into it by position, so it
     * must hold the data the adapter was built with; catalogObserver keeps this true by clearing
     * and refilling it before creating the adapter.
     */
    var list: ArrayList<CatalogResponseResult> = ArrayList()
    /**
     * Backing list for CatalogVideoAdapter, refilled in place on each successful video response.
     */
    private val videolist = ArrayList<CatVideoResponseResult>()

    companion object {
        fun newInstance(): CatalogFragment {
            return CatalogFragment()
        }
    }

    /**
     * Hides the shared header and cart icon, shows the back icon, then requests the catalog list
     * so the catalog tab is filled first. The answer reaches catalogObserver, which is registered
     * in addObserver.
     */
    override fun init() {
        requireView().findViewById<View>(R.id.headerBar).hideView()
        requireView().findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        requireView().findViewById<AppCompatImageView>(R.id.ivCart).hideView()


        val map = HashMap<String, Any>()
        map["user_id"] = PreferenceHelper.userId
        viewModel.getCatalogList(map)
    }

    override fun setListeners() {
        requireView().findViewById<RelativeLayout>(R.id.rlCatalog).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.rlVideo).setOnClickListener(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_catalogue
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    override fun addObserver() {
        // The observers are held in fields so that removeObserver can detach the same instances
        // that were attached here.
        viewModel.catalogStatus.observe(this, catalogObserver)
        viewModel.catalogVideoStatus.observe(this, catalogVideoObserver)
    }

    override fun removeObserver() {
        viewModel.catalogStatus.removeObserver(catalogObserver)
        viewModel.catalogVideoStatus.removeObserver(catalogVideoObserver)

    }

    /**
     * Handles the states of the catalog request. Error, Success and Loading change the screen; the
     * other Resource cases have empty branches.
     */
    private val catalogObserver = Observer<Any?> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this.requireActivity(), it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                // The payload arrives untyped and is cast to CatalogResponse; its response list
                // replaces the contents of list.
                val data = (it.data as CatalogResponse)
                val response = data.response
                list.clear()
                list.addAll(response!!)
                // Makes the catalog RecyclerView the visible one and hides the video one.
                requireView().findViewById<RecyclerView>(R.id.catalogVideoRecycler).hideView()
                requireView().findViewById<RecyclerView>(R.id.catalogRecycler).showView()
                // A new adapter is built on every success. The click lambda receives a row
                // position and an index into that row's dat entries, and takes the pdf_url from
                // that entry.
                catalogAdapter =
                    CatalogAdapter(requireActivity(), list) { pos, item ->
                        val url = list[pos].dat[item].pdf_url
                        // The name is the text after the last slash, so a url ending in
                        // files/guide.pdf gives guide.pdf. With no slash, lastIndexOf gives -1,
                        // the start becomes 0 and the whole string is used.
                        val fileName = url.substring(url.lastIndexOf('/') + 1)
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS
                            )
                                .toString() + "/ExampleCo/Catalog/"
                        )
                        // mkdirs creates the whole missing folder chain in one call.
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        val pdfFile = File(file, fileName)

                        // Download the PDF if it isn't stored yet, otherwise open it
                        if (!pdfFile.exists()) {
                            // The dialog stays up until initDownload's callback hides it after
                            // success, error or failure.
                            showProgressDialog(requireActivity())
                            // Only the file name is passed on; initDownload rebuilds the same
                            // folder path and opens the file itself once it is saved.
                            initDownload(fileName)

                        } else {
                            // The file is shared through a content URI from FileProvider under a
                            // fixed authority string, which has to match the provider the app
                            // declares. The read-grant flag lets the receiving PDF viewer open it.
                            val uri = FileProvider.getUriForFile(
                                requireContext(),
                                "com.norlavel.lexcruapp.provider",
                                pdfFile
                            )
                            val pdfIntent = Intent(Intent.ACTION_VIEW)
                            pdfIntent.setDataAndType(uri, "application/pdf")
                            pdfIntent.flags =
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                            startActivity(pdfIntent)
                        }
                    }

                // The layout manager and adapter are reassigned on every response, which replaces
                // whatever the RecyclerView showed before.
                val linearLayoutManager = LinearLayoutManager(requireActivity())
                requireView().findViewById<RecyclerView>(R.id.catalogRecycler).layoutManager =
                    linearLayoutManager
                requireView().findViewById<RecyclerView>(R.id.catalogRecycler).adapter =
                    catalogAdapter
            }
            is Resource.Loading -> {
                // isLoadingShow is cast to Boolean: true shows the progress dialog and false hides
                // it.
                if (it.isLoadingShow as Boolean) showProgressDialog(requireActivity())
                else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.ValidationCheck -> {

            }
        }
    }

    /**
     * Downloads the named file through the Retrofit ApiService, saves it into the same Downloads
     * subfolder used by the click handler, then opens it as a PDF. enqueue runs the call
     * asynchronously and reports through onResponse or onFailure.
     */
    fun initDownload(fName: String) {
        val retrofitInterface = RetrofitClientInstance.createService(ApiService::class.java)
        val request = retrofitInterface.downloadFile(fName)
        request!!.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody>, response: Response<ResponseBody>
            ) {
                try {

                    // When there is no body, as with an error status, an IOException carrying the
                    // HTTP code is thrown. It then takes the same catch path as a write failure,
                    // so the dialog is hidden and a toast shows, for example, HTTP 404. The stream
                    // is read through an 8 KiB buffer.
                    val inputStream = BufferedInputStream(
                        response.body()?.byteStream()
                            ?: throw IOException("HTTP " + response.code()), 8 * 1024
                    )
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        )
                            .toString() + "/ExampleCo/Catalog/"
                    )
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val fileName = fName
                    val pdfFile =
                        File(file, fileName)

                    // If the file already exists it is not overwritten, and that copy is opened
                    // instead.
                    if (!pdfFile.exists()) {
                        try {
                            // The use blocks close both streams even when the copy throws.
                            inputStream.use {
                                FileOutputStream(pdfFile).use { outputStream ->
                                    val data = ByteArray(1024)
                                    var count: Int
                                    // Copies in 1024-byte chunks. read returns -1 at end of
                                    // stream, and count holds how many bytes of data are valid on
                                    // each pass.
                                    while (inputStream.read(data).also { count = it } != -1) {
                                        outputStream.write(data, 0, count)
                                    }
                                }
                            }
                        } catch (e: IOException) {
                            // A partly written file is deleted before rethrowing, so a later tap
                            // does not find it, treat it as downloaded and open a truncated PDF.
                            pdfFile.delete()
                            throw e
                        }
                    }
                    // Reached only once the file exists, either just written or already present.
                    hideProgressDialog()

                    val uri = FileProvider.getUriForFile(
                        requireContext(),
                        "com.norlavel.lexcruapp.provider",
                        pdfFile
                    )
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(uri, "application/pdf")
                    pdfIntent.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    startActivity(pdfIntent)

                } catch (e: IOException) {
                    e.printStackTrace()
                    hideProgressDialog()
                    Toast.makeText(
                        activity, e.message, Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Called when the request could not be made or the network failed. It hides the dialog
            // and toasts the throwable's message, which may be null.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable?) {
                println("testing")
                hideProgressDialog()
                Toast.makeText(
                    activity, t?.message, Toast.LENGTH_SHORT
                ).show()

            }
        })
    }


    /**
     * Switches tabs. It colors the tapped tab's icon and label blue and the other tab's gray, then
     * requests that tab's data; the matching observer then swaps which RecyclerView is visible.
     */
    override fun onClick(p0: View?) {
        when (p0!!.id) {
            R.id.rlCatalog -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_video)
                    .setImageDrawable(resources.getDrawable(R.drawable.ic_video_gray))
                requireView().findViewById<AppCompatTextView>(R.id.tv_video)
                    .setTextColor(resources.getColor(R.color.gray))

                requireView().findViewById<AppCompatImageView>(R.id.iv_catlogue)
                    .setImageDrawable(resources.getDrawable(R.drawable.ic_catalogue_blue))
                requireView().findViewById<AppCompatTextView>(R.id.tv_catalogue)
                    .setTextColor(resources.getColor(R.color.blue))

                // The catalog is fetched again on each tap rather than reused from list.
                val map = HashMap<String, Any>()
                map["user_id"] = PreferenceHelper.userId
                viewModel.getCatalogList(map)

            }
            R.id.rlVideo -> {
                requireView().findViewById<AppCompatImageView>(R.id.iv_video)
                    .setImageDrawable(resources.getDrawable(R.drawable.ic_video_blue))
                requireView().findViewById<AppCompatTextView>(R.id.tv_video)
                    .setTextColor(resources.getColor(R.color.blue))

                requireView().findViewById<AppCompatImageView>(R.id.iv_catlogue)
                    .setImageDrawable(resources.getDrawable(R.drawable.ic_catalogue_gray))
                requireView().findViewById<AppCompatTextView>(R.id.tv_catalogue)
                    .setTextColor(resources.getColor(R.color.gray))

                // Videos are requested by the stored user's role plus a fixed video_for value;
                // userDetailsObject is asserted non-null here.
                val map = HashMap<String, String>()

                map["user_role"] = PreferenceHelper.userDetailsObject!!.role
                map["video_for"] = "video"
                viewModel.getCatalogVideoList(map)

            }
        }
    }

    /**
     * Handles the video request the same way catalogObserver handles the catalog request. On
     * success it refills videolist and shows catalogVideoRecycler in place of catalogRecycler.
     */
    private val catalogVideoObserver = Observer<Any?> {
        when (it) {
            is Resource.Error -> {
                hideProgressDialog()
                showToast(this.requireActivity(), it.message.toString(), "error")
            }
            is Resource.UnAuthorisedRequest -> {

            }
            is Resource.Success -> {
                val data = (it.data as CatVideoResponse)
                val response = data.response
                videolist.clear()
                videolist.addAll(response!!)
                requireView().findViewById<RecyclerView>(R.id.catalogVideoRecycler).showView()
                requireView().findViewById<RecyclerView>(R.id.catalogRecycler).hideView()
                catalogVideoAdapter =
                    CatalogVideoAdapter(requireActivity(), videolist) { pos ->

                    }

                val linearLayoutManager = LinearLayoutManager(requireActivity())
                requireView().findViewById<RecyclerView>(R.id.catalogVideoRecycler).layoutManager =
                    linearLayoutManager
                requireView().findViewById<RecyclerView>(R.id.catalogVideoRecycler).adapter =
                    catalogVideoAdapter
            }
            is Resource.Loading -> {
                // Uses the same Boolean cast as the catalog observer to show or hide the progress
                // dialog.
                if (it.isLoadingShow as Boolean) showProgressDialog(requireActivity())
                else hideProgressDialog()
            }
            is Resource.NoInternetError1 -> {

            }
            is Resource.ValidationError -> {

            }
            is Resource.ValidationCheck -> {

            }
        }
    }
}
