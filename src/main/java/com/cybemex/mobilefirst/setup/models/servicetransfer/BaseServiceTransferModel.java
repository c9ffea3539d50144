package com.cybemex.mobilefirst.setup.models.servicetransfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import unnamed.BaseTransferServiceFragment;
import unnamed.ServiceTransferActionsFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Service transfer response. It shows either an actions screen or, when the page has no actions, a
 * screen built from fallbackResponse.
 */
public class BaseServiceTransferModel extends BaseResponse {

    private BaseServiceTransferPageModel page;
    private BaseResponse fallbackResponse;

    /**
     * The page is given to the base class and also kept here. fallbackResponse stays null until
     * setFallbackResponse.
     */
    public BaseServiceTransferModel(final BaseServiceTransferPageModel page,
                                    final BusinessError businessError) {
        super(page, businessError);
        this.page = page;
    }

    protected BaseServiceTransferModel(Parcel in) {
        super(in);
        page = in.readParcelable(BaseServiceTransferPageModel.class.getClassLoader());
        // fallbackResponse is written with its concrete class name, so any BaseResponse subtype
        // can come back here.
        fallbackResponse = in.readParcelable(BaseResponse.class.getClassLoader());
    }

    public static final Creator<BaseServiceTransferModel> CREATOR = new Parcelable.Creator<BaseServiceTransferModel>() {
        @Override
        public BaseServiceTransferModel createFromParcel(Parcel in) {
            return new BaseServiceTransferModel(in);
        }

        @Override
        public BaseServiceTransferModel[] newArray(int size) {
            return new BaseServiceTransferModel[size];
        }
    };

    public BaseServiceTransferPageModel getPage() {
        return page;
    }

    public BaseResponse getFallbackResponse() {
        return fallbackResponse;
    }

    public void setFallbackResponse(BaseResponse fallbackResponse) {
        this.fallbackResponse = fallbackResponse;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        // Must stay after page, matching the read order in the parcel constructor.
        dest.writeParcelable(this.fallbackResponse, flags);

    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Uses instanceof, unlike the getClass check elsewhere, so subclass instances can compare
        // equal.
        if (!(o instanceof BaseServiceTransferModel)) {
            return false;
        }

        final BaseServiceTransferModel that = (BaseServiceTransferModel) o;

        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(getPage(), that.getPage())
                .append(getFallbackResponse(), that.getFallbackResponse())
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(19, 19)
                .appendSuper(super.hashCode())
                .append(getPage())
                .append(getFallbackResponse())
                .toHashCode();
    }

    @Override
    public String getPageType() {
        return super.getPageType();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // page must be non-null here. A null or empty actions list both take the fallback path.
        if (getPage().getActions() == null || getPage().getActions().size() == 0) {
            // The fragment gets fallbackResponse, which is null if it was never set.
            BaseTransferServiceFragment nextFragment = BaseTransferServiceFragment.newInstance(getFallbackResponse());
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(nextFragment, this);
        } else {
            // With at least one action, the fragment receives this whole model.
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ServiceTransferActionsFragment.newInstance(this), this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
