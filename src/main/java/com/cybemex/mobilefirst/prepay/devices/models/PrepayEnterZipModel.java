/*
 * Response for the zip entry screen: a page and a string-keyed map of zip modules, parcelled after
 * BaseResponse's fields. It is the base of PrepayEnterPhoneNumberModel and PrepayEnterPinModel,
 * which keep this layout and override buildResponseHandlingEven to open their own fragments.
 * getPageModel exposes the page to the base class.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.PrepayEnterZipFragment;

public class PrepayEnterZipModel extends BaseResponse {

    private PrepayPageModel page;
    /**
     * Keys are strings; the values are resolved with PrepayEnterZipModuleModel's class loader when
     * the map is read back.
     */
    private Map<String, PrepayEnterZipModuleModel> modules;

    @Override
    public PageModel getPageModel() {
        return getPage();
    }

    public PrepayEnterZipModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    public PrepayPageModel getPage() {
        return page;
    }

    public void setPage(PrepayPageModel page) {
        this.page = page;
    }

    public Map<String, PrepayEnterZipModuleModel> getModules() {
        return modules;
    }

    public void setModules(Map<String, PrepayEnterZipModuleModel> modules) {
        this.modules = modules;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        // The modules are written after the page; PrepayEnterPinModel's Parcel constructor relies
        // on this same order.
        dest.writeMap(this.modules);
    }

    protected PrepayEnterZipModel(Parcel in) {
        super(in);
        this.page = in.readParcelable(PrepayPageModel.class.getClassLoader());
        // A new HashMap is made because readMap fills a given map. A null map written earlier
        // comes back here as empty, while a null page read by readParcelable stays null.
        this.modules = new HashMap<>();
        in.readMap(this.modules, PrepayEnterZipModuleModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayEnterZipModel> CREATOR = new Parcelable.Creator<PrepayEnterZipModel>() {
        @Override
        public PrepayEnterZipModel createFromParcel(Parcel source) {
            return new PrepayEnterZipModel(source);
        }

        @Override
        public PrepayEnterZipModel[] newArray(int size) {
            return new PrepayEnterZipModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Subclasses override this method, so it runs only for instances of this class itself.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEnterZipFragment.newInstance(this), this);
    }
}
