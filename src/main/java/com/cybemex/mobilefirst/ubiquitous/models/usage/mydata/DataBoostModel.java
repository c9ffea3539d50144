/*
 * Response for a data-boost screen: display strings, a progress value, an action, a list of
 * DataBoostItemModel entries and a confirm operation, all carried through parceling. The
 * constructor only hands the page model and error to BaseResponse; every other field is filled by
 * setters afterwards. It is always cached and shown in DataBoostFragment through a plain replace
 * event, not the back-stack variant that the other responses in this package use.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.List;

import unnamed.DataBoostFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class DataBoostModel extends BaseResponse {

    public static final Parcelable.Creator<DataBoostModel> CREATOR = new Parcelable.Creator<DataBoostModel>() {
        @Override
        public DataBoostModel createFromParcel(Parcel in) {
            return new DataBoostModel(in);
        }

        @Override
        public DataBoostModel[] newArray(int size) {
            return new DataBoostModel[size];
        }
    };
    /**
     * description, disclaimer and mdn travel through the parcel but take no part in equals or
     * hashCode.
     */
    private String description;
    /**
     * Has a setter but no getter in this class; it is still written and read with the other
     * strings.
     */
    private String disclaimer;
    private Action action;
    private float progress;
    private String unit;
    private String footer;
    private String title;
    private String caption;
    private String mdn;
    /**
     * Null until setItems is called; a null list is written as a null marker and
     * createTypedArrayList gives null back, so the null survives a round trip.
     */
    private List<DataBoostItemModel> items;
    private ConfirmOperation confirmOperation;

    public DataBoostModel(PageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public List<DataBoostItemModel> getItems() {
        return items;
    }

    public void setItems(List<DataBoostItemModel> items) {
        this.items = items;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    /**
     * Read order must match writeToParcel exactly: superclass, description, disclaimer, action, progress, unit, footer,
     * title, caption, mdn, items, confirmOperation.
     */
    protected DataBoostModel(Parcel in) {
        super(in);
        description = in.readString();
        disclaimer = in.readString();
        action = in.readParcelable(Action.class.getClassLoader());
        progress = in.readFloat();
        unit = in.readString();
        footer = in.readString();
        title = in.readString();
        caption = in.readString();
        mdn = in.readString();
        // Creates each element with DataBoostItemModel.CREATOR, so every item comes back as a
        // plain DataBoostItemModel.
        items = in.createTypedArrayList(DataBoostItemModel.CREATOR);
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeString(description);
        parcel.writeString(disclaimer);
        parcel.writeParcelable(action, flags);
        parcel.writeFloat(progress);
        parcel.writeString(unit);
        parcel.writeString(footer);
        parcel.writeString(title);
        parcel.writeString(caption);
        parcel.writeString(mdn);
        // Writes elements without their class names, which is why the reader must name
        // DataBoostItemModel.CREATOR explicitly.
        parcel.writeTypedList(items);
        parcel.writeParcelable(confirmOperation, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a subclass instance is never equal to a DataBoostModel.
        if (o == null || getClass() != o.getClass()) return false;

        DataBoostModel that = (DataBoostModel) o;

        // Compares progress, footer, action, unit, title, caption, items and confirm operation on
        // top of superclass state; two models that differ only in description, disclaimer or mdn
        // compare equal.
        return new EqualsBuilder().appendSuper(super.equals(o))
                .append(progress,that.progress)
                .append(footer,that.footer)
                .append(action,that.action)
                .append(unit,that.unit)
                .append(title,that.title)
                .append(caption,that.caption)
                .append(items,that.items)
                .append(confirmOperation,that.confirmOperation)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal models get equal hash codes.
        return new HashCodeBuilder(19, 23).appendSuper(super.hashCode()).append(action).append(progress)
                .append(unit)
                .append(footer)
                .append(title)
                .append(caption)
                .append(items)
                .append(confirmOperation)
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Every page type is cached.
        return true;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Replaces the current fragment without the back-stack entry that the other responses here
        // request.
        return ResponseHandlingEvent.createEventToReplaceFragment(DataBoostFragment.newInstance(this), this);
    }
}
