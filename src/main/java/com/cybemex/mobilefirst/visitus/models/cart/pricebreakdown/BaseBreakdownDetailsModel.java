/*
 * Describes one device's price breakdown and serializes it through Parcel: device color, size and
 * title, a subtotal, a list of line items, and title, message and quantity text. Every value is
 * kept as a String, and no arithmetic is done on any of them here. MailInRebateBrkdnDetailsModel
 * and EstTradeInBrkdnDetailsModel extend both writeToParcel and the Parcel constructor by
 * appending their own fields after these. The order used here is therefore the prefix both
 * subclasses depend on.
 */
package com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;

import java.util.List;

public class BaseBreakdownDetailsModel extends ModuleModel {
    private String deviceColor;
    private String deviceSize;
    private String deviceTitle;
    private String subTotalDue;
    private List<BreakdownLineItemModel> lineItems;

    /**
     * title, message and quantity are written after the line items. Reordering these fields in
     * only one of writeToParcel or the Parcel constructor would shift every later read, including
     * the subclass fields.
     */
    private String title;
    private String message;
    private String quantity;

    public BaseBreakdownDetailsModel(){

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ModuleModel data goes first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(deviceColor);
        dest.writeString(deviceSize);
        dest.writeString(deviceTitle);
        dest.writeString(subTotalDue);
        // A null list survives the round trip as null, and an empty list comes back as an empty
        // list.
        dest.writeTypedList(lineItems);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(quantity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This constructor is protected so subclasses can chain to it with super(in). It must read
     * exactly the eight values writeToParcel writes, in the same order, or every subclass field
     * read afterward lands on the wrong data.
     */
    protected BaseBreakdownDetailsModel(Parcel in) {
        super(in);
        this.deviceColor = in.readString();
        this.deviceSize = in.readString();
        this.deviceTitle = in.readString();
        this.subTotalDue = in.readString();
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
        this.title = in.readString();
        this.message = in.readString();
        this.quantity = in.readString();
    }

    /**
     * This creator always builds the base type. An instance of a subclass must be read back
     * through that subclass's own CREATOR to recover its extra fields.
     */
    public static final Parcelable.Creator<BaseBreakdownDetailsModel> CREATOR = new Parcelable.Creator<BaseBreakdownDetailsModel>() {
        @Override
        public BaseBreakdownDetailsModel createFromParcel(Parcel source) {
            return new BaseBreakdownDetailsModel(source);
        }

        @Override
        public BaseBreakdownDetailsModel[] newArray(int size) {
            return new BaseBreakdownDetailsModel[size];
        }
    };

    public String getDeviceColor() {
        return deviceColor;
    }

    public void setDeviceColor(String deviceColor) {
        this.deviceColor = deviceColor;
    }

    public String getDeviceSize() {
        return deviceSize;
    }

    public void setDeviceSize(String deviceSize) {
        this.deviceSize = deviceSize;
    }

    public String getDeviceTitle() {
        return deviceTitle;
    }

    public void setDeviceTitle(String deviceTitle) {
        this.deviceTitle = deviceTitle;
    }

    public String getSubTotalDue() {
        return subTotalDue;
    }

    public void setSubTotalDue(String subTotalDue) {
        this.subTotalDue = subTotalDue;
    }

    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

    /**
     * The list reference is stored as given and not copied, so later changes made by the caller
     * show through this model.
     */
    public void setLineItems(List<BreakdownLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
