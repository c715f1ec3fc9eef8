/*
 * Base fragment that pairs each screen with a Koin-provided view model of the class the subclass
 * names, and inflates the subclass's layout. The view model is created in onCreate and restored
 * from the saved bundle there, then written back in onSaveInstanceState, so it exists before any
 * view callback. Once the view exists, init, setListeners and addObserver run in that order, and
 * removeObserver runs in onDestroy. One stored dialog backs both the progress show and hide calls.
 */
package com.norlavel.lexcruapp.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.norlavel.lexcruapp.R
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.getViewModel

abstract class BaseFragment<V : BaseViewModel> : Fragment() {

    abstract fun getLayout(): Int

    protected abstract fun init()
    protected abstract fun setListeners()
    open fun addObserver() {}
    open fun removeObserver() {}

    private var progressDialog: Dialog? = null
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: V
    abstract fun getModelClass(): KClass<V>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createViewModel(savedInstanceState)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(getLayout(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before setListeners and addObserver, so both can use what init prepares.
        init()
        setListeners()
        addObserver()
    }

    private fun createViewModel(savedInstanceState: Bundle?) {
        // Koin resolves a view model scoped to this fragment, so it survives configuration
        // changes.
        viewModel = getViewModel(clazz = getModelClass())
        viewModel.readFrom(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.writeTo(outState)
    }

    /**
     * Shows a non-cancelable custom progress dialog
     */
    fun showProgressDialog(mContext: Context, title: String = "") {
        // Each call dismisses any previous dialog, builds a new one and replaces the stored reference.
        progressDialog?.dismiss()
        // The fragment must be attached, since activity is cast to Context here.
        progressDialog = Dialog(activity as Context)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.custom_dialog_progress)
        val progressTV = progressDialog!!.findViewById<View>(R.id.progress_tv) as TextView
        progressTV.text = resources.getString(R.string.loading)
        progressTV.setTextColor(ContextCompat.getColor(activity as Context, R.color.white))
        progressTV.textSize = 19f
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Because the dialog is non-cancelable, back presses cannot close it; only
        // hideProgressDialog or a later show call dismisses it.
        progressDialog!!.setCancelable(false)

        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                progressDialog!!.dismiss()
            } else {
                progressDialog!!.show()
            }
        }
    }


    /**
     * Hides the custom progress dialog
     */
    fun hideProgressDialog() {
        // The dialog reference is kept after dismissing, so a later show call dismisses it again
        // before replacing it.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog!!.cancel()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed in onDestroy, not onDestroyView.
        removeObserver()
    }
}
