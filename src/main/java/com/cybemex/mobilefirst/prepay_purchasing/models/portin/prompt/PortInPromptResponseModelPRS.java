/*
 * Carries the port-in prompt page on top of BaseResponse state: a page model, a list of
 * PortInItemModel entries and a string map. It can be parcelled and rebuilt, and
 * buildResponseHandlingEven opens a PortInPromptFragment for this response. Write and read follow
 * one fixed order: superclass state, page model, entries, then the string map. Any new field must
 * be added at the same spot in both.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.portin.prompt;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PortInItemModel;
import unnamed.PortInPromptFragment;
import unnamed.ProductDetailUtils;

public class PortInPromptResponseModelPRS extends BaseResponse {

    private PageModel pageModel;
    private Map<String,String> stringMap;
    /**
     * Written with writeList, which stores a class name for each element, so the read side needs
     * the PortInItemModel class loader to rebuild them.
     */
    private List<PortInItemModel> entries;

    public List<PortInItemModel> getEntries() {
        return entries;
    }

    public void setEntries(List<PortInItemModel> entries) {
        this.entries = entries;
    }
    /**
     * Leaves the page model, the entries and the string map null until they are set.
     */
    public PortInPromptResponseModelPRS(String pageType, String title, String screenHeading) {
        super(pageType,title,screenHeading);
    }

    public static Parcelable.Creator<PortInPromptResponseModelPRS> CREATOR = new Parcelable.Creator<PortInPromptResponseModelPRS>() {
        @Override
        public PortInPromptResponseModelPRS createFromParcel(Parcel source) {
            return new PortInPromptResponseModelPRS(source);
        }

        @Override
        public PortInPromptResponseModelPRS[] newArray(int size) {
            return new PortInPromptResponseModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
        dest.writeList(entries);
        ProductDetailUtils.writeStringMapToParcel(dest, flags, stringMap);
    }

    protected PortInPromptResponseModelPRS(Parcel source) {
        super(source);
        pageModel = (PageModel) source.readParcelable(PageModel.class.getClassLoader());
        entries = source.readArrayList(PortInItemModel.class.getClassLoader());
        // The map is created here and the helper fills it in place, so after unparcelling
        // stringMap is a non-null HashMap.
        stringMap = new HashMap<>();
        ProductDetailUtils.readStringMapFromParcel(source, stringMap);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(PortInPromptFragment.newInstance(this), this);

    }

    public PageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }

}
