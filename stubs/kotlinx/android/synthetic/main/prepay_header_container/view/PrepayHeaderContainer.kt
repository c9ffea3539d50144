// Stand-in for the Kotlin synthetic view accessors of layout prepay_header_container (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/prepay_header_container.xml.
package kotlinx.android.synthetic.main.prepay_header_container.view

import android.view.View
import com.cybemex.android.component.ui.MFHeaderView
import com.cybemex.android.component.ui.MFTextView
import unnamed.R

val View.headerViewContainer: MFHeaderView
    get() = findViewById(R.id.headerViewContainer)

val View.title: MFTextView
    get() = findViewById(R.id.title)

val View.message: MFTextView
    get() = findViewById(R.id.message)
