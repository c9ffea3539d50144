/*
 * Response for the scan-code entry screen, made of a typed page, a string-keyed map of module
 * entries and a string-keyed map of further pages. It parcels these after BaseResponse's fields in
 * the order page, modules, pageMapPages, and the Parcel constructor reads them back in that same
 * order. getPageModel hands the typed page to the base class. buildResponseHandlingEven builds a
 * PrepayEnterScanCodeFragment from this response.
 */
package com.cybemex.mobilefirst.prepay.devices.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.PageModel;

import java.util.Map;

import unnamed.PrepayEnterScanCodeFragment;

public class PrepayEnterScanCodeModel extends BaseResponse {

    private PrepayEnterScanCodePageModel page;
    /**
     * Values are resolved with PrepayEnterScanCodeModuleModel's class loader when the map is read
     * back.
     */
    private Map<String, PrepayEnterScanCodeModuleModel> modules;
    private Map<String, PrepayEnterScanCodePageMapPageModel> pageMapPages;

    @Override
    public PageModel getPageModel() {
        // The scan-code page extends PrepayPageModel, so it can be returned where the base class
        // expects a PageModel.
        return getPage();
    }

    public PrepayEnterScanCodePageModel getPage() {
        return page;
    }

    public void setPage(PrepayEnterScanCodePageModel page) {
        this.page = page;
    }

    public Map<String, PrepayEnterScanCodeModuleModel> getModules() {
        return modules;
    }

    public void setModules(Map<String, PrepayEnterScanCodeModuleModel> modules) {
        this.modules = modules;
    }

    public Map<String, PrepayEnterScanCodePageMapPageModel> getPageMapPages() {
        return pageMapPages;
    }

    public void setPageMapPages(Map<String, PrepayEnterScanCodePageMapPageModel> pageMapPages) {
        this.pageMapPages = pageMapPages;
    }

    public PrepayEnterScanCodeModel(String pageType, String screenHeading) {
        super(pageType, screenHeading);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        // writeMap writes each key and value with writeValue, so the values must be a type that
        // Parcel supports, such as Parcelable, for the write to succeed.
        dest.writeMap(this.modules);
        dest.writeMap(this.pageMapPages);
    }

    protected PrepayEnterScanCodeModel(Parcel in) {
        super(in);
        this.page = in.readParcelable(PrepayEnterScanCodePageModel.class.getClassLoader());
        // readHashMap returns a raw HashMap that is assigned unchecked; a null map written earlier
        // comes back here as null.
        this.modules = in.readHashMap(PrepayEnterScanCodeModuleModel.class.getClassLoader());
        // This read must stay after the modules read; the class loader only resolves the page-map
        // values.
        this.pageMapPages = in.readHashMap(PrepayEnterScanCodePageMapPageModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PrepayEnterScanCodeModel> CREATOR = new Parcelable.Creator<PrepayEnterScanCodeModel>() {
        @Override
        public PrepayEnterScanCodeModel createFromParcel(Parcel source) {
            return new PrepayEnterScanCodeModel(source);
        }

        @Override
        public PrepayEnterScanCodeModel[] newArray(int size) {
            return new PrepayEnterScanCodeModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PrepayEnterScanCodeFragment.newInstance(this), this);
    }
}
