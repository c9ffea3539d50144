/*
 * Opens one shared tooltip dialog through the fragment's child fragment manager. Checking isShown
 * first keeps repeated taps from showing it again while it is up.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.NewCCardFragment;

/**
 * The tap target that opens the security code's tooltip (the card's CID).
 */
public class CidTooltipSpan extends ClickableSpan {

    private final NewCCardFragment fragment;
    private final ToolTipDialogFragment tooltip;

    public CidTooltipSpan(NewCCardFragment fragment, ToolTipDialogFragment tooltip) {
        this.fragment = fragment;
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View view) {
        if (!tooltip.isShown()) {
            tooltip.show(fragment.getChildFragmentManager(), "tooltip");
        }
    }
}
