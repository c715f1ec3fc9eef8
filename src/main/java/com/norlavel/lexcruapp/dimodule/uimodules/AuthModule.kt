/*
 * Registers factories for six view models with Koin; each get() fills a constructor argument, by
 * type, from definitions in other loaded modules.
 */
package com.norlavel.lexcruapp.dimodule.uimodules

import com.norlavel.lexcruapp.viewmodels.AuthViewModel
import com.norlavel.lexcruapp.viewmodels.DashboardViewModel
import com.norlavel.lexcruapp.viewmodels.HomeBannerViewModel
import com.norlavel.lexcruapp.viewmodels.NewViewModel
import com.norlavel.lexcruapp.viewmodels.ReportsViewModel
import com.norlavel.lexcruapp.viewmodels.SplashViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authModule = module {

    // SplashViewModel takes one argument and the rest take two; if no loaded definition matches a
    // get(), Koin fails when that view model is created.
    viewModel {
        SplashViewModel(
            get()
        )
    }

    viewModel {
        AuthViewModel(get(), get())
    }

    viewModel {
        HomeBannerViewModel(get(), get())
    }

    viewModel {
        DashboardViewModel(get(), get())
    }

    viewModel {
        ReportsViewModel(get(), get())
    }

    viewModel {
        NewViewModel(get(), get())
    }
}
