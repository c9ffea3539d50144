package unnamed;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillAccountSummeryBean;
import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillBalanceRecordBean;

import java.util.Map;

/**
 * Presenter of the bill's account overview tab: a line for each of its records (previous balance,
 * balance forward, charges, adjustments, equipment, taxes and surcharges, total: label and value),
 * then each charge group that gives a label and value. A page that carries a server error shows
 * that message on the screen.
 */
public class ViewBillAccountSummeryPresenter extends PagePresenter {

    public ViewBillAccountSummeryPresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageNode page = getData();
        if (page != null && page.getErrorInfo() != null) {
            fragment.showErrorMessage(page.getErrorInfo().getErrorUserMessage());
        }
        PageView lines = new PageView(fragment, page);
        if (page instanceof ViewBillAccountSummeryBean) {
            ViewBillAccountSummeryBean summary = (ViewBillAccountSummeryBean) page;
            for (ViewBillBalanceRecordBean record : summary.getRecords()) {
                if (record != null) {
                    lines.add(record.label + "  " + record.value);
                }
            }
            for (Map<String, Object> group : summary.getChargeGroups()) {
                if (group != null && group.get("label") != null) {
                    lines.add(group.get("label") + "  " + group.get("value"));
                }
            }
        }
        lines.bindView(view);
    }
}
