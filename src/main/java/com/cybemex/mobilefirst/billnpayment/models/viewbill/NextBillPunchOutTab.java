/*
 * Bill tab that always opens as a web punch-out. It is shown only when dataResults contains
 * "dynamicTabWebPunchOut", and its fragment is a TopTabsWebPunchOutFragment built from the whole
 * response. Binding passes the presenter the action of the bill tab at this tab's position. No
 * fields beyond BillTab's are parcelled.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import unnamed.TopTabsWebPunchOutFragment;

public class NextBillPunchOutTab extends BillTab {
    /**
     * Restores the concrete subclass from a parcel, so the tab keeps its own fragment, visibility
     * and binding rules.
     */
    public static final Creator<NextBillPunchOutTab> CREATOR = new Creator<NextBillPunchOutTab>() {
        @Override
        public NextBillPunchOutTab createFromParcel(Parcel in) {
            return new NextBillPunchOutTab(in);
        }

        @Override
        public NextBillPunchOutTab[] newArray(int size) {
            return new NextBillPunchOutTab[size];
        }
    };

    public NextBillPunchOutTab(String title, String alias, String link, String imageName, String name) {
        super(title, alias, link, imageName, name);
    }

    protected NextBillPunchOutTab(Parcel in) {
        super(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public void bindPresenter(CurrentBillMacroResponse currentBillMacroResponse, CurrentBillPresenter currentBillPresenter, int position) {
        // position must index this tab's own entry in getBillTabs(), because toAction builds the
        // request from whatever entry sits there.
        currentBillPresenter.requestFirstBill(toAction(currentBillMacroResponse.getBillTabs().get(position)));
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse currentBillMacroResponse) {
        return TopTabsWebPunchOutFragment.newInstance(currentBillMacroResponse);
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse currentBillMacroResponse) {
        // Presence of the key alone decides visibility; an entry holding an exception still
        // counts.
        return currentBillMacroResponse.getDataResults().containsKey("dynamicTabWebPunchOut");
    }
}
