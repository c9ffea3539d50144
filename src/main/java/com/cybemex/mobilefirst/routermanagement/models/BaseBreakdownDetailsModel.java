/*
 * Holds device color, size and title, a subtotal, a list of BreakdownLineItemModel lines and
 * several text fields, on top of ModuleModel. @Keep on the class and on each field tells the
 * shrinker to keep them and their names. Values arrive through setters, and the model travels
 * between components as a Parcelable, with the base module state first and the line items rebuilt
 * through BreakdownLineItemModel.CREATOR.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.cybemex.mobilefirst.routermanagement.common.ModuleModel;

import java.util.List;

@Keep
public class BaseBreakdownDetailsModel extends ModuleModel {

    @Keep
    private String deviceColor;
    @Keep
    private String deviceSize;
    @Keep
    private String deviceTitle;
    @Keep
    private String subTotalDue;
    /**
     * The element type must stay BreakdownLineItemModel, because the Parcel constructor rebuilds
     * this list with that class's CREATOR rather than a class loader.
     */
    @Keep
    private List<BreakdownLineItemModel> lineItems;
    @Keep
    private String title;
    @Keep
    private String message;
    @Keep
    private String quantity;
    @Keep
    private String description;
    @Keep
    private String subDescrption;

    /**
     * Leaves every field here null; ModuleModel's no-argument constructor runs implicitly first.
     */
    public BaseBreakdownDetailsModel() {

    }

    /**
     * 0 means the flattened data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base module state is written first, to match super(in) in the parcel constructor. Ten
     * values follow, with lineItems in fifth place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.deviceColor);
        dest.writeString(this.deviceSize);
        dest.writeString(this.deviceTitle);
        dest.writeString(this.subTotalDue);
        dest.writeTypedList(this.lineItems);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.quantity);
        dest.writeString(this.description);
        dest.writeString(this.subDescrption);
    }

    /**
     * Mirrors writeToParcel value by value; a new field must go at the same position in both, or
     * every later string is read from the wrong slot.
     */
    protected BaseBreakdownDetailsModel(Parcel in) {
        super(in);
        this.deviceColor = in.readString();
        this.deviceSize = in.readString();
        this.deviceTitle = in.readString();
        this.subTotalDue = in.readString();
        // createTypedArrayList returns null when a null list was written, and otherwise a new list
        // whose items are built one by one by the CREATOR.
        this.lineItems = in.createTypedArrayList(BreakdownLineItemModel.CREATOR);
        this.title = in.readString();
        this.message = in.readString();
        this.quantity = in.readString();
        this.description = in.readString();
        this.subDescrption = in.readString();
    }

    /**
     * Android reads this field to rebuild the model; it delegates to the protected Parcel
     * constructor.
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

    /**
     * Returns the stored list itself, so edits by the caller change this model.
     */
    public List<BreakdownLineItemModel> getLineItems() {
        return lineItems;
    }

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubDescrption() {
        return subDescrption;
    }

    public void setSubDescrption(String subDescrption) {
        this.subDescrption = subDescrption;
    }
}
