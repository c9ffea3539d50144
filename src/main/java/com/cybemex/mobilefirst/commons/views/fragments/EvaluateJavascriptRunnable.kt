/*
 * Wraps a WebView and a script as a Runnable that evaluates the script there, ignoring any result.
 */
package com.cybemex.mobilefirst.commons.views.fragments

import android.webkit.WebView

internal class EvaluateJavascriptRunnable internal constructor(
        private val webView: WebView, private val script: String
) : Runnable {

   override fun run() {
       webView.evaluateJavascript("javascript: $script ", null)
    }
}
