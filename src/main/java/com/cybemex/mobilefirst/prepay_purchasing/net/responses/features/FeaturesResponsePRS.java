/*
 * Holds a parsed features-page response. Gson fills the three private fields from the JSON keys
 * PageMap, Page and ModuleMap. The getters only read them, and no code in this class sets them, so
 * a getter returns null when its key is absent from the JSON.
 */
package com.cybemex.mobilefirst.prepay_purchasing.net.responses.features;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.BasePage3;
import unnamed.IntlPlanDetailResponse;
import unnamed.IntlPlanModule;

public class FeaturesResponsePRS extends BaseResponse
{

    @SerializedName("PageMap")
    private IntlPlanDetailResponse pageMap;

    @SerializedName("Page")
    private BasePage3 page;

    @SerializedName("ModuleMap")
    private IntlPlanModule moduleMap;

    public BasePage3 getPage() {
        return page;
    }

    public IntlPlanModule getModuleMap() {
        return moduleMap;
    }

    public IntlPlanDetailResponse getPageMap() {
        return pageMap;
    }

    /**
     * No-argument constructor for Gson to instantiate through; it passes no page type or header up
     * to BaseResponse.
     */
    protected FeaturesResponsePRS() {
        super((String) null, (String) null);
    }
}
