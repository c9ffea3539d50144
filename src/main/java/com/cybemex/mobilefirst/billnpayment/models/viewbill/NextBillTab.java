/*
 * Bill tab for the next bill. It is shown when dataResults contains "nextBill" and is rendered by
 * BillDetailView with the whole response. It is bound by passing the presenter the action of the
 * bill tab at this tab's position. BillTab does all the parcelling.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import unnamed.BillDetailView;

public class NextBillTab extends BillTab {
    public static final Creator<NextBillTab> CREATOR = new Creator<NextBillTab>() {
        @Override
        public NextBillTab createFromParcel(Parcel in) {
            return new NextBillTab(in);
        }

        @Override
        public NextBillTab[] newArray(int size) {
            return new NextBillTab[size];
        }
    };

    /**
     * Reads exactly what BillTab.writeToParcel wrote, since writeToParcel here adds nothing.
     */
    protected NextBillTab(Parcel in) {
        super(in);
    }

    public NextBillTab(String title, String alias, String link, String imageName, String name) {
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

    @Override
    public void bindPresenter(CurrentBillMacroResponse currentBillMacroResponse, CurrentBillPresenter currentBillPresenter, int position) {
        // position must index this tab's entry in getBillTabs(); toAction converts that entry into
        // the request.
        currentBillPresenter.requestFirstBill(toAction(currentBillMacroResponse.getBillTabs().get(position)));
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse currentBillMacroResponse) {
        return BillDetailView.newInstance(currentBillMacroResponse);
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse currentBillMacroResponse) {
        // Only key presence is checked, so a "nextBill" entry holding an exception still shows the
        // tab.
        return currentBillMacroResponse.getDataResults().containsKey("nextBill");
    }
}
