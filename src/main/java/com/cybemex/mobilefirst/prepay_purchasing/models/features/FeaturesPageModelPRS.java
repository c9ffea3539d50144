/*
 * Wraps a page model in a base response so that a features page can travel through Android
 * parcels. The base class writes its own state first, this class appends the page, and the Parcel
 * constructor reads them in the same order. The public constructor passes page type, name and
 * header to the base, and the page is set afterwards only through setPage.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

public class FeaturesPageModelPRS extends BaseResponse implements Parcelable {

    private PageModel page;
    public static final Creator<FeaturesPageModelPRS> CREATOR =
            new Creator() {
                @Override public Object createFromParcel(Parcel source) {
                    return readFromParcel(source);
                }

                @Override public Object[] newArray(int size) {
                    return newArrayOf(size);
                }

                public FeaturesPageModelPRS readFromParcel(Parcel source) {
                    return new FeaturesPageModelPRS(source);
                }

                public FeaturesPageModelPRS[] newArrayOf(int size) {
                    return new FeaturesPageModelPRS[size];
                }
            };

    public FeaturesPageModelPRS(String pageType, String pageName, String header) {
        super(pageType, pageName, header);
    }

    public void setPage(PageModel page){
        this.page = page;
    }

    protected FeaturesPageModelPRS(Parcel in) {
        super(in);
        // This read must follow super(in), because the base response's fields come before the page
        // in the parcel.
        this.page = in.readParcelable(PageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
