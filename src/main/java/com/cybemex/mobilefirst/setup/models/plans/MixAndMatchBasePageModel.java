/*
 * Shared page model for the mix and match screens that adds a bottom promo, a progress bar flag
 * and a progress percentage to the SetupPageModel fields. A second constructor copies those three
 * values from another page, so the new page keeps the same promo and progress display. Parceling
 * writes the base fields first, then promo, flag and percentage, and reading follows the same
 * order.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

public class MixAndMatchBasePageModel extends SetupPageModel {

    private MixAndMatchBottomPromoModel bottomPromo;

    private boolean showProgressBar;

    private int progressPercentage;

    public MixAndMatchBasePageModel(String pageType, String pageTitle, String commonType) {
        super(pageType, pageTitle, commonType);
    }

    /**
     * Only the three mix and match values are copied from the given model, the base fields come
     * from the three strings, and a null model throws a NullPointerException at the first getter
     * call.
     */
    public MixAndMatchBasePageModel(String pageType, String pageTitle, String commonType, MixAndMatchBasePageModel mixAndMatchBasePageModel) {
        super(pageType, pageTitle, commonType);
        setBottomPromo(mixAndMatchBasePageModel.getBottomPromo());
        setProgressPercentage(mixAndMatchBasePageModel.getProgressPercentage());
        setShowProgressBar(mixAndMatchBasePageModel.getShowProgressBar());
    }

    public MixAndMatchBottomPromoModel getBottomPromo() {
        return bottomPromo;
    }

    public void setBottomPromo(MixAndMatchBottomPromoModel bottomPromo) {
        this.bottomPromo = bottomPromo;
    }

    public boolean getShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public int getProgressPercentage() {
        return progressPercentage;
    }

    public void setProgressPercentage(int progressPercentage) {
        // Stored as given with no range check, so nothing here holds the value within 0 to 100.
        this.progressPercentage = progressPercentage;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(bottomPromo, flags);
        // The conditional has type byte because the literal 0 fits in a byte, so true is stored as
        // 1 and false as 0.
        dest.writeByte(showProgressBar ? (byte) 1 : 0);
        dest.writeInt(progressPercentage);
    }

    protected MixAndMatchBasePageModel(Parcel in) {
        super(in);
        bottomPromo = in.readParcelable(MixAndMatchBottomPromoModel.class.getClassLoader());
        showProgressBar = in.readByte() != 0;
        progressPercentage = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MixAndMatchBasePageModel> CREATOR = new Creator<MixAndMatchBasePageModel>() {
        @Override
        public MixAndMatchBasePageModel createFromParcel(Parcel in) {
            return new MixAndMatchBasePageModel(in);
        }

        @Override
        public MixAndMatchBasePageModel[] newArray(int size) {
            return new MixAndMatchBasePageModel[size];
        }
    };
}
