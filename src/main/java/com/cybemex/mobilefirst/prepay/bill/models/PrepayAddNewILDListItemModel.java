/*
 * List item that extends ModuleListModel with ILD plan fields: plan name, rate, description,
 * notes, feature lines, disclaimer and a nested plan-detail module. The footnote accessors are
 * overridden to use ildNotes, so footnote text lives in this class's own field. Parcelling appends
 * the nested module and the ILD fields after the superclass data. PrepayAddNewILDModuleLinksModel
 * rebuilds lists of these items through CREATOR.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;

import java.util.List;

public class PrepayAddNewILDListItemModel extends ModuleListModel {
    /**
     * These fields are package-private and null until set. ildNotes is reached through getFootnote
     * and setFootnote rather than through accessors of its own.
     */
    String ildPlanName,ildRate,ildDescription,ildNotes,ildDisclaimer;
    PrepayAddNewILDPlanDetailModuleModel planDetailModule;

    public PrepayAddNewILDPlanDetailModuleModel getPlanDetailModule() {
        return planDetailModule;
    }

    public void setPlanDetailModule(PrepayAddNewILDPlanDetailModuleModel planDetailModule) {
        this.planDetailModule = planDetailModule;
    }

    public String getIldPlanName() {
        return ildPlanName;
    }

    public void setIldPlanName(String ildPlanName) {
        this.ildPlanName = ildPlanName;
    }

    public String getIldRate() {
        return ildRate;
    }

    public void setIldRate(String ildRate) {
        this.ildRate = ildRate;
    }

    public String getIldDescription() {
        return ildDescription;
    }

    public void setIldDescription(String ildDescription) {
        this.ildDescription = ildDescription;
    }



    /**
     * Overrides the superclass accessor to return ildNotes, so code that reads a footnote through
     * a ModuleListModel reference gets the ILD note text.
     */
    @Override
    public String getFootnote() {
        return ildNotes;
    }

    /**
     * Stores into ildNotes, which writeToParcel carries as the fourth ILD string.
     */
    @Override
    public void setFootnote(String ildNotes) {
        this.ildNotes = ildNotes;
    }
    /**
     * An ordinary field despite sitting among the methods. It is parcelled as a string list, so
     * null survives a round trip.
     */
    List<String>ildFeatures;

    public List<String> getIldFeatures() {
        return ildFeatures;
    }

    public void setIldFeatures(List<String> ildFeatures) {
        this.ildFeatures = ildFeatures;
    }

    public String getIldDisclaimer() {
        return ildDisclaimer;
    }

    public void setIldDisclaimer(String ildDisclaimer) {
        this.ildDisclaimer = ildDisclaimer;
    }



    /**
     * Leaves every ILD field null.
     */
    public PrepayAddNewILDListItemModel() {
    }

    /**
     * Reads after ModuleListModel's fields, in the order writeToParcel writes them: detail module,
     * plan name, rate, description, notes, features, disclaimer.
     */
    protected PrepayAddNewILDListItemModel(Parcel in) {
        super(in);
        // Reading through the nested module's class loader lets its CREATOR be found. A null
        // module written on the other side reads back as null.
        planDetailModule = in.readParcelable(PrepayAddNewILDPlanDetailModuleModel.class.getClassLoader());
        ildPlanName = in.readString();
        ildRate = in.readString();
        ildDescription = in.readString();
        ildNotes = in.readString();
        ildFeatures = in.createStringArrayList();
        ildDisclaimer = in.readString();
    }

    public static final Parcelable.Creator<PrepayAddNewILDListItemModel> CREATOR = new Parcelable.Creator<PrepayAddNewILDListItemModel>() {
        @Override
        public PrepayAddNewILDListItemModel createFromParcel(Parcel in) {
            return new PrepayAddNewILDListItemModel(in);
        }

        @Override
        public PrepayAddNewILDListItemModel[] newArray(int size) {
            return new PrepayAddNewILDListItemModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data goes first, because the Parcel constructor begins with super(in).
        super.writeToParcel(dest, flags);
        dest.writeParcelable(planDetailModule,flags);
        dest.writeString(ildPlanName);
        dest.writeString(ildRate);
        dest.writeString(ildDescription);
        dest.writeString(ildNotes);
        dest.writeStringList(ildFeatures);
        dest.writeString(ildDisclaimer);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
