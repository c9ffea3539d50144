/*
 * Lets page JavaScript send JSON actions back to the app. setWebViewContainer must run first so
 * that postMessage can tag each parsed Action with its WebViewAtomView. postMessage then publishes
 * the Action through ViewHelper's web-view live data.
 */
package com.cybemex.hss.myverizon.atomic.utils

import android.content.Context
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.Action
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.atoms.WebViewAtomView

class WebViewAtomJSInterfaceWrapper(
  private var context: Context) {

  /**
   * If this is read before setWebViewContainer runs, the read throws, and postMessage's catch
   * handles it.
   */
  private lateinit var webAtomView: WebViewAtomView

  fun setWebViewContainer(webAtomView: WebViewAtomView) {
    this.webAtomView = webAtomView
  }

  @JavascriptInterface
  fun postMessage(jsonObjectAsString: String) {
    try {
      val action = ActionConverter().convert(
        Gson().fromJson(
          jsonObjectAsString,
          Action::class.java))

      ViewHelper.updateWebViewLiveData(context, ClickLiveDataObject(
        webAtomView,
        action,
        null))
    } catch (e: Exception) {
      // Bad JSON, conversion errors and the unset view are only printed, so the script gets no
      // error back.
      e.printStackTrace()
    }
  }
}
