/*
 * Carries the express config page response and moves it through Android Parcels. Only the base
 * fields are set by the public constructor; page, module and the cpo flag are filled in afterwards
 * through setters. The Parcel constructor reads the base fields first, then page, module and cpo,
 * in exactly the order writeToParcel writes them, so any field added or moved on one side must be
 * mirrored on the other.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.expressconfig;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

/**
 * Response model of the prepay express config page: the page, the module holding the devices and
 * their configurations, and whether the page offers certified pre-owned devices.
 */
public class ExpressConfigResponseModel extends BaseResponse {

    /**
     * Android finds this creator by name to rebuild the response from a Parcel through the
     * protected constructor.
     */
    public static final Parcelable.Creator<ExpressConfigResponseModel> CREATOR =
            new Parcelable.Creator<ExpressConfigResponseModel>() {
                @Override
                public ExpressConfigResponseModel createFromParcel(Parcel source) {
                    return new ExpressConfigResponseModel(source);
                }

                @Override
                public ExpressConfigResponseModel[] newArray(int size) {
                    return new ExpressConfigResponseModel[size];
                }
            };

    private PageModel page;
    private ExpressConfigModuleModel module;
    private boolean cpo;

    public ExpressConfigResponseModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    protected ExpressConfigResponseModel(Parcel in) {
        super(in);
        // Each nested model is read with its own class's loader so readParcelable can find the
        // type; a field written as null reads back as null.
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.module = in.readParcelable(ExpressConfigModuleModel.class.getClassLoader());
        // The flag travels as one byte, and any nonzero byte reads as true.
        this.cpo = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.module, flags);
        // Writes 1 for true and 0 for false, the byte the Parcel constructor compares against
        // zero.
        dest.writeByte((byte) (this.cpo ? 1 : 0));
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public ExpressConfigModuleModel getModule() {
        return module;
    }

    public void setModule(ExpressConfigModuleModel module) {
        this.module = module;
    }

    public boolean isCpo() {
        return cpo;
    }

    public void setCpo(boolean cpo) {
        this.cpo = cpo;
    }
}
