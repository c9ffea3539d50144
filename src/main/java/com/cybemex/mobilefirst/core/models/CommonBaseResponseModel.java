/*
 * Groups a page response into header, page and footer models, an optional business error, and a
 * map of further responses keyed by string. The page type, page title and presentation style
 * passed to the parent BaseResponse all come from the page model. It moves between Android
 * components as a Parcelable, writing the parent's fields and then the three models and the map in
 * a fixed order that the Parcel constructor mirrors. equals and hashCode combine the parent's
 * result with these four members.
 */
package com.cybemex.mobilefirst.core.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class CommonBaseResponseModel extends BaseResponse {

    private CommonHeaderModel headerData;
    private CommonPageModel pageData;
    private CommonFooterModel footerData;
    /**
     * Further responses keyed by string; writing and reading go through ParcelableExtensor with
     * String keys and BaseResponse values.
     */
    private Map<String, BaseResponse> pageMap;

    public CommonBaseResponseModel(final CommonHeaderModel headerData,
                                   final CommonPageModel pageData,
                                   final CommonFooterModel footerData,
                                   final BusinessError businessError,
                                   final Map<String, BaseResponse> pageMap ){
        // pageData must be non-null, because its getters are called before any field is set; the
        // title passed to the parent is the page header.
        super(pageData.getPageType(), pageData.getPageHeader(), pageData.getPresentationStyle());
        // The business error is kept by the parent class through its setter, not in a field of
        // this class.
        setBusinessError(businessError);
        this.headerData = headerData;
        this.pageData = pageData;
        this.footerData = footerData;
        this.pageMap = pageMap;

    }

    public CommonHeaderModel getHeaderData() {
        return this.headerData;
    }

    public CommonPageModel getPageData(){
        return this.pageData;
    }

    public CommonFooterModel getFooterData() {
        return this.footerData;
    }

    public Map<String, BaseResponse> getPageMap(){return this.pageMap;}

    public void setPageMap(Map<String, BaseResponse>  pageMap){
        this.pageMap = pageMap;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final CommonBaseResponseModel that = (CommonBaseResponseModel) o;

        // Includes super.equals(o), so the parent's fields take part in the comparison too.
        return new EqualsBuilder().appendSuper(super.equals(o))
                .append(headerData, that.headerData)
                .append(pageData, that.pageData)
                .append(footerData, that.footerData)
                .append(pageMap, that.pageMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().appendSuper(super.hashCode())
                .append(headerData)
                .append(pageData)
                .append(footerData)
                .append(pageMap)
                .toHashCode();
    }

    /*
         * (non-Javadoc)
         *
         * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
         */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(headerData, flags);
        dest.writeParcelable(pageData, flags);
        dest.writeParcelable(footerData, flags);
        ParcelableExtensor.write(dest, flags, pageMap);
    }

    protected CommonBaseResponseModel(final Parcel in) {
        super(in);
        headerData = in.readParcelable(CommonHeaderModel.class.getClassLoader());
        pageData = in.readParcelable(CommonPageModel.class.getClassLoader());
        footerData = in.readParcelable(CommonFooterModel.class.getClassLoader());
        // Reads the map back with the same String and BaseResponse types used when writing it,
        // after the three models, matching the write order.
        pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
    }

    public static final Parcelable.Creator<CommonBaseResponseModel> CREATOR = new Parcelable.Creator<CommonBaseResponseModel>() {
        @Override
        public CommonBaseResponseModel createFromParcel(Parcel source) {
            return new CommonBaseResponseModel(source);
        }

        @Override
        public CommonBaseResponseModel[] newArray(int size) {
            return new CommonBaseResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
