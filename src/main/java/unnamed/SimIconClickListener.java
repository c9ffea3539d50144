package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.PageInfoBean;
import com.cybemex.hss.myverizon.ui.fragments.manageplan.global.GlobalInternationalSimValidationFragment;

/**
 * A tap on the SIM card picture of the SIM validation screen shows the page's message as a tooltip.
 */
public class SimIconClickListener implements View.OnClickListener {

    private final GlobalInternationalSimValidationFragment fragment;
    private final PageInfoBean pageInfo;

    public SimIconClickListener(GlobalInternationalSimValidationFragment fragment, PageInfoBean pageInfo) {
        this.fragment = fragment;
        this.pageInfo = pageInfo;
    }

    @Override
    public void onClick(View view) {
        if (pageInfo != null) {
            fragment.displayToolTip(pageInfo.getUserMessage());
        }
    }
}
