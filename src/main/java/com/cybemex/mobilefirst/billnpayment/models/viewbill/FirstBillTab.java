/*
 * Bill tab whose visibility and content depend on the "firstBill" entry of the current-bill
 * response. shouldShow checks that the entry exists. createFragment picks a web punch-out fragment
 * when the entry's data is a DynamicTabPunchOutModel, and a bill detail view otherwise.
 * bindPresenter asks the presenter for the bill with a fixed "openPage" action built from the
 * response's page type. Parcelling is handled wholly by BillTab, since this class adds no fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

import unnamed.BillDetailView;
import unnamed.TopTabsWebPunchOutFragment;

public class FirstBillTab extends BillTab {

    /**
     * Lets a parcel restore this tab as a FirstBillTab rather than a plain BillTab, so its own
     * createFragment, shouldShow and bindPresenter rules survive a round trip.
     */
    public static final Creator<FirstBillTab> CREATOR = new Creator<FirstBillTab>() {
        @Override
        public FirstBillTab createFromParcel(Parcel in) {
            return new FirstBillTab(in);
        }

        @Override
        public FirstBillTab[] newArray(int size) {
            return new FirstBillTab[size];
        }
    };

    public FirstBillTab(String title, String alias, String link, String imageName, String name) {
        super(title, alias, link, imageName, name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected FirstBillTab(Parcel in) {
        super(in);
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse currentBillMacroResponse) {
        // Example: if dataResults maps "firstBill" to a result holding a DynamicTabPunchOutModel,
        // a TopTabsWebPunchOutFragment is built. Any other data type, a missing key or a null
        // response goes to BillDetailView, which receives that same response, possibly null.
        if (currentBillMacroResponse != null && currentBillMacroResponse.getDataResults().containsKey("firstBill")
                && currentBillMacroResponse.getDataResults().get("firstBill").getData() instanceof DynamicTabPunchOutModel) {
            return TopTabsWebPunchOutFragment.newInstance(currentBillMacroResponse);
        } else {
            return BillDetailView.newInstance(currentBillMacroResponse);
        }
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse currentBillMacroResponse) {
        return currentBillMacroResponse.getDataResults().containsKey("firstBill");
    }

    @Override
    public void bindPresenter(CurrentBillMacroResponse currentBillMacroResponse, CurrentBillPresenter currentBillPresenter, int position) {
        // Unlike the other tabs, position is ignored here; the action is always "openPage" with
        // the response's page type, not one taken from getBillTabs().
        currentBillPresenter.requestFirstBill(new Action("openPage", currentBillMacroResponse.getPageType()));
    }
}
