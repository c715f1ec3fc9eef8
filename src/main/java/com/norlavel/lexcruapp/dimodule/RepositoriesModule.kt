/*
 * Registers five repository singletons in Koin, each created lazily on first request from the
 * Android Context the graph supplies.
 */
package com.norlavel.lexcruapp.dimodule

import android.content.Context
import com.norlavel.lexcruapp.dimodule.repositories.AuthRepository
import com.norlavel.lexcruapp.dimodule.repositories.DashboardRepository
import com.norlavel.lexcruapp.dimodule.repositories.HomeBannerRepository
import com.norlavel.lexcruapp.dimodule.repositories.ProfileRepository
import com.norlavel.lexcruapp.dimodule.repositories.ReportsRepository
import org.koin.dsl.module

val repositoriesModule = module {
    // Every repository resolution here fails unless the Koin setup registers a Context first.
    single { AuthRepository(get<Context>()) }
    single { DashboardRepository(get<Context>()) }
    single { ProfileRepository(get<Context>()) }
    single { ReportsRepository(get<Context>()) }
    single { HomeBannerRepository(get<Context>()) }
}
