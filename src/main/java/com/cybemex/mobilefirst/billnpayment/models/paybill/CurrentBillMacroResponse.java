/*
 * Carries the current-bill macro response, adding a list of bill tabs on top of MacroResponse and
 * choosing which screen event it produces. buildResponseHandlingEven either returns the parent's
 * event or replaces the visible fragment with a CurrentBillFragment built from this response. The
 * tabs go into a Parcel after the parent's state, so the write order and the read order must stay
 * matched.
 */
package com.cybemex.mobilefirst.billnpayment.models.paybill;

import android.os.Parcel;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.BillTab;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.MacroResponse;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

import unnamed.CurrentBillFragment;
import unnamed.SessionStore2;

public class CurrentBillMacroResponse extends MacroResponse {

    private List<BillTab> billTabs;

    public CurrentBillMacroResponse(String pageType, String message) {
        super(pageType, message);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The parent's event is used only when the account role is not mobileSecure and the
        // session is resumed. Any other case, such as a mobileSecure role or a session that is not
        // resumed, falls through to replacing the fragment.
        if (!SessionStore2.getInstance().isAccountRole("mobileSecure") && SessionStore2.getInstance().isResumed()) {
            return super.buildResponseHandlingEven();
        }
        return ResponseHandlingEvent.createEventToReplaceFragment(CurrentBillFragment.newInstance(this), this);
    }

    /**
     * @return the billTabs
     */
    public List<BillTab> getBillTabs() {
        return billTabs;
    }

    /**
     * @param billTabs the billTabs to set
     */
    public void setBillTabs(List<BillTab> billTabs) {
        this.billTabs = billTabs;
    }


    protected CurrentBillMacroResponse(Parcel in) {
        super(in);
        // Read after super(in) to mirror writeToParcel, which writes the parent state first.
        // BillTab's class loader is passed so the list entries can be rebuilt.
        billTabs = ParcelableExtensor.read(in, BillTab.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        ParcelableExtensor.write(dest, flags, billTabs);
    }

    public static final Creator<CurrentBillMacroResponse> CREATOR = new Creator<CurrentBillMacroResponse>() {
        @Override
        public CurrentBillMacroResponse createFromParcel(Parcel in) {
            return new CurrentBillMacroResponse(in);
        }

        @Override
        public CurrentBillMacroResponse[] newArray(int size) {
            return new CurrentBillMacroResponse[size];
        }
    };

}
