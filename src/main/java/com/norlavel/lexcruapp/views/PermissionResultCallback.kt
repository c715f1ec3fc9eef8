/*
 * Callable that accepts a permission result and ignores it.
 */
package com.norlavel.lexcruapp.views

internal object PermissionResultCallback : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) { }
}
