/*
 * Shows a full-screen splash image, starts the view model's splash timer, and waits for that
 * timer's LiveData to emit true. It then opens the dashboard if the stored login flag is set, or
 * the login screen otherwise. Finally it finishes itself.
 */
package com.norlavel.lexcruapp.views.auth

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.animation.Animation

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.utils.PreferenceHelper
import com.norlavel.lexcruapp.viewmodels.SplashViewModel
import com.norlavel.lexcruapp.views.ActivityDashboard

class SplashActivity : BaseActivity<SplashViewModel>() {
    var mySong: MediaPlayer? = null
    lateinit var animSequential: Animation

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, SplashActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_splash
    }

    override fun setListeners() {
    }

    override fun getModelClass() = SplashViewModel::class

    override fun init() {
        val image = findViewById<AppCompatImageView>(R.id.ivMainImage)

        // The placeholder is the same drawable, so the image is already shown while Glide loads
        // it.
        Glide.with(this)
            .load(R.drawable.splash_screen_new)
            .placeholder(R.drawable.splash_screen_new)
            .into(image)

        getViewModel().startSplashScreenTimer()
        // Only a true value navigates, and false emissions are ignored. The timer starts before
        // the observer is attached, but LiveData hands its latest value to a new active observer,
        // so an early result still triggers navigation.
        getViewModel().splashScreenTimer.observe(this, Observer {
            if (it) {
                goToNextScreen()
            }
        })


    }

    private fun goToNextScreen() {
        if (PreferenceHelper.isLogin()) {
            ActivityDashboard.startActivity(this@SplashActivity)
        } else {
            LoginActivity.startActivity(this@SplashActivity)
        }
        // Finishing here removes the splash from the back stack, so Back from the next screen does
        // not return to it.
        finish()
    }

    class Company {
        lateinit var name: String
        lateinit var surname: String
    }
}
