/*
 * Holds one diagnostic test case's definition and outcome, namely id, name, type, group, result
 * texts, icons, timing and flags, as a mutable bean that can cross Android component boundaries as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order
 * and types, and CREATOR connects that constructor to the platform's unparceling. compareTo sorts
 * instances by the numeric test-case id alone.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.os.Parcel;
import android.os.Parcelable;

public class TtestDetails implements Parcelable, Comparable<TtestDetails> {



    /**
     * Stays 0 until set, and is parcelled as a long in the same position by both writeToParcel and
     * the Parcel constructor.
     */
    private long ExecutiontimeinMillis;

    private String name;


    /**
     * The id is the only field compareTo uses, so two instances with the same id sort as equal.
     */
    private  int id;

    private int type;

    private int imageId;

    private int imageIdLarge;

    private boolean isActivated;

    private String warningOrInfoText;

    /**
     * The flag is held as an int rather than a boolean, and any value is stored and parcelled as
     * given without a range check.
     */
    public int getHasNewPassFailFlowRequired() {
        return hasNewPassFailFlowRequired;
    }

    public void setHasNewPassFailFlowRequired(int hasNewPassFailFlowRequired) {
        this.hasNewPassFailFlowRequired = hasNewPassFailFlowRequired;
    }

    private int hasNewPassFailFlowRequired;

    public String getWarningOrInfoText() {
        return warningOrInfoText;
    }

    public void setWarningOrInfoText(String warningOrInfoText) {
        this.warningOrInfoText = warningOrInfoText;
    }

    private String extraInformationRelatedToTestCase;
    public String getExtraInformationRelatedToTestCase() {
        return extraInformationRelatedToTestCase;
    }

    public void setExtraInformationRelatedToTestCase(String extraInformationRelatedToTestCase) {
        this.extraInformationRelatedToTestCase = extraInformationRelatedToTestCase;
    }


    public int getMain_group() {
        return main_group;
    }

    public void setMain_group(int main_group) {
        this.main_group = main_group;
    }

    private int main_group;

    public long getExecutiontimeinMillis() {
        return ExecutiontimeinMillis;
    }

    public void setExecutiontimeinMillis(long executiontimeinMillis) {
        ExecutiontimeinMillis = executiontimeinMillis;
    }

    public int getResultSuccessType() {
        return resultSuccessType;
    }

    public void setResultSuccessType(int resultSuccessType) {
        this.resultSuccessType = resultSuccessType;
    }

    /**
     * No check limits the value, so anything other than the pass and fail codes passes through
     * unchanged.
     */
    private int resultSuccessType;  //SUCCESS 1//FAIL 2


    //extra Result to attach with Result
    private  String extraResult;

    public String getExtraResult() {
        return extraResult;
    }

    public void setExtraResult(String extraResult) {
        this.extraResult = extraResult;
    }



    private String result;

    private String reason;

    private String steps;

    private String timer_value;

    private String default_reason;

    /**
     * SUCCESS and FAIL take TestCaseConstants' pass and fail codes (1 and 2) at class
     * initialization. Because they are non-final, reassigning them changes only these copies.
     */
    public static int SUCCESS =  TestCaseConstants.TEST_CASE_TYPE_PASS;
    public static int FAIL =  TestCaseConstants.TEST_CASE_TYPE_FAIL;

    public static int SKIP =  3;

    /**
     * Leaves ints at 0, strings null and isActivated false. Null strings are legal for
     * Parcel.writeString and come back as null from readString, so such an instance round-trips.
     */
    public TtestDetails() {
        //simple constructor for the object
    }

    /**
     * The parameter named iconId is stored in imageId and the parameter named imageId goes to
     * imageIdLarge. For example, passing (…, 7, 9, …) makes getImageId return 7 and
     * getImageIdLarge return 9.
     */
    public TtestDetails(int id, String name, int type, String result, String reason, String steps, String timer_value, String default_reason, int iconId,int imageId,String extraResult,int resultSuccessType, boolean isActivated, int main_group,String warningOrInfoText, String extraInformationRelatedToTestCase, int hasNewPassFailFlowRequired) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.result = result;
        this.reason = reason;
        this.steps = steps;
        this.timer_value = timer_value;
        this.default_reason = default_reason;
        this.imageId = iconId;
        this.imageIdLarge = imageId;
        this.extraResult = extraResult;
        this.resultSuccessType = resultSuccessType;
        this.isActivated = isActivated;
        this.main_group = main_group;
        this.warningOrInfoText = warningOrInfoText;
        this.extraInformationRelatedToTestCase = extraInformationRelatedToTestCase;
        this.hasNewPassFailFlowRequired = hasNewPassFailFlowRequired;
    }

    /**
     * Reads must follow exactly the order and types written by writeToParcel, so a change to one
     * needs the same change to the other. Execution time, main group, extra information and the
     * new pass/fail flag are read last.
     */
    public TtestDetails(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.type = in.readInt();
        this.result = in.readString();
        this.reason = in.readString();
        this.steps = in.readString();
        this.timer_value = in.readString();
        this.default_reason = in.readString();
        this.imageId = in.readInt();
        this.imageIdLarge = in.readInt();
        this.extraResult = in.readString();
        this.resultSuccessType = in.readInt();
        // Any nonzero byte reads as true, which matches the 1 or 0 written by writeToParcel.
        this.isActivated = in.readByte() != 0;
        this.warningOrInfoText = in.readString();
        this.ExecutiontimeinMillis = in.readLong();
        this.main_group = in.readInt();
        this.extraInformationRelatedToTestCase = in.readString();
        this.hasNewPassFailFlowRequired = in.readInt();

    }

    public boolean isActivated() {
        return isActivated;
    }

    public void setIsActivated(boolean isActivated) {
        this.isActivated = isActivated;
    }

    public int getImageIdLarge() {
        return imageIdLarge;
    }

    public int getImageId() {
        return  imageId;
    }

    public void setImageId(int imageId){
        this.imageId = imageId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSteps() {
        return steps;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }

    public String getTimer_value() {
        return timer_value;
    }

    public void setTimer_value(String timer_value) {
        this.timer_value = timer_value;
    }

    public String getDefault_reason() {
        return default_reason;
    }

    public void setDefault_reason(String default_reason) {
        this.default_reason = default_reason;
    }



    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeString(this.result);
        dest.writeString(this.reason);
        dest.writeString(this.steps);
        dest.writeString(this.timer_value);
        dest.writeString(this.default_reason);
        dest.writeInt(this.imageId);
        dest.writeInt(this.imageIdLarge);
        dest.writeString(this.extraResult);
        dest.writeInt(this.resultSuccessType);
        // Parcel has no boolean write method used here, so the flag travels as a byte, 1 for true
        // and 0 for false.
        dest.writeByte((byte)(this.isActivated ? 1 : 0));
        dest.writeString(this.warningOrInfoText);
        dest.writeLong(this.ExecutiontimeinMillis);
        dest.writeInt(this.main_group);
        dest.writeString(this.extraInformationRelatedToTestCase);
        dest.writeInt(this.hasNewPassFailFlowRequired);

    }

    /**
     * Android unparceling looks up a public static field named exactly CREATOR. createFromParcel
     * goes through createFromParcelData to the Parcel constructor, and newArray returns an array
     * of the requested size filled with nulls.
     */
    public static final Parcelable.Creator<TtestDetails> CREATOR = new Parcelable.Creator<TtestDetails>() {
        @Override
        public TtestDetails createFromParcel(Parcel pc) {
            return createFromParcelData(pc);
        }

        @Override
        public TtestDetails[] newArray(int size) {
            return newDetailsArray(size);
        }

        public TtestDetails createFromParcelData(Parcel parcel) {
            return new TtestDetails(parcel);
        }

        public TtestDetails[] newDetailsArray(int size) {
            return new TtestDetails[size];
        }
    };

    /**
     * Explicit comparisons are used instead of subtracting ids because subtraction can overflow;
     * for example Integer.MIN_VALUE minus 1 wraps to a large positive number and would reverse the
     * order. Equal ids return 0 even when other fields differ, and equals is not overridden here,
     * so a sorted set keeps only one instance per id.
     */
    @Override
    public int compareTo(TtestDetails o) {

        if(this.id < o.id) {
            return -1 ;
        }
        if (this.id > o.id) {
            return 1;
        }
        return 0;

    }
}
