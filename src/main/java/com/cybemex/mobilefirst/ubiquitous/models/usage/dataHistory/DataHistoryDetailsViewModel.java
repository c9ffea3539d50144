/*
 * One section of the data history details screen. It is built either from a UsageSection2,
 * converting its line items into LineHistoryModel objects, or directly from a layout id and three
 * strings. The UsageSection2 path leaves layoutId at 0 until setLayoutId is called. All seven
 * fields are parcelled in declaration order and take part in equals and hashCode.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import unnamed.UsageLineItem;
import unnamed.UsageSection2;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class DataHistoryDetailsViewModel implements Parcelable {

    private String title;

    private String message;

    private String type;

    /**
     * Stays 0 for instances built from UsageSection2 until setLayoutId assigns it.
     */
    private int layoutId;
    /**
     * 0 when the source gives no limit.
     */
    private int maxShowLimit;
    private String showMoreText;
    private List<LineHistoryModel> lineItems;

    public DataHistoryDetailsViewModel(UsageSection2 usageSection2) {
        this.title = usageSection2.getTitle();
        this.message = usageSection2.getMessage();
        this.type = usageSection2.getType();
        // A null limit keeps the default 0. A non-null value must be a plain integer string: "3"
        // gives 3, while "" or "3 " makes Integer.parseInt throw NumberFormatException.
        if (usageSection2.getMaxShowLimit()!=null) {
            this.maxShowLimit =  Integer.parseInt(usageSection2.getMaxShowLimit());
        }
        this.showMoreText = usageSection2.getShowMoreText();
        // When the source list is null or empty, lineItems stays null rather than becoming an
        // empty list, so callers of getLineItems must check for null.
        if (usageSection2.getLineItems()!=null && usageSection2.getLineItems().size()>0){
            lineItems = new ArrayList<>();
            // Converts each line item one to one, keeping the source order.
            for (UsageLineItem usageLineItem : usageSection2.getLineItems()){
                lineItems.add(new LineHistoryModel(usageLineItem));
            }
        }
    }



    public String getTitle() {
        return title;
    }


    public String getMessage() {
        return message;
    }


    public String getType() {
        return type;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public int getMaxShowLimit() {
        return maxShowLimit;
    }

    public String getShowMoreText() {
        return showMoreText;
    }

    public List<LineHistoryModel> getLineItems() {
        return lineItems;
    }

    /**
     * Leaves maxShowLimit at 0 and showMoreText and lineItems null, so it suits sections with no
     * line items.
     */
    public DataHistoryDetailsViewModel(int layoutId, String title, String message, String type) {
        this.layoutId = layoutId;
        this.title = title;
        this.message = message;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeString(this.type);
        dest.writeInt(this.layoutId);
        dest.writeInt(this.maxShowLimit);
        dest.writeString(this.showMoreText);
        // A null lineItems is written as a null marker and comes back as null through
        // createTypedArrayList, keeping the null-versus-list distinction.
        dest.writeTypedList(this.lineItems);

    }

    /**
     * Reads in the same order as writeToParcel. The two int reads must stay between type and
     * showMoreText.
     */
    protected DataHistoryDetailsViewModel(Parcel in) {
        this.title = in.readString();
        this.message = in.readString();
        this.type = in.readString();
        this.layoutId = in.readInt();
        this.maxShowLimit = in.readInt();
        this.showMoreText = in.readString();
        this.lineItems = in.createTypedArrayList(LineHistoryModel.CREATOR);
    }

    public static final Creator<DataHistoryDetailsViewModel> CREATOR = new Creator<DataHistoryDetailsViewModel>() {
        @Override
        public DataHistoryDetailsViewModel createFromParcel(Parcel source) {
            return new DataHistoryDetailsViewModel(source);
        }

        @Override
        public DataHistoryDetailsViewModel[] newArray(int size) {
            return new DataHistoryDetailsViewModel[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DataHistoryDetailsViewModel that = (DataHistoryDetailsViewModel) obj;
        // Compares every field, including layoutId, so the same section data with different
        // layouts is not equal.
        return new EqualsBuilder()
                .append(this.title, that.title)
                .append(this.message, that.message)
                .append(this.type, that.type)
                .append(this.layoutId, that.layoutId)
                .append(this.maxShowLimit, that.maxShowLimit)
                .append(this.showMoreText, that.showMoreText)
                .append(this.lineItems, that.lineItems)
                .isEquals();
    }



    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(title)
                .append(message)
                .append(type)
                .append(layoutId)
                .append(maxShowLimit)
                .append(showMoreText)
                .append(lineItems)
                .toHashCode();
    }
}
