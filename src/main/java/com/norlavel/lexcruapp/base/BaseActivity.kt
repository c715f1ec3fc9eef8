/*
 * Gives every screen one fixed startup sequence driven by abstract and open hooks, plus shared
 * helpers for progress dialogs, the keyboard, date picking and fragment swaps. onCreate inflates
 * the layout, fetches the view model of the class from getModelClass through Koin, restores it
 * from the saved bundle, then calls getDataFromIntent, init, setListeners and addObserver in that
 * order. onSaveInstanceState and onDestroy close the cycle through writeTo and removeObserver. The
 * progress dialog is the only state the helpers keep across calls.
 */
package com.norlavel.lexcruapp.base

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.norlavel.lexcruapp.R
import java.util.Calendar
import kotlin.reflect.KClass
import org.koin.android.viewmodel.ext.android.getViewModel

abstract class BaseActivity<V : BaseViewModel> : AppCompatActivity() {

    abstract fun getLayout(): Int

    protected abstract fun init()
    protected abstract fun setListeners()
    open fun addObserver() {}
    open fun removeObserver() {}
    open fun getDataFromIntent() {}

    private var progressDialog: Dialog? = null
    lateinit var viewModel: V
    abstract fun getModelClass(): KClass<V>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content is set first, so getDataFromIntent and init can reach the views.
        setContentView(getLayout())
        viewModel = getViewModel(clazz = getModelClass())
        // The restored state is already in the view model before any subclass hook reads or
        // changes it.
        viewModel.readFrom(savedInstanceState)
        getDataFromIntent()
        init()
        setListeners()
        addObserver()
    }

    /**
     * The viewModel property already compiles to a JVM getter named getViewModel(), so this
     * function needs another JVM name or the two signatures clash.
     */
    @JvmName("getViewModelInstance")
    fun getViewModel(): V = viewModel

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This is the same bundle that readFrom receives when the activity is recreated.
        viewModel.writeTo(outState)
    }

    /**
     * Called from getLayout(), before setContentView, so the window goes full screen.
     */
    fun hideStatusBar() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Shows a non-cancelable custom progress dialog
     */
    fun showProgressDialog(mContext: Context, title: String = "") {
        // A dialog left over from an earlier call is dismissed before the field is replaced, so
        // only one progress dialog is on screen at a time.
        progressDialog?.dismiss()
        progressDialog = Dialog(this)
        progressDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progressDialog!!.setContentView(R.layout.custom_dialog_progress)
        val progressTV = progressDialog!!.findViewById<View>(R.id.progress_tv) as TextView
        progressTV.text = resources.getString(R.string.loading)
        progressTV.setTextColor(ContextCompat.getColor(this, R.color.white))
        progressTV.textSize = 19f
        progressDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progressDialog!!.setCancelable(false)

        // The dialog built just above is not showing yet, so this branch shows it.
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
        // The field keeps the old dialog, which the next showProgressDialog dismisses again before
        // building a new one.
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog!!.cancel()
        }
    }

    fun hideKeyboard() {
        // With nothing focused, a new unattached View stands in, so the call needs no null check.
        val view = currentFocus ?: View(this)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Opens on the date held by calendar; the picked date goes to listener.onDateSet.
     */
    fun showDatePicker(calendar: Calendar, listener: DatePickerDialog.OnDateSetListener) {
        // Calendar.MONTH is zero-based, as DatePickerDialog expects; March is passed as 2.
        DatePickerDialog(
            this, listener,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    fun replaceFragment(
        containerId: Int,
        fragmentManager: FragmentManager,
        fragment: Fragment,
        addToBackStack: Boolean
    ) {
        // replace removes every fragment already in containerId before adding this one.
        val transaction = fragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) {
            // A null name puts an unnamed entry on the back stack, so Back undoes this replace.
            transaction.addToBackStack(null)
        }
        // commit runs later, not at once, and throws if it is called after the activity state has
        // been saved.
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with addObserver in onCreate.
        removeObserver()
    }
}
