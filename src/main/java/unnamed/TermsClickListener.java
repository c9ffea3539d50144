package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.ToolTipFragment;
import com.cybemex.vva.fragment.CallForwardingSave;

/**
 * Terms icon of the call forwarding save card: the airtime note opens in a tooltip dialog.
 */
public class TermsClickListener implements View.OnClickListener {

    private final CallForwardingSave fragment;

    public TermsClickListener(CallForwardingSave fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getFragmentManager() == null) {
            return;
        }
        String note = CallForwardingSave.getCardData(fragment).getMsgInfo().get("airtimeToolTipText");
        ToolTipFragment.newInstance(note).show(fragment.getFragmentManager(), ToolTipFragment.TAG);
    }
}
