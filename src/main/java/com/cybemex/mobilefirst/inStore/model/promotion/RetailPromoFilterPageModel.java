/*
 * Page response for the promo filter screen, adding a parent page type, a title and a
 * key-to-Action button map to the base response. The four constructors only forward to matching
 * BaseResponse constructors. The added fields start null and are filled by setters or by the
 * Parcel constructor, which reads them after the base fields in the order writeToParcel writes
 * them. When the response is handled, the model wraps a new RetailPromoFilterFragment built from
 * itself in a replace-fragment event.
 */
package com.cybemex.mobilefirst.inStore.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailPromoFilterFragment;

import java.util.Map;

/**
 * Page model for the Retail Promo filter screen.
 * Extends BaseResponse with title, parent page type, and a map of action buttons.
 */
public class RetailPromoFilterPageModel extends BaseResponse {
    /**
     * Static and writable through setTAG, so a change is seen by every instance and every caller
     * of getTAG.
     */
    public static String TAG = "RETAIL_PROMO";
    /** Page type of the parent landing page. */
    private String parentPageType;

    private String title;
    /** Map of button key -> action for this filter page. */
    private Map<String, Action> buttonHashMap;

    public RetailPromoFilterPageModel(String requestUrl, String message) {
        super(requestUrl, message);
    }

    public RetailPromoFilterPageModel(String requestUrl, String message, String pageType) {
        super(requestUrl, message, pageType);
    }

    /**
     * Constructor for error-only BaseResponse.
     */
    public RetailPromoFilterPageModel(BusinessError businessError) {
        super(businessError);
    }

    /**
     * Constructor for BaseResponse built from a PageModel and a business error.
     */
    public RetailPromoFilterPageModel(PageModel pageModel, BusinessError error) {
        super(pageModel, error);
    }

    /**
     * Reads parentPageType, then title, then the button map, exactly as writeToParcel writes them
     * after the base fields; any reorder misaligns the parcel.
     */
    protected RetailPromoFilterPageModel(Parcel in) {
        super(in);
        parentPageType = in.readString();
        title = in.readString();
        // Action's class loader is passed so the Parcelable Action values can be rebuilt; a map
        // written as null comes back as null, and any map returns as a HashMap.
        buttonHashMap = in.readHashMap(Action.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(parentPageType);
        dest.writeString(title);
        // writeMap writes each key and value with writeValue, so keys and values must be types a
        // Parcel can write, which Parcelable Action values are.
        dest.writeMap(buttonHashMap);
    }

    public static final Creator<RetailPromoFilterPageModel> CREATOR = new Creator<RetailPromoFilterPageModel>() {
        @Override
        public RetailPromoFilterPageModel createFromParcel(Parcel in) {
            return new RetailPromoFilterPageModel(in);
        }

        @Override
        public RetailPromoFilterPageModel[] newArray(int size) {
            return new RetailPromoFilterPageModel[size];
        }
    };

    public static Creator<RetailPromoFilterPageModel> getCREATOR() {
        return CREATOR;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Map<String, Action> getButtonHashMap() {
        return buttonHashMap;
    }

    public void setButtonHashMap(Map<String, Action> buttonHashMap) {
        this.buttonHashMap = buttonHashMap;
    }
    public static String getTAG() {
        return TAG;
    }

    /**
     * Replaces the shared static value for all instances, not just this one.
     */
    public static void setTAG(String TAG) {
        RetailPromoFilterPageModel.TAG = TAG;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Creates a fresh RetailPromoFilterFragment from this model and passes both to
        // createReplaceFragmentEventInBackStack, so the fragment and the event share this same
        // instance.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(RetailPromoFilterFragment.newInstance(this), this);
    }


}
