/*
 * Wraps a SelfiePageModel and a string-keyed map of further responses as a BaseResponse, so the
 * response pipeline can cache and show it. Parcel order is the superclass state first, then the
 * page model, then the map, and the Parcel constructor must read in that same sequence. When
 * handled, buildResponseHandlingEven builds a SelfieInStoreFragment from this instance and asks to
 * place it on the back stack. The cache hooks mark the response to be cached in deep mode.
 */
package com.cybemex.mobilefirst.inStore.Selfie.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;

import java.util.Map;

public class SelfieInStoreModel extends BaseResponse implements Parcelable
{
    private SelfiePageModel pageModel;
    private Map<String, BaseResponse> pageMap;

    public SelfieInStoreModel(String pageType, String pageName) {
        super(pageType,pageName);
    }

    protected SelfieInStoreModel(Parcel in) {
        super(in);
        // Uses SelfiePageModel's class loader so the nested Parcelable type can be resolved. It
        // reads back null if null was written.
        pageModel = in.readParcelable(SelfiePageModel.class.getClassLoader());
        this.pageMap = ParcelableExtensor.read(in, String.class,
                BaseResponse.class);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        ParcelableExtensor.write(dest, flags, this.pageMap);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SelfieInStoreModel> CREATOR = new Creator<SelfieInStoreModel>() {
        @Override
        public SelfieInStoreModel createFromParcel(Parcel in) {
            return new SelfieInStoreModel(in);
        }

        @Override
        public SelfieInStoreModel[] newArray(int size) {
            return new SelfieInStoreModel[size];
        }
    };

    /**
     * Overrides the base accessor with the narrower SelfiePageModel type, so callers need no cast.
     */
    @Override
    public SelfiePageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(SelfiePageModel pageModel) {
        this.pageModel = pageModel;
    }

    public static Creator<SelfieInStoreModel> getCREATOR() {
        return CREATOR;
    }

    @Override public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStack(SelfieInStoreFragment.newInstance(this),
                        this);
    }

    @Override public int getCacheMode() {
        return CacheMode.DEEP;
    }

    public Map<String, BaseResponse> getPageMap() {
        return pageMap;
    }

    public void setPageMap(Map<String, BaseResponse> pageMap) {
        this.pageMap = pageMap;
    }

}
