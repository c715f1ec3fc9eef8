/*
 * Fetches achiever entries through DashboardViewModel and shows them in a vertical RecyclerView.
 * init adjusts the header icons, sends the request with an empty parameter map and creates the
 * linear layout manager. Results arrive through achieverObserver, which addObserver registers on
 * achieverStatus and removeObserver detaches. A success response fills the shared list and binds a
 * new adapter built on it to the recycler.
 */
package com.norlavel.lexcruapp.views.drawer.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponse
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverResponseResult
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard.AchieverUserResponseResult
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseFragment
import com.norlavel.lexcruapp.base.recyclerviewlisteners.RecyclerViewLoadMoreScroll
import com.norlavel.lexcruapp.network.Resource
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.AchieverAdapterNew
import kotlin.reflect.KClass

class AchieverFragment: BaseFragment<DashboardViewModel>() {

    override fun getLayout(): Int {
        return R.layout.activity_achiever
    }

    override fun getModelClass(): KClass<DashboardViewModel> {
        return DashboardViewModel::class
    }

    companion object {
        fun newInstance(): AchieverFragment {
            var fragment = AchieverFragment()
            return fragment
        }
    }

    /**
     * Backing list handed to every adapter this fragment creates; it is cleared on page 1 and
     * appended to otherwise.
     */
    private var list = ArrayList<AchieverResponseResult>()
    private var subUserList = ArrayList<AchieverUserResponseResult>()
    private lateinit var achieverAdapter: AchieverAdapterNew
    var linearLayoutManager: LinearLayoutManager? = null
    var scrollListener: RecyclerViewLoadMoreScroll? = null
    /**
     * Starts at 1, which makes a success response replace the list content instead of adding to
     * it.
     */
    var page: Int = 1

    override fun init() {
        requireView().findViewById<View>(R.id.headerBar).hideView()
        requireView().findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        requireView().findViewById<AppCompatImageView>(R.id.ivCart).hideView()

        callApi()

        linearLayoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.achieversRecycler).layoutManager =
            linearLayoutManager
        scrollListener = RecyclerViewLoadMoreScroll(linearLayoutManager)
    }

    override fun setListeners() {

    }

    fun callApi() {
        val map = HashMap<String, String>()
        viewModel.getAchieverList(map)
    }

    /**
     * Loading shows or hides the progress dialog according to its isLoadingShow flag, and Error
     * hides the dialog.
     */
    private val achieverObserver = Observer<Any?> {
        when (it) {
            is Resource.Loading -> {
                if (it.isLoadingShow as Boolean) {
                    showProgressDialog(requireActivity())
                } else {
                    hideProgressDialog()
                }
            }

            is Resource.ValidationError -> {
            }

            is Resource.ValidationCheck -> {
            }

            is Resource.NoInternetError1 -> {
            }

            is Resource.Success -> {
                val response = (it.data as AchieverResponse).response
                // Example: with page 1 and five items returned, the list is emptied first and then
                // holds exactly those five.
                if (page == 1) {
                    list.clear()
                }
                // A null or empty response skips rebinding, so no new adapter is created.
                if (!response.isNullOrEmpty()) {
                    list.addAll(response)
                    // A new adapter is built on each non-empty success rather than the existing
                    // one being updated, and its callback ignores its argument.
                    achieverAdapter =
                        AchieverAdapterNew(
                            list,
                            callBack = { _ ->

                            })
                    requireView().findViewById<RecyclerView>(R.id.achieversRecycler).layoutManager =
                        linearLayoutManager
                    requireView().findViewById<RecyclerView>(R.id.achieversRecycler).adapter =
                        achieverAdapter
                }
            }

            is Resource.Error -> {
                hideProgressDialog()
            }

            is Resource.UnAuthorisedRequest -> {
            }

            else -> {}
        }
    }

    override fun addObserver() {
        // Uses the fragment as lifecycle owner, so updates are delivered only while it is at least
        // started, and the observer is dropped when it is destroyed.
        viewModel.achieverStatus.observe(this, achieverObserver)
    }

    override fun removeObserver() {
        viewModel.achieverStatus.removeObserver(achieverObserver)
    }

    private fun setLoadMoreForScroll() {
        // setLoaded is called only once init has created the scroll listener.
        if (null != scrollListener) {
            scrollListener?.setLoaded()
        }
    }

    private fun removeLoadmoreview() {
        // Beyond page 1, only the adapter's loading row is removed; on page 1, the whole backing
        // list is cleared instead.
        if (page > 1) {
            achieverAdapter.removeLoadingView()
        } else {
            list.clear()
        }
    }
}
