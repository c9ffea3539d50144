/*
 * Holds the text of a boost review module, copied from a PrepayBoostReviewModule, together with a
 * list of module entries that is attached afterwards through setModuleList. The object can also be
 * rebuilt from a Parcel through CREATOR. For that, writeToParcel and the private Parcel
 * constructor walk the fields in one shared order: the superclass fields, then heading,
 * subheading, footnote, unit, note, description and title, then the list. Changing that order on
 * one side only would shift every later value.
 */
package com.cybemex.mobilefirst.prepay.datahub.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

import unnamed.PrepayBoostReviewModule;

/**
 * This class models the boost review module.
 */
public class PrepayGetMoreDataBoostReviewModuleModel extends PrepayModuleModel {

    private String heading;
    private String subheading;
    private String footnote;
    private String note;
    private String unit;
    private String description;
    private String title;
    /**
     * Left null by the public constructor, so it holds entries only after setModuleList. A null
     * list still survives parceling, because writeTypedList writes a negative length and
     * createTypedArrayList then returns null.
     */
    private List<ModuleListModel> moduleList;

    /**
     * Copies the seven text values one by one from the source module; the module list is not taken
     * from it.
     */
    public PrepayGetMoreDataBoostReviewModuleModel(PrepayBoostReviewModule prepayBoostReviewModule) {
        this.heading = prepayBoostReviewModule.getHeading();
        this.subheading = prepayBoostReviewModule.getSubheading();
        this.footnote = prepayBoostReviewModule.getFootnote();
        this.unit = prepayBoostReviewModule.getUnit();
        this.note = prepayBoostReviewModule.getNote();
        this.description = prepayBoostReviewModule.getDescription();
        this.title = prepayBoostReviewModule.getTitle();
    }

    public String getSubheading() {
        return subheading;
    }

    public String getHeading() {
        return heading;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getUnit() {
        return unit;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the module list.
     *
     * @return List of ModuleListModel
     */
    public List<ModuleListModel> getModuleList() {
        return moduleList;
    }

    /**
     * Sets the module list.
     *
     * @param moduleList the module list
     */
    public void setModuleList(List<ModuleListModel> moduleList) {
        this.moduleList = moduleList;
    }

    public static final Parcelable.Creator<PrepayGetMoreDataBoostReviewModuleModel> CREATOR = new Parcelable.Creator<PrepayGetMoreDataBoostReviewModuleModel>() {
        @Override
        public PrepayGetMoreDataBoostReviewModuleModel createFromParcel(Parcel in) {
            return new PrepayGetMoreDataBoostReviewModuleModel(in);
        }

        @Override
        public PrepayGetMoreDataBoostReviewModuleModel[] newArray(int size) {
            return new PrepayGetMoreDataBoostReviewModuleModel[size];
        }
    };

    /**
     * Reached only through CREATOR; super(in) must run first because the parent's values sit at
     * the front of the parcel.
     */
    private PrepayGetMoreDataBoostReviewModuleModel(Parcel in) {
        super(in);
        heading = in.readString();
        subheading = in.readString();
        footnote = in.readString();
        unit = in.readString();
        note = in.readString();
        description = in.readString();
        title = in.readString();

        moduleList = in.createTypedArrayList(ModuleListModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeString(heading);
        dest.writeString(subheading);
        dest.writeString(footnote);
        dest.writeString(unit);
        dest.writeString(note);
        dest.writeString(description);
        dest.writeString(title);

        dest.writeTypedList(moduleList);
    }
}
