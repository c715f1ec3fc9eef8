/*
 * Gathers the UI Koin modules into one array, which holds only authModule.
 */
package com.norlavel.lexcruapp.dimodule

import com.norlavel.lexcruapp.dimodule.uimodules.authModule

val uiModules = arrayOf(
    authModule
)
