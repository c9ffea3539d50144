/*
 * Bill tab for payment history. It is shown only when the response's dataResults contains
 * "paymentHistory", and it builds its page through HistoryDetailInjectorB. When bound, it hands
 * the presenter the action of the bill tab at its own position in the response's bill tabs. All
 * parcel state belongs to BillTab.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import unnamed.HistoryDetailInjectorB;

public class HistoryTab extends BillTab {
    public static final Creator<HistoryTab> CREATOR = new Creator<HistoryTab>() {
        @Override
        public HistoryTab createFromParcel(Parcel in) {
            // Restores the concrete subclass, so an unparcelled tab keeps the history fragment and
            // visibility rule.
            return new HistoryTab(in);
        }

        @Override
        public HistoryTab[] newArray(int size) {
            return new HistoryTab[size];
        }
    };

    public HistoryTab(String title, String alias, String link, String imageName, String name) {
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

    protected HistoryTab(Parcel in) {
        super(in);
    }

    @Override
    public void bindPresenter(CurrentBillMacroResponse currentBillMacroResponse, CurrentBillPresenter currentBillPresenter, int position) {
        // position picks this tab's entry out of getBillTabs(), and toAction turns that entry into
        // the request action, so position must match this tab's place in that collection.
        currentBillPresenter.requestFirstBill(toAction(currentBillMacroResponse.getBillTabs().get(position)));
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse currentBillMacroResponse) {
        return HistoryDetailInjectorB.newInstance(currentBillMacroResponse);
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse currentBillMacroResponse) {
        // Only the key's presence is tested, so a key mapped to an exception result still shows
        // the tab.
        return currentBillMacroResponse.getDataResults().containsKey("paymentHistory");
    }
}
