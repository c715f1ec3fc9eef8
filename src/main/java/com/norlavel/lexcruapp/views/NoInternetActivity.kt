/*
 * Screen for when there is no connection, reusing SplashViewModel and activity_no_internet, with
 * no setup or listeners of its own.
 */
package com.norlavel.lexcruapp.views

import android.content.Context
import android.content.Intent
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.viewmodels.SplashViewModel
import kotlin.reflect.KClass

class NoInternetActivity: BaseActivity<SplashViewModel>() {


    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, NoInternetActivity::class.java)
            // Without NEW_TASK, starting an activity from a non-Activity context such as the
            // application context throws an exception.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
    override fun getModelClass(): KClass<SplashViewModel> =
        SplashViewModel::class
    override fun getLayout(): Int =
        R.layout.activity_no_internet

    override fun init() {

    }

    override fun setListeners() {

    }

    /**
     * After super finishes this screen, finishAffinity also closes the activities beneath it in
     * the task, so back leaves the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

}
