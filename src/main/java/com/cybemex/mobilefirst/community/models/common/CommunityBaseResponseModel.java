/*
 * Holds the state shared by community responses: a page model, two boolean flags, an action, a map
 * of further responses keyed by string, and a mini guide. Subclasses build on either constructor
 * and call writeToParcel here before writing their own fields, so these base fields always lead
 * the Parcel, right after the BaseResponse fields. It declares no equals or hashCode of its own.
 */
package com.cybemex.mobilefirst.community.models.common;

import android.os.Parcel;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.Map;

public class CommunityBaseResponseModel extends BaseResponse {
    private CommunityPageModel page;

    private boolean expanded;

    private boolean dismissible;

    private Action action;

    /**
     * Nested responses keyed by string; each value is itself a BaseResponse and is parcelled along
     * with this one.
     */
    private Map<String, BaseResponse> pageMap;
    
    private HelperMiniGuide miniGuide;

    public CommunityBaseResponseModel(final String status, final String responseType, final String pageType) {
        super(status, responseType, pageType);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after the BaseResponse part; a
     * field added in one method must go at the same position in the other, or every later read,
     * including those of subclasses, gets the wrong data.
     */
    protected CommunityBaseResponseModel(Parcel in) {
        super(in);
        page = in.readParcelable(CommunityPageModel.class.getClassLoader());
        expanded = ParcelableExtensor.read(in);
        dismissible = ParcelableExtensor.read(in);
        action = in.readParcelable(Action.class.getClassLoader());
        pageMap = ParcelableExtensor.read(in, String.class, BaseResponse.class);
        miniGuide = in.readParcelable(HelperMiniGuide.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Called first by every subclass's writeToParcel, so this block's order fixes where
        // subclass fields start in the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(page, flags);
        ParcelableExtensor.write(dest, expanded);
        ParcelableExtensor.write(dest, dismissible);
        dest.writeParcelable(action, flags);
        ParcelableExtensor.write(dest, flags, pageMap);
        dest.writeParcelable(miniGuide, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CommunityPageModel getPage() {
        return page;
    }

    public void setPage(CommunityPageModel page) {
        this.page = page;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    /**
     * Returns the live map, not a copy, so edits through it change this response.
     */
    public Map<String, BaseResponse> getPageMap() {
        return pageMap;
    }

    public void setPageMap(Map<String, BaseResponse> pageMap) {
        this.pageMap = pageMap;
    }

    public HelperMiniGuide getMiniGuide() {
        return miniGuide;
    }

    public void setMiniGuide(HelperMiniGuide miniGuide) {
        this.miniGuide = miniGuide;
    }
}
