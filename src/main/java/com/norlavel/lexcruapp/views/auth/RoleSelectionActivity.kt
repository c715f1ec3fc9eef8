/*
 * Offers three sign-up roles and a login link, and routes each tap to the matching screen. The
 * dealer, sub-dealer and technician cards open SignupActivity with a role string. The login card
 * opens LoginActivity.
 */
package com.norlavel.lexcruapp.views.auth

import android.content.Context
import android.content.Intent
import android.view.View

import com.norlavel.lexcruapp.R
import com.norlavel.lexcruapp.base.BaseActivity
import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import kotlinx.android.synthetic.main.activity_select_role.*

import kotlin.reflect.KClass

class RoleSelectionActivity : BaseActivity<AuthViewModel>(), View.OnClickListener {
    override fun getLayout(): Int {
        hideStatusBar()
        return R.layout.activity_select_role
    }

    override fun getModelClass(): KClass<AuthViewModel> {
        return AuthViewModel::class
    }

    override fun init() {

    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, RoleSelectionActivity::class.java))
        }
    }

    override fun setListeners() {
        rlDealer.setOnClickListener(this)
        rlSubdealer.setOnClickListener(this)
        rltechnician.setOnClickListener(this)
        rlLogin.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            rlDealer -> SignupActivity.startActivity(this, "dealer")

            rltechnician -> SignupActivity.startActivity(this, "technician")

            // The sub-dealer card passes "retailer", not "subdealer", as the role string to the
            // sign-up screen.
            rlSubdealer -> SignupActivity.startActivity(this, "retailer")

            rlLogin -> LoginActivity.startActivity(this)
        }
    }
}
