/*
 * Shows a PDF file in a PDFView and lets the back icon close the screen. Callers open it through
 * startActivity, which puts the File into the intent as a Serializable extra under the key "file".
 * getDataFromIntent reads that extra into newFile and renders it at once through showPdfFromFile.
 * No view-model data is observed, so addObserver and removeObserver stay empty.
 */
package com.norlavel.lexcruapp.views.helpsupport

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import com.github.barteksc.pdfviewer.PDFView
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.hideView
import com.norlavel.lexcruapp.utils.showView
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import java.io.File
import kotlin.reflect.KClass

class PDFViewActivity : BaseActivity<AuthViewModel>(), View.OnClickListener {


    /**
     * Set only in getDataFromIntent; because it is lateinit, reading it before then throws.
     */
    lateinit var newFile: File

    companion object {
        fun startActivity(context: Context, file: File) {
            val intent = Intent(context, PDFViewActivity::class.java)
            intent.putExtra("file", file)
            context.startActivity(intent)
        }
    }

    override fun getDataFromIntent() {
        super.getDataFromIntent()
        // The key must match the one written in startActivity, and the cast requires the extra to
        // be present.
        newFile = intent.getSerializableExtra("file") as File
        showPdfFromFile(newFile)

    }


    override fun init() {
        showView(findViewById<AppCompatImageView>(R.id.ivBackMenu))
        hideView(findViewById<AppCompatImageView>(R.id.ivCart))
    }

    override fun addObserver() {
    }

    private fun showPdfFromFile(file: File?) {
        // Opens the document unencrypted at its first page (index 0), scrolling vertically with
        // swipe and double-tap enabled and no scroll handle. A page that fails to render raises a
        // long toast naming its page index.
        findViewById<PDFView>(R.id.pdfView).fromFile(file)
            .password(null)
            .defaultPage(0)
            .onPageError { page, _ ->
                Toast.makeText(
                    this@PDFViewActivity,
                    "Error at page: $page",
                    Toast.LENGTH_LONG
                ).show()
            }
            .enableSwipe(true)
            .enableAntialiasing(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .scrollHandle(null)
            .load()
    }


    override fun removeObserver() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_pdfview
    }
    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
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
}
