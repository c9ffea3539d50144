/*
 * Holds the check form's fragment and one tooltip dialog. A tap shows that dialog through the
 * fragment's child fragment manager under the tag "tooltip".
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.CardReverificationFragment;

/**
 * The tap target that opens a tooltip of the card check form.
 */
public class ToolTipClickableSpan extends ClickableSpan {

    private final CardReverificationFragment fragment;
    private final ToolTipDialogFragment tooltip;

    public ToolTipClickableSpan(CardReverificationFragment fragment, ToolTipDialogFragment tooltip) {
        this.fragment = fragment;
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View view) {
        // Skipped while isShown() reports true, so repeated taps don't show it again.
        if (!tooltip.isShown()) {
            tooltip.show(fragment.getChildFragmentManager(), "tooltip");
        }
    }
}
