/*
 * Response that wraps a single PreOrderLinkPageModel. PreOrderExpressConfigResponseModel stores
 * instances of it as the values of its page map. The link page is parcelled after the BaseResponse
 * fields. When the response is handled, it builds PreOrderWebViewFragment from itself and asks for
 * a replace-fragment event in the back stack.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.PreOrderWebViewFragment;

public class PreOrderPageCacheResponseModel extends BaseResponse {
    /**
     * Package-private and may be null; readParcelable returns null when null was written.
     */
    PreOrderLinkPageModel linkPage;

    /**
     * Fills only the BaseResponse fields; linkPage stays null until setLinkPage runs.
     */
    public PreOrderPageCacheResponseModel(String pageType, String screenName, String supportedVersions) {
        super(pageType, screenName, supportedVersions);
    }

    /**
     * @return the linkPage
     */
    public PreOrderLinkPageModel getLinkPage() {
        return linkPage;
    }

    /**
     * @param linkPage
     *            the linkPage to set
     */
    public void setLinkPage(PreOrderLinkPageModel linkPage) {
        this.linkPage = linkPage;
    }

    /**
     * The base fields come first and then the link page, mirroring the Parcel constructor's
     * super(in) followed by readParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(linkPage, flags);
    }

    protected PreOrderPageCacheResponseModel(Parcel in) {
        super(in);
        // PreOrderLinkPageModel's class loader resolves the CREATOR that writeParcelable recorded
        // by class name.
        linkPage = in.readParcelable(PreOrderLinkPageModel.class
                .getClassLoader());
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Unlike the express configuration response, this uses the back-stack event without the
        // no-pop variant.
        PreOrderWebViewFragment fragment = PreOrderWebViewFragment.newInstance(this);
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(fragment, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name, for example when the express configuration response reads
     * its page map.
     */
    public static final Parcelable.Creator<PreOrderPageCacheResponseModel> CREATOR = new Parcelable.Creator<PreOrderPageCacheResponseModel>() {
        @Override
        public PreOrderPageCacheResponseModel createFromParcel(Parcel in) {
            return new PreOrderPageCacheResponseModel(in);
        }

        @Override
        public PreOrderPageCacheResponseModel[] newArray(
                int size) {
            return new PreOrderPageCacheResponseModel[size];
        }
    };
}
