/*
 * Describes a promo details page: a promo id, a page type and a parent page type, a heading, a
 * data module name, an instruction header and a list of Instruction items, all mapped by Gson from
 * the annotated JSON keys. Parceling writes the five strings, then the typed Instruction list,
 * then promoId last, and the Parcel constructor reads them in that same sequence. The parcel
 * layout follows only the order inside writeToParcel and the constructor, not the order in which
 * the fields are declared.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RtlPromoDetailsPage implements Parcelable {
    @SerializedName("promoId")
    @Expose
    private String promoId;
    @SerializedName("pageType")
    @Expose
    private String pageType;
    @SerializedName("parentPageType")
    @Expose
    private String parentPageType;
    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;
    @SerializedName("dataModule")
    @Expose
    private String dataModule;
    @SerializedName("instructionheader")
    @Expose
    private String instructionheader;
    @SerializedName("instructions")
    @Expose
    private List<Instruction> instructions = null;

    /**
     * promoId is declared first but read last, because writeToParcel writes it after the
     * instructions list. A new field has to take the same position in both methods.
     */
    protected RtlPromoDetailsPage(Parcel in) {
        pageType = in.readString();
        parentPageType = in.readString();
        screenHeading = in.readString();
        dataModule = in.readString();
        instructionheader = in.readString();
        // Each Instruction is rebuilt by Instruction.CREATOR; a list that was written as null
        // reads back as null rather than as an empty list.
        instructions = in.createTypedArrayList(Instruction.CREATOR);
        promoId = in.readString();
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }
    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getDataModule() {
        return dataModule;
    }

    public void setDataModule(String dataModule) {
        this.dataModule = dataModule;
    }

    public String getInstructionheader() {
        return instructionheader;
    }

    public void setInstructionheader(String instructionheader) {
        this.instructionheader = instructionheader;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(screenHeading);
        dest.writeString(dataModule);
        dest.writeString(instructionheader);
        dest.writeTypedList(instructions);
        // Written after the list, so the constructor's final readString picks it up. For example,
        // with two instructions the reader consumes the list's count and both items before it
        // reaches this string.
        dest.writeString(promoId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RtlPromoDetailsPage> CREATOR = new Creator<RtlPromoDetailsPage>() {
        @Override
        public RtlPromoDetailsPage createFromParcel(Parcel in) {
            return new RtlPromoDetailsPage(in);
        }

        @Override
        public RtlPromoDetailsPage[] newArray(int size) {
            return new RtlPromoDetailsPage[size];
        }
    };
}
