/*
 * Base page model for the mix-and-match flow. On top of SetupPageModel it holds a bottom promo, a
 * progress-bar flag and a progress percentage, and parcels them after the parent's own fields. The
 * four-argument constructor copies these three values from an existing model, so a subclass such
 * as MyPlanMixAndMatchConfirmationPageModel can take over another page's promo and progress.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;

public class MixAndMatchBasePageModel extends SetupPageModel {
    private MixAndMatchBottomPromoModel bottomPromo;
    private boolean showProgressBar;
    /**
     * The setter and the Parcel both accept any int value.
     */
    private int progressPercentage;

    public MixAndMatchBasePageModel(String pageType, String header, String presentationStyle) {
        super(pageType, header, presentationStyle);
    }

    /**
     * The model argument must be non-null, because its getters are called directly. The promo
     * object is shared, not copied, so changes to it show in both models. Page type, header and
     * style come from the explicit arguments, not from model.
     */
    public MixAndMatchBasePageModel(String pageType, String header, String presentationStyle,
                                    MixAndMatchBasePageModel model) {
        super(pageType, header, presentationStyle);
        this.setBottomPromo(model.getBottomPromo());
        this.setProgressPercentage(model.getProgressPercentage());
        this.setShowProgressBar(model.isShowProgressBar());
    }


    public MixAndMatchBottomPromoModel getBottomPromo() {
        return bottomPromo;
    }

    public void setBottomPromo(MixAndMatchBottomPromoModel bottomPromo) {
        this.bottomPromo = bottomPromo;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public int getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(int progressPercentage) {
        this.progressPercentage = progressPercentage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.bottomPromo, flags);
        // Written as 1 or 0; the Parcel constructor reads any non-zero byte as true.
        dest.writeByte(this.showProgressBar ? (byte) 1 : (byte) 0);
        dest.writeInt(this.progressPercentage);
    }

    protected MixAndMatchBasePageModel(Parcel in) {
        // super(in) has to run first so the parent reads its own fields; only then are
        // bottomPromo, the flag and the percentage read, in the order they were written.
        super(in);
        this.bottomPromo = in.readParcelable(MixAndMatchBottomPromoModel.class.getClassLoader());
        this.showProgressBar = in.readByte() != 0;
        this.progressPercentage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<MixAndMatchBasePageModel> CREATOR = new Parcelable.Creator<MixAndMatchBasePageModel>() {
        public MixAndMatchBasePageModel createFromParcel(Parcel source) {
            return new MixAndMatchBasePageModel(source);
        }

        public MixAndMatchBasePageModel[] newArray(int size) {
            return new MixAndMatchBasePageModel[size];
        }
    };
}
