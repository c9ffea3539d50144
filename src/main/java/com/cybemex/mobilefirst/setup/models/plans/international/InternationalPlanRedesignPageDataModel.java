/*
 * Page data for the redesigned international plan screen: heading, subheading, body, note, footer
 * text and a list of ItemListModel entries. It sits on top of a SetupPageModel whose type, header
 * and presentation style are copied in. Every field has a plain getter and setter. All six values
 * follow the superclass fields in the Parcel, in declaration order.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.List;

public class InternationalPlanRedesignPageDataModel extends SetupPageModel {

    private String heading;
    private String subheading;
    private String body;
    private String note;
    private String footer;
    private List<ItemListModel> items;

    /**
     * Only the three base values are copied; the six page fields stay null until set or restored
     * from a parcel.
     */
    public InternationalPlanRedesignPageDataModel(SetupPageModel pageModel) {
        super(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Order is heading, subheading, body, note, footer, then items, matching the Parcel
        // constructor; reordering one side alone corrupts every later read.
        dest.writeString(this.heading);
        dest.writeString(this.subheading);
        dest.writeString(this.body);
        dest.writeString(this.note);
        dest.writeString(this.footer);
        dest.writeTypedList(this.items);
    }

    protected InternationalPlanRedesignPageDataModel(Parcel in) {
        super(in);
        this.heading = in.readString();
        this.subheading = in.readString();
        this.body = in.readString();
        this.note = in.readString();
        this.footer = in.readString();
        // Items are rebuilt with ItemListModel.CREATOR; a list written as null comes back null.
        this.items = in.createTypedArrayList(ItemListModel.CREATOR);
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public List<ItemListModel> getItems() {
        return items;
    }

    public void setItems(List<ItemListModel> items) {
        this.items = items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InternationalPlanRedesignPageDataModel> CREATOR = new Parcelable.Creator<InternationalPlanRedesignPageDataModel>() {
        @Override
        public InternationalPlanRedesignPageDataModel createFromParcel(Parcel source) {
            return new InternationalPlanRedesignPageDataModel(source);
        }

        @Override
        public InternationalPlanRedesignPageDataModel[] newArray(int size) {
            return new InternationalPlanRedesignPageDataModel[size];
        }
    };
}
