/*
 * Holds a header-tagged plan details item with title, message, subtitle, a nested price model, a
 * link action, a divider flag, plan name and image address, and moves them through an Android
 * Parcel. writeToParcel appends its fields after the base kind tag, and the protected constructor
 * reads them back in the same sequence.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenURLAction;

/**
 * Plan details header model.
 *
 */
public class MixAndMatchPlanDetailsHeaderModel extends MixAndMatchPlanDetailsBaseItemModel implements Parcelable {
    String title;
    String message;
    String subtitle;
    MixAndMatchPriceModel priceModel;
    OpenURLAction learnMoreAction;
    boolean showDivider;
    String planName;
    String imageUrl;

    /**
     * Fixes the kind tag to header, the first value written to any parcel of this item.
     */
    public MixAndMatchPlanDetailsHeaderModel() {
        super("header");
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public MixAndMatchPriceModel getPriceModel() {
        return priceModel;
    }

    public void setPriceModel(MixAndMatchPriceModel priceModel) {
        this.priceModel = priceModel;
    }



    public OpenURLAction getLearnMoreAction() {
        return learnMoreAction;
    }

    public void setLearnMoreAction(OpenURLAction learnMoreAction) {
        this.learnMoreAction = learnMoreAction;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The sequence is kind tag, title, message, subtitle, learn-more action, divider flag,
        // plan name, image address, then the price model. The reading constructor mirrors it,
        // so both must change together.
        super.writeToParcel(out, flags);
        out.writeString(this.title);
        out.writeString(this.message);
        out.writeString(this.subtitle);
        // writeParcelable stores the action's class name with its data, so a subclass instance
        // keeps its type, and a null action is read back as null.
        out.writeParcelable(this.learnMoreAction, flags);
        // One byte per flag, and the reader treats any non-zero byte as true.
        out.writeByte((byte) (this.showDivider ? 1 : 0));
        out.writeString(this.planName);
        out.writeString(this.imageUrl);
        // writeValue adds a type marker before the parcelable, which readValue needs; this differs
        // from the writeParcelable call used for the action, so the two calls cannot be swapped on
        // one side only.
        out.writeValue(this.priceModel);
    }
    protected MixAndMatchPlanDetailsHeaderModel(Parcel in) {
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.subtitle = in.readString();
        // The class loader lets Parcel resolve the class name written with the action.
        this.learnMoreAction = in.readParcelable(OpenURLAction.class.getClassLoader());
        this.showDivider = in.readByte() != 0;
        this.planName = in.readString();
        this.imageUrl = in.readString();
        // readValue returns Object, so the cast is needed; a null written by writeValue comes back
        // as null.
        this.priceModel = (MixAndMatchPriceModel) in.readValue(MixAndMatchPriceModel.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The named helpers do the real work, and createFromParcel and newArray only delegate to them.
     */
    public static final Creator<MixAndMatchPlanDetailsHeaderModel> CREATOR = new Creator<MixAndMatchPlanDetailsHeaderModel>() {
        public MixAndMatchPlanDetailsHeaderModel createHeaderFromParcel(Parcel in) {
            return new MixAndMatchPlanDetailsHeaderModel(in);
        }

        public MixAndMatchPlanDetailsHeaderModel[] newHeaderArray(int size) {
            return new MixAndMatchPlanDetailsHeaderModel[size];
        }

        @Override
        public MixAndMatchPlanDetailsHeaderModel createFromParcel(Parcel parcel) {
            return createHeaderFromParcel(parcel);
        }

        @Override
        public MixAndMatchPlanDetailsHeaderModel[] newArray(int i) {
            return newHeaderArray(i);
        }
    };
}
