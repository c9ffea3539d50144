/*
 * Defines the "what changed" tab of the current-bill screen on top of BillTab. All parcel state
 * lives in BillTab, and this class only adds behaviour. shouldShow decides whether the tab appears
 * from the macro response's data results. bindPresenter asks the presenter to load the chosen
 * tab's bill. createFragment picks the fragment for the tab from the data stored under the
 * "whatsChanged" key.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.DataResult;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

import unnamed.TopTabsWebPunchOutFragment;
import unnamed.WhatsChangedFragment;

public class WhatChangedTab extends BillTab {
    /**
     * Both creator methods rebuild the tab through the protected Parcel constructor, which hands
     * the whole parcel to BillTab.
     */
    public static final Creator<WhatChangedTab> CREATOR = new Creator<WhatChangedTab>() {
        @Override
        public WhatChangedTab createFromParcel(Parcel in) {
            return new WhatChangedTab(in);
        }

        @Override
        public WhatChangedTab[] newArray(int size) {
            return new WhatChangedTab[size];
        }
    };

    public WhatChangedTab(String title, String subTitle, String tabType, String iconName, String alignment) {
        super(title, subTitle, tabType, iconName, alignment);
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
    }

    protected WhatChangedTab(Parcel source) {
        super(source);
    }

    @Override
    public void bindPresenter(CurrentBillMacroResponse macroResponse, CurrentBillPresenter presenter, int selected) {
        presenter.requestFirstBill(toAction(macroResponse.getBillTabs().get(selected)));
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse macroResponse) {
        if (macroResponse.getDataResults().get("whatsChanged") == null) {
            return DefaultFragment.newInstance();
        } else if (macroResponse.getDataResults().get("whatsChanged") != null && ((DataResult) macroResponse.getDataResults().get("whatsChanged")).getData() instanceof DynamicTabPunchOutModel) {
            return TopTabsWebPunchOutFragment.newInstanceForKey(macroResponse, "whatsChanged");
        } else {
            return WhatsChangedFragment.newInstance(macroResponse);
        }
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse macroResponse) {
        return macroResponse.getDataResults().containsKey("whatsChanged");
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
