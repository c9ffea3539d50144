/*
 * Holds the sub-header entry of a plan-details list, tagged "subHeader", with a title, a plan
 * name, a message, a disclaimer, a price block, a divider flag and a link action. Only plan name,
 * message and price have setters here. The other fields are package-private, so they are set from
 * within the package or restored from a Parcel. The Parcel code appends these fields after the
 * base item type and reads them back in the same sequence.
 */
package com.cybemex.mobilefirst.setup.views.fragments.Byod;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenURLAction;

public class UltraBandPlanDetailsHeaderModel extends UltraWideBandBaseItemModel implements Parcelable{
    String title;
    UltraBandPriceModel price;
    String message;
    String disclaimer;
    String planName;
    /**
     * Stored in the Parcel as one byte, and reading treats any nonzero byte as true, so 1 gives
     * true and 0 gives false.
     */
    boolean showDivider;
    OpenURLAction linkAction;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public UltraBandPlanDetailsHeaderModel() {
        super("subHeader");
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public UltraBandPriceModel getPrice() {
        return price;
    }

    public void setPrice(UltraBandPriceModel price) {
        this.price = price;
    }
    public static final Creator<UltraBandPlanDetailsHeaderModel> CREATOR = new Creator<UltraBandPlanDetailsHeaderModel>() {
        @Override
        public UltraBandPlanDetailsHeaderModel createFromParcel(Parcel in) {
            return new UltraBandPlanDetailsHeaderModel(in);
        }

        @Override
        public UltraBandPlanDetailsHeaderModel[] newArray(int size) {
            return new UltraBandPlanDetailsHeaderModel[size];
        }
    };

    /**
     * After the base item type, the order is title, message, disclaimer, link action, the
     * divider flag as one byte (1 or 0), price, then plan name. The Parcel constructor must mirror this.
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        super.writeToParcel(dest, flag);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(disclaimer);
        dest.writeParcelable(linkAction, flag);
        dest.writeByte((byte) (showDivider ? 1 : 0));
        // writeValue tags the value with its kind before the data, so a null price survives the
        // round trip and readValue returns null for it. A non-null price is written as a
        // Parcelable along with its class name.
        dest.writeValue(price);
        dest.writeString(planName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected UltraBandPlanDetailsHeaderModel(Parcel in) {
        super(in);
        title = in.readString();
        message = in.readString();
        disclaimer = in.readString();
        linkAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        showDivider = in.readByte() != 0;
        // readValue needs this class loader to resolve the class name written above, and the cast
        // expects the stored value to be a price model or null.
        price = (UltraBandPriceModel) in.readValue(UltraBandPriceModel.class.getClassLoader());
        planName = in.readString();
    }
}
