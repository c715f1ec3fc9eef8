/*
 * Displays bulk scan records that the caller hands in, rather than fetching them from the network.
 * The companion startActivity puts a copy of the records on the intent under the key reportList.
 * getDataFromIntent reads that extra back, builds a BulkScanRecordAdapter over it and attaches it
 * to buldScanRecycler with a LinearLayoutManager. No LiveData is observed, so the observer hooks
 * are empty, and the back icon finishes the activity.
 */
package com.norlavel.lexcruapp.views.drawer.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan.DashboardBulkScanDataClass
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.views.drawer.adapter.BulkScanRecordAdapter

class BulkScanRecordsActivity : BaseActivity<DashboardViewModel>(), View.OnClickListener {

    /**
     * Replaced in getDataFromIntent by the deserialized extra; the empty initial list holds only
     * until then.
     */
    private var list: ArrayList<DashboardBulkScanDataClass> = ArrayList()
    private lateinit var bulkRecordeAdapter: BulkScanRecordAdapter

    override fun init(){
        findViewById<AppCompatImageView>(R.id.ivBackMenu).showView()
        findViewById<AppCompatImageView>(R.id.ivCart).hideView()
    }

    /**
     * The reportList extra must be present, because a missing extra is null and the cast to a
     * non-null ArrayList throws.
     */
    override fun getDataFromIntent() {
        // The list is passed as a Serializable extra by startActivity
        list = intent.getSerializableExtra("reportList") as ArrayList<DashboardBulkScanDataClass>

        bulkRecordeAdapter = BulkScanRecordAdapter(list) {
        }
        val bulkLayoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.buldScanRecycler)!!.layoutManager = bulkLayoutManager
        findViewById<RecyclerView>(R.id.buldScanRecycler)!!.adapter = bulkRecordeAdapter
    }

    /**
     * Nothing to register: all data arrives through the intent.
     */
    override fun addObserver() {
    }

    override fun removeObserver() {
    }

    override fun setListeners() {
        findViewById<AppCompatImageView>(R.id.ivBackMenu).setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.ivBackMenu -> {
                finish()
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_bulkscan_report
    }

    override fun getModelClass() = DashboardViewModel::class

    companion object {
        fun startActivity(
            context: Context, data: ArrayList<DashboardBulkScanDataClass>
        ) {
            context.startActivity(Intent(context, BulkScanRecordsActivity::class.java).apply {
                // ArrayList(data) copies the caller's list into a new ArrayList, which is
                // Serializable, so the extra does not share the caller's instance.
                putExtra("reportList", ArrayList(data))
            })
        }
    }
}
