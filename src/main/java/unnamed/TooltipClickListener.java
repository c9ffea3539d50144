/*
 * Holds the promise-to-pay fragment and one tooltip dialog. A tap shows the dialog through the
 * fragment's child fragment manager under the tag "tooltip".
 */
package unnamed;

import android.view.View;

import com.cybemex.hss.myverizon.ui.fragments.account.payment.PTPFragment;

/**
 * The info icon of a promise-to-pay account: opens the account's tooltip.
 */
public class TooltipClickListener implements View.OnClickListener {

    private final PTPFragment fragment;
    private final ToolTipDialogFragment tooltip;

    public TooltipClickListener(PTPFragment fragment, ToolTipDialogFragment tooltip) {
        this.fragment = fragment;
        this.tooltip = tooltip;
    }

    @Override
    public void onClick(View view) {
        // Skipped while isShown() reports true, so a second tap adds no second copy.
        if (!tooltip.isShown()) {
            tooltip.show(fragment.getChildFragmentManager(), "tooltip");
        }
    }
}
