/*
 * A bill tab driven by the billOverview entry of a current bill response. shouldShow decides
 * whether the tab appears, createFragment picks its screen, and bindPresenter asks the presenter
 * to load the first bill. It adds no fields, so its parcel form is exactly that of BillTab.
 */
package com.cybemex.mobilefirst.billnpayment.models;

import android.os.Parcel;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.billnpayment.models.paybill.CurrentBillMacroResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillResponse;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.webpunchout.DynamicTabPunchOutModel;

import unnamed.CurrentBillFragment2;
import unnamed.TopTabsWebPunchOutFragment;

public class CurrentBillTab extends BillTab {
    public static final Creator<CurrentBillTab> CREATOR = new Creator<CurrentBillTab>() {
        @Override
        public CurrentBillTab createFromParcel(Parcel in) {
            return new CurrentBillTab(in);
        }

        @Override
        public CurrentBillTab[] newArray(int size) {
            return new CurrentBillTab[size];
        }
    };

    public CurrentBillTab(String title, String imageName, String imageMap, String style, String errorMessage) {
        super(title, imageName, imageMap, style, errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected CurrentBillTab(Parcel in) {
        super(in);
    }

    @Override
    public Fragment createFragment(CurrentBillMacroResponse model) {

        // Three cases, in order. A missing billOverview entry, or one mapped to null, gives a
        // default fragment. An entry whose data is a DynamicTabPunchOutModel gives a web punch-out
        // tab for that key. Anything else gives the bill screen built from getBillOverview.
        if (model.getDataResults().get("billOverview") == null) {
            return DefaultFragment.newInstance();
        } else if (model.getDataResults().get("billOverview") != null
                && model.getDataResults().get("billOverview").getData() instanceof DynamicTabPunchOutModel) {
            return TopTabsWebPunchOutFragment.newInstanceForKey(model, "billOverview");
        }

        return CurrentBillFragment2.newInstance(model.getBillOverview());
    }

    @Override
    public boolean shouldShow(CurrentBillMacroResponse model) {
        // Hides the tab when the entry exists, is not a punch-out, and its BillResponse has no
        // landing page. Otherwise the tab shows exactly when the key is present, even if it maps
        // to null. Example: a null entry returns true here, and createFragment then returns the
        // default fragment.
        if (model.getDataResults().containsKey("billOverview") && model.getDataResults().get("billOverview") != null &&
                !(model.getDataResults().get("billOverview").getData() instanceof DynamicTabPunchOutModel) &&
                ((BillResponse) model.getDataResults().get("billOverview").getData()).getLandingPage() == null) {
            return false;
        }


        return model.getDataResults().containsKey("billOverview");
    }

    @Override
    public void bindPresenter(CurrentBillMacroResponse model, CurrentBillPresenter presenter, int position) {
        // The position argument is not used; every call requests the billOverview page through an
        // openPage action.
        presenter.requestFirstBill(new Action("openPage", "billOverview"));
    }
}
