package com.norlavel.lexcruapp

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test

/**
 * The app's start here (README): the stub server, then the launcher activity under Robolectric,
 * the splash timer run out, and the screen reached printed. Run by `mvn -B test -Dtest=AppStart`.
 */
class AppStart : AppTestBase() {
    @Test
    fun start() {
        val screen = launch()
        println("Screen: ${screen.javaClass.name}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString(), view.hint?.toString() ?: "").filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
