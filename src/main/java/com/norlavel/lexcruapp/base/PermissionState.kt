/*
 * Two-valued outcome of a runtime permission request: granted or denied.
 */
package com.norlavel.lexcruapp.base

enum class PermissionState {
    GRANTED,
    DENIED
}
