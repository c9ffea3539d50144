// Stand-in for the Kotlin synthetic view accessors of layout activity_web_view (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/activity_web_view.xml.
package kotlinx.android.synthetic.main.activity_web_view

import android.app.Activity
import android.webkit.WebView
import android.widget.FrameLayout
import unnamed.R

val Activity.myBlueBoxWebView: WebView
    get() = findViewById<WebView>(R.id.myBlueBoxWebView)

val Activity.vzProgressLayout: FrameLayout
    get() = findViewById<FrameLayout>(R.id.vzProgressLayout)
