// Stand-in for the Kotlin synthetic view accessors of layout prepay_refill_card_item (kotlin-android-extensions plugin):
// each property finds its view by id in the layout res/layout/prepay_refill_card_item.xml.
package kotlinx.android.synthetic.main.prepay_refill_card_item.view

import android.view.View
import android.widget.ImageView
import com.cybemex.android.component.ui.FloatingEditText
import com.cybemex.android.component.ui.MFTextView
import unnamed.R

val View.refillCardNumberEditText: FloatingEditText
    get() = findViewById(R.id.refillCardNumberEditText)

val View.removeFieldButton: ImageView
    get() = findViewById(R.id.removeFieldButton)

val View.addAnotherCardRefillTextView: MFTextView
    get() = findViewById(R.id.addAnotherCardRefillTextView)
