/*
 * A click listener that hands the fragment's details-model secondary error label action to the
 * fragment's handleAction.
 */
package unnamed

import android.view.View
import com.cybemex.android.component.ui.MFTextView

class DetailsErrorClickListener(private var view: MFTextView?, private var fragment : SplitPaymentDetailsFragment,
                                private var enabled: Boolean): View.OnClickListener {
    override fun onClick(clickedView: View?) {
        // The model is looked up on each click, not at construction; a null model or label passes
        // a null action.
        fragment.handleAction(SplitPaymentDetailsFragment.getDetailsModel(fragment)?.secondaryErrorLabel?.action)
    }
}
