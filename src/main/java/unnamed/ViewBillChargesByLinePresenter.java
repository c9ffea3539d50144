package unnamed;

import android.view.View;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillChargesByLineInfoBean;
import com.cybemex.hss.mvm.beans.account.ViewBill.ViewBillEndDateRecordBean;

/**
 * Presenter of the bill's charges-by-line tab: the device, end date and amount the tab gives, then
 * a line for each line of the bill (nickname and number, device, end date, amount). A page that
 * carries a server error shows that message on the screen.
 */
public class ViewBillChargesByLinePresenter extends PagePresenter {

    public ViewBillChargesByLinePresenter(BaseFragment2 fragment) {
        super(fragment);
    }

    @Override
    public void render(View view) {
        PageNode page = getData();
        if (page != null && page.getErrorInfo() != null) {
            fragment.showErrorMessage(page.getErrorInfo().getErrorUserMessage());
        }
        PageView lines = new PageView(fragment, page);
        if (page instanceof ViewBillChargesByLineInfoBean) {
            ViewBillChargesByLineInfoBean charges = (ViewBillChargesByLineInfoBean) page;
            lines.add(charges.getDeviceModel()).add(charges.getEnddate()).add(charges.getAmount());
            if (charges.getBillList() != null) {
                Gson gson = new Gson();
                for (Object item : charges.getBillList()) {
                    ViewBillEndDateRecordBean line = gson.fromJson(gson.toJsonTree(item), ViewBillEndDateRecordBean.class);
                    lines.add(line.getDeviceNickName() + " " + line.getMdn() + "  " + line.getDeviceModel()
                            + "  " + line.getEnddate() + "  " + line.getAmount());
                }
            }
        }
        lines.bindView(view);
    }
}
