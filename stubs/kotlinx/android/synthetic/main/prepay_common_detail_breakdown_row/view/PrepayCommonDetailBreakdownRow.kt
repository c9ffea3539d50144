// Stand-in for the Kotlin synthetic view accessors of layout prepay_common_detail_breakdown_row (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/prepay_common_detail_breakdown_row.xml.
package kotlinx.android.synthetic.main.prepay_common_detail_breakdown_row.view

import android.view.View
import com.cybemex.android.component.ui.MFTextView
import unnamed.R

val View.tv_col1_title: MFTextView
    get() = findViewById(R.id.tv_col1_title)

val View.tv_col1_message: MFTextView
    get() = findViewById(R.id.tv_col1_message)

val View.tv_col2_title: MFTextView
    get() = findViewById(R.id.tv_col2_title)

val View.tv_col2_message: MFTextView
    get() = findViewById(R.id.tv_col2_message)

val View.tv_col3_title: MFTextView
    get() = findViewById(R.id.tv_col3_title)

val View.tv_col3_message: MFTextView
    get() = findViewById(R.id.tv_col3_message)
