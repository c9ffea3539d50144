package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.ToolTipFragment;
import com.cybemex.vva.fragment.CallForwarding;

/**
 * Terms icon of the call forwarding card: the airtime note opens in a tooltip dialog.
 */
public class TandcClickListener implements View.OnClickListener {

    private final CallForwarding fragment;

    public TandcClickListener(CallForwarding fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getFragmentManager() == null) {
            return;
        }
        String note = CallForwarding.getCardData(fragment).getMsgInfo().get("airtimeToolTipText");
        ToolTipFragment.newInstance(note).show(fragment.getFragmentManager(), ToolTipFragment.TAG);
    }
}
