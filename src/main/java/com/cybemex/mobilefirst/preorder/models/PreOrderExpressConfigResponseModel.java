/*
 * Response that pairs an express configuration page with a map of cached response pages keyed by
 * string. Both are parcelled after the BaseResponse fields. When the response is handled, it
 * builds PreOrderExpressConfigFragment from itself and asks for a replace-fragment event in the
 * back stack, using the no-pop variant.
 */
package com.cybemex.mobilefirst.preorder.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

import unnamed.PreOrderExpressConfigFragment;

public class PreOrderExpressConfigResponseModel extends BaseResponse {

    private PreOrderExpressConfigPageModel pageModel;

    /**
     * Each value is a PreOrderPageCacheResponseModel, which opens its own web view fragment when
     * handled.
     */
    private Map<String, PreOrderPageCacheResponseModel> pageMap;

    /**
     * Only fills the BaseResponse fields; the page and the map stay null until their setters run.
     */
    public PreOrderExpressConfigResponseModel(String pageType,
                                              String screenName,
                                              String supportedVersions) {
        super(pageType, screenName, supportedVersions);
    }

    /**
     * Base fields go first, then the page, then the map, and the Parcel constructor reads them in
     * that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        // Written with the flags-taking ParcelableExtensor helper and read back with String keys
        // and PreOrderPageCacheResponseModel values.
        ParcelableExtensor.write(dest, flags, pageMap);
    }

    protected PreOrderExpressConfigResponseModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PreOrderExpressConfigPageModel.class.getClassLoader());
        pageMap = ParcelableExtensor.read(in, String.class, PreOrderPageCacheResponseModel.class);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // The fragment receives this whole response, page and cached page map included.
        PreOrderExpressConfigFragment fragment = PreOrderExpressConfigFragment
                .newInstance(this);
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStackWithNoPop(fragment, this);
    }

    /**
     * @return the pageModel
     */
    public PreOrderExpressConfigPageModel getPage() {
        return pageModel;
    }

    /**
     * @param pageModel
     *            the pageModel to set
     */
    public void setPageModel(PreOrderExpressConfigPageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * @return the pageMap
     */
    public Map<String, PreOrderPageCacheResponseModel> getPageMap() {
        return pageMap;
    }

    /**
     * @param pageMap
     *            the pageMap to set
     */
    public void setPageMap(Map<String, PreOrderPageCacheResponseModel> pageMap) {
        this.pageMap = pageMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PreOrderExpressConfigResponseModel> CREATOR = new Parcelable.Creator<PreOrderExpressConfigResponseModel>() {
        @Override
        public PreOrderExpressConfigResponseModel createFromParcel(Parcel in) {
            return new PreOrderExpressConfigResponseModel(in);
        }

        @Override
        public PreOrderExpressConfigResponseModel[] newArray(int size) {
            return new PreOrderExpressConfigResponseModel[size];
        }
    };
}
