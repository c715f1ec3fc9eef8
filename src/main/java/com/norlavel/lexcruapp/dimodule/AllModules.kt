package com.norlavel.lexcruapp.dimodule

import org.koin.core.module.Module

/**
 * The repositories come first: every view model in uiModules gets them from Koin.
 */
fun getAllModules(): List<Module> = listOf(repositoriesModule, *uiModules)
