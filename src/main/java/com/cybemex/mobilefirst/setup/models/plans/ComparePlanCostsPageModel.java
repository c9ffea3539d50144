/*
 * Page model for the plan cost comparison screen: on top of the base page fields it holds display
 * strings for plan, cost, discount, total, legal and disclaimer text, two VerizonPlansData objects
 * and a list of ComparePlanCostSectionModel sections. It is filled through setters after
 * construction. writeToParcel writes the base page first, then fourteen strings, the two plan data
 * objects and the sections. The Parcel constructor reads them back in the same sequence.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

import java.util.ArrayList;

public class ComparePlanCostsPageModel extends SetupPageModel implements Parcelable{

    String message2;
    String planHeader;
    String planSubheader;
    String planFooter;
    String costLabel;
	String costValue;
    String costNote;
    String description;

    String discountLabel;
    String discountValue;

    String totalLabel;
    String totalValue;

    String legalText;
    String disclaimer;

    VerizonPlansData primaryPlansData;
    VerizonPlansData secondaryPlansData;

    /**
     * Starts empty so that getSections returns a list on a new instance; the Parcel constructor
     * replaces it, with null if a null list was written.
     */
    ArrayList<ComparePlanCostSectionModel> sections = new ArrayList<>();

    /**
     * Copies page type, header and presentation style from the given model into the base class;
     * the given model is not kept, and every field declared here starts null except sections.
     */
    public ComparePlanCostsPageModel(SetupPageModel setupPageModel) {

        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel.getPresentationStyle());
    }

    public void setDiscountLabel(String discountLabel) {
        this.discountLabel = discountLabel;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setTotalLabel(String totalLabel) {
        this.totalLabel = totalLabel;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getMessage2() {
        return message2;
    }

    public void setMessage2(String message2) {
        this.message2 = message2;
    }

    public void setPlanHeader(String planHeader) {
        this.planHeader = planHeader;
    }

    public void setPlanSubheader(String planSubheader) {
        this.planSubheader = planSubheader;
    }

    public void setPlanFooter(String planFooter) {
        this.planFooter = planFooter;
    }

    public void setCostLabel(String costLabel) {
        this.costLabel = costLabel;
    }

    public void setCostValue(String costValue) {
        this.costValue = costValue;
    }

    public void setCostNote(String costNote) {
        this.costNote = costNote;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<ComparePlanCostSectionModel> getSections() {
        return sections;
    }

    public void setSections(ArrayList<ComparePlanCostSectionModel> sections) {
        this.sections = sections;
    }
    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public VerizonPlansData getPrimaryPlansData() {
        return primaryPlansData;
    }

    public void setPrimaryPlansData(VerizonPlansData primaryPlansData) {
        this.primaryPlansData = primaryPlansData;
    }

    public VerizonPlansData getSecondaryPlansData() {
        return secondaryPlansData;
    }

    public void setSecondaryPlansData(VerizonPlansData secondaryPlansData) {
        this.secondaryPlansData = secondaryPlansData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base page must come first because the Parcel constructor calls super(in) before
        // reading anything declared here.
        super.writeToParcel(out, flags);
        // These fourteen strings form a fixed sequence, so a new field needs its write and its
        // read at the same position; for example, writing an extra string right after message2
        // without reading it there would put that string into planHeader and planHeader's text
        // into planSubheader, shifting every later value.
        out.writeString(message2);
        out.writeString(planHeader);
        out.writeString(planSubheader);
        out.writeString(planFooter);
        out.writeString(costLabel);
        out.writeString(costValue);
        out.writeString(costNote);
        out.writeString(description);
        out.writeString(discountLabel);
        out.writeString(discountValue);
        out.writeString(totalLabel);
        out.writeString(totalValue);
        out.writeString(legalText);
        out.writeString(disclaimer);
        // writeParcelable stores the class name before each plan data object and records a null
        // object so that the reader returns null.
        out.writeParcelable(primaryPlansData, flags);
        out.writeParcelable(secondaryPlansData, flags);
        // Sections go last; writeTypedList writes a count, then each section writes its own title,
        // header, rows and footer row.
        out.writeTypedList(sections);
    }

    protected ComparePlanCostsPageModel(Parcel in) {
        super(in);
        message2 = in.readString();
        planHeader = in.readString();
        planSubheader = in.readString();
        planFooter = in.readString();
        costLabel = in.readString();
        costValue = in.readString();
        costNote = in.readString();
        description = in.readString();
        discountLabel = in.readString();
        discountValue = in.readString();
        totalLabel = in.readString();
        totalValue = in.readString();
        legalText = in.readString();
        disclaimer = in.readString();
        // Both plan data objects are resolved through the VerizonPlansData class loader and read
        // in the same primary-then-secondary order they were written.
        primaryPlansData = in.readParcelable(VerizonPlansData.class.getClassLoader());
        secondaryPlansData = in.readParcelable(VerizonPlansData.class.getClassLoader());
        // The section CREATOR must be used to match writeTypedList; the call returns null if a
        // null list was written, which replaces the empty default.
        sections = in.createTypedArrayList(ComparePlanCostSectionModel.CREATOR);
    }

    public static final Creator<ComparePlanCostsPageModel> CREATOR = new Creator<ComparePlanCostsPageModel>() {
        @Override
        public ComparePlanCostsPageModel createFromParcel(Parcel in) {
            return new ComparePlanCostsPageModel(in);
        }
        @Override
        public ComparePlanCostsPageModel[] newArray(int size) {
            return new ComparePlanCostsPageModel[size];
        }
    };
}
