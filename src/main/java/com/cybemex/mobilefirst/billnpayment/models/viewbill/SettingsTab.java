/*
 * Bill tab for bill settings. It is shown when dataResults contains "billSettings" and is rendered
 * by BillSettingsFragment. It is bound by sending the presenter the action of the bill tab at its
 * position. All parcel state lives in BillTab.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

import unnamed.BillSettingsFragment;

public class SettingsTab extends BillTab {
    /**
     * Needed so an unparcelled tab is a SettingsTab and keeps this class's fragment, visibility
     * and binding rules.
     */
    public static final Creator<SettingsTab> CREATOR = new Creator<SettingsTab>() {
        @Override
        public SettingsTab createFromParcel(Parcel in) {
            return new SettingsTab(in);
        }

        @Override
        public SettingsTab[] newArray(int size) {
            return new SettingsTab[size];
        }
    };

    public SettingsTab(String title, String alias, String link, String imageName, String name) {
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

    protected SettingsTab(Parcel in) {
        super(in);
    }

    @Override
    public void bindPresenter(CurrentBillMacroResponse currentBillMacroResponse, CurrentBillPresenter currentBillPresenter, int position) {
        // position selects this tab's entry in getBillTabs(); a position from a different ordering
        // would request another tab's action.
        currentBillPresenter.requestFirstBill(toAction(currentBillMacroResponse.getBillTabs().get(position)));
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse currentBillMacroResponse) {
        return BillSettingsFragment.newInstance(currentBillMacroResponse);
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse currentBillMacroResponse) {
        // Only key presence counts, so an entry holding an exception still shows the tab.
        return currentBillMacroResponse.getDataResults().containsKey("billSettings");
    }
}
