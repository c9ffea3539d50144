// Stand-in for the Kotlin synthetic view accessors of layout mf_prepay_recyclerview_common_item (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/mf_prepay_recyclerview_common_item.xml.
package kotlinx.android.synthetic.main.mf_prepay_recyclerview_common_item.view

import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.MFTextView
import unnamed.R

val View.icon: ImageView
    get() = findViewById(R.id.icon)

val View.title: MFTextView
    get() = findViewById(R.id.title)

val View.message: MFTextView
    get() = findViewById(R.id.message)

val View.message_right: MFTextView
    get() = findViewById(R.id.message_right)

val View.image_arrow_right: ImageView
    get() = findViewById(R.id.image_arrow_right)
