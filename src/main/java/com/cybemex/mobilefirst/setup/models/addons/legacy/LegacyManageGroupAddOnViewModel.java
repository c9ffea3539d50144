/*
 * Pairs a response from the base response type with two nested models: a package of selectable
 * features with its action, and the product detail view state. On a parcel it writes the parent's
 * fields first, then the package, then the detail model, and the parcel constructor reads them
 * back in that order. When the response is handled, it builds an event by calling
 * ResponseHandlingEvent.createEventToReplaceFragment. That call receives the result of
 * SetupAccountInjectorFactory.newInstance(this) and the response itself.
 */
package com.cybemex.mobilefirst.setup.models.addons.legacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.addons.AddOnPdpViewModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.SetupAccountInjectorFactory;
import unnamed.ToStringHelper;

public class LegacyManageGroupAddOnViewModel extends BaseResponse implements Parcelable {

    public static final Parcelable.Creator<LegacyManageGroupAddOnViewModel> CREATOR = new Parcelable
            .Creator<LegacyManageGroupAddOnViewModel>() {
        @Override
        public LegacyManageGroupAddOnViewModel createFromParcel(Parcel source) {
            return new LegacyManageGroupAddOnViewModel(source);
        }

        @Override
        public LegacyManageGroupAddOnViewModel[] newArray(int size) {
            return new LegacyManageGroupAddOnViewModel[size];
        }
    };

    /**
     * Both nested models are final and set once, by whichever constructor runs. Either may be
     * null.
     */
    private final LegacyVerizonPackage verizonPackage;
    private final LegacyAddOnPdpViewModel addOnPdp;

    public LegacyManageGroupAddOnViewModel(String pageType, String title, String errorCode, LegacyVerizonPackage
            verizonPackage, LegacyAddOnPdpViewModel addOnPdp) {
        // pageType, title and errorCode go to the parent unchanged; this class keeps only the two
        // nested models.
        super(pageType, title, errorCode);
        this.verizonPackage = verizonPackage;
        this.addOnPdp = addOnPdp;
    }

    /**
     * super(in) must run first so the parent consumes its own fields before the package and detail
     * model are read.
     */
    protected LegacyManageGroupAddOnViewModel(Parcel in) {
        super(in);
        verizonPackage = in.readParcelable(LegacyVerizonPackage.class.getClassLoader());
        addOnPdp = in.readParcelable(AddOnPdpViewModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields first, then the package, then the detail model. The parcel
        // constructor reads them in this same order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(verizonPackage, flags);
        dest.writeParcelable(addOnPdp, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LegacyVerizonPackage getVerizonPackage() {
        return verizonPackage;
    }

    public LegacyAddOnPdpViewModel getAddOnPdp() {
        return addOnPdp;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Passes this twice: once to the factory and once as the event's response payload.
        return ResponseHandlingEvent.createEventToReplaceFragment(SetupAccountInjectorFactory.newInstance(this), this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LegacyManageGroupAddOnViewModel that = (LegacyManageGroupAddOnViewModel) o;

        // Equality and the hash below use only the two nested models.
        return new EqualsBuilder()
                .append(verizonPackage, that.verizonPackage)
                .append(addOnPdp, that.addOnPdp)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(verizonPackage)
                .append(addOnPdp)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString(this);
    }

}
