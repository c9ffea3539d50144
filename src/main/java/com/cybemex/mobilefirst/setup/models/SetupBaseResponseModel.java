/*
 * A base response for setup screens that bundles a header, a page model, a footer and a
 * string-keyed map of further responses. The parent BaseResponse is initialised from the page
 * model's type, header and presentation style. equals and hashCode combine the parent's result
 * with all four own fields. Parceling writes the parent's state, then header, page, footer and
 * pageMap, and the Parcel constructor reads them in that order. Subclasses append their own data
 * after this.
 */
package com.cybemex.mobilefirst.setup.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

/**
 * Base response model for setup pages
 */
public class SetupBaseResponseModel extends BaseResponse {

    private SetupHeaderModel header;
    private SetupPageModel page;
    private SetupFooterModel footer;
    /**
     * Further responses keyed by string; it is parcelled through ParcelableExtensor and takes part
     * in equality.
     */
    private Map<String, BaseResponse> pageMap;

    /**
     * Instantiates a new setup response model.
     *
     * @param header   the header
     * @param page    the page model
     * @param footer the footer with its button map
     */
    public SetupBaseResponseModel(SetupHeaderModel header,
                                  SetupPageModel page,
                                  SetupFooterModel footer,
                                  BusinessError businessError,
                                  Map<String, BaseResponse> pageMap) {
        // page is dereferenced before anything else, so a null page throws a NullPointerException.
        // businessError is kept by the parent through its setter and has no field here.
        super(page.getPageType(), page.getPageHeader(), page.getPresentationStyle());
        this.setBusinessError(businessError);
        this.header = header;
        this.page = page;
        this.footer = footer;
        this.pageMap = pageMap;
    }

    /**
     * Gets the header
     *
     * @return SetupHeaderModel that represent header
     */
    public SetupHeaderModel getHeader2() {
        return header;
    }

    /**
     * Gets the page model
     *
     * @return SetupPageModel
     */
    public SetupPageModel getPage() {
        return page;
    }

    /**
     * Gets the footer
     *
     * @return SetupFooterModel
     */
    public SetupFooterModel getFooter() {
        return footer;
    }

    /**
     * Get PageMap
     * @return
     */
    public Map<String, BaseResponse> getPageMap() {
        return pageMap;
    }

    @Override
    public String toString() {
        return ToStringHelper.buildString(this);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SetupBaseResponseModel that = (SetupBaseResponseModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(header, that.header)
                .append(page, that.page)

                .append(footer, that.footer)
                .append(pageMap, that.pageMap)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(header)
                .append(page)

                .append(footer)
                .append(pageMap)
                .toHashCode();
    }

    /**
     * Rebuilds only the base type; each subclass declares its own CREATOR so that it comes back as
     * itself.
     */
    public static final Creator<SetupBaseResponseModel> CREATOR = new Creator<SetupBaseResponseModel>() {
        @Override
        public SetupBaseResponseModel createFromParcel(final Parcel in) {
            return new SetupBaseResponseModel(in);
        }

        @Override
        public SetupBaseResponseModel[] newArray(final int size) {
            return new SetupBaseResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(header, flags);
        dest.writeParcelable(page, flags);
        dest.writeParcelable(footer, flags);
        ParcelableExtensor.write(dest, flags, pageMap);
    }

    /**
     * Each nested model is read with its own class's loader, in the same order it was written.
     */
    protected SetupBaseResponseModel(final Parcel in) {
        super(in);
        header = in.readParcelable(SetupHeaderModel.class.getClassLoader());
        page = in.readParcelable(SetupPageModel.class.getClassLoader());
        footer = in.readParcelable(SetupFooterModel.class.getClassLoader());
        // writeToParcel always writes the page map, so it is always read back
        this.pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
    }
}
