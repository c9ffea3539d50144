// Stand-in for the Kotlin synthetic view accessors of layout prepay_terms_and_conditions_recyclerview_item (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/prepay_terms_and_conditions_recyclerview_item.xml.
package kotlinx.android.synthetic.main.prepay_terms_and_conditions_recyclerview_item.view

import android.view.View
import com.cybemex.android.component.ui.RoundRectCheckBox
import com.cybemex.android.component.ui.MFTextView
import unnamed.R

val View.tncText: MFTextView
    get() = findViewById(R.id.tncText)

val View.tncCheckBox: RoundRectCheckBox
    get() = findViewById(R.id.tncCheckBox)
