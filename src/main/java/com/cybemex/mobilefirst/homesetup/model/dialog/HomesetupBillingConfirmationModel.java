/*
 * Holds a billing confirmation response made of a button map of actions, page, page-map and
 * page-module info, and an enabled flag. The parcel constructor and writeToParcel move the same
 * fields in the same order, after the base class data. buildResponseHandlingEven looks at
 * pageInfo's template and page type to decide how the screen is shown. If neither matches, it pops
 * and updates the current fragment.
 */
package com.cybemex.mobilefirst.homesetup.model.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;

import java.util.Map;

import unnamed.FileLogger2;
import unnamed.HomesetupConfirmationDialog;

public class HomesetupBillingConfirmationModel extends BaseResponse {
    public static final Creator<HomesetupBillingConfirmationModel> CREATOR = new Creator<HomesetupBillingConfirmationModel>() {
        @Override
        public HomesetupBillingConfirmationModel createFromParcel(Parcel in) {
            return new HomesetupBillingConfirmationModel(in);
        }

        @Override
        public HomesetupBillingConfirmationModel[] newArray(int size) {
            return new HomesetupBillingConfirmationModel[size];
        }
    };
    private Map<String, Action> buttonMap;
    private PageMapInfo pageMapInfo;
    private PageInfo pageInfo;
    private PageModuleMapInfo pageModuleMapInfo;
    /**
     * Boxed so that a parcel can carry a null value; isEnabled reports null as false.
     */
    private Boolean enabled=false;

    public HomesetupBillingConfirmationModel(String pageType, String eventCategory) {
        super(pageType, eventCategory);
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public void setPageMapInfo(PageMapInfo pageMapInfo) {
        this.pageMapInfo = pageMapInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public void setPageModuleMapInfo(PageModuleMapInfo pageModuleMapInfo) {
        this.pageModuleMapInfo = pageModuleMapInfo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later read.
     */
    protected HomesetupBillingConfirmationModel(Parcel in) {
        super(in);
        pageMapInfo = in.readParcelable(PageMapInfo.class.getClassLoader());
        pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        pageModuleMapInfo = in.readParcelable(PageModuleMapInfo.class.getClassLoader());
        // 0 = null, 1 = true, 2 = false
        byte enabledVal = in.readByte();
        enabled = enabledVal == 0 ? null : enabledVal == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        FileLogger2.debug("5GHome", "HomesetupBillingConfirmationModel  buildResponseHandlingEven");
        // The checks run in order. A universal error template wins even when the page type would
        // also match the second branch. A null pageInfo skips both branches and falls through to
        // pop and update.
        if(pageInfo!=null && "fghsUniversalError".equalsIgnoreCase(pageInfo.getTemplate())) {
            return ResponseHandlingEvent.createEventToShowConfirmationDialog(this);
        } else if(pageInfo!=null && ("geminiFivegInternetEnabled".equalsIgnoreCase(pageInfo.getPageType()) || "fghsFullImageConfirmationTemplate".equalsIgnoreCase(pageInfo.getTemplate()) )) {
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(HomesetupConfirmationDialog.newInstance(this), this);
        } else {
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        }
    }

    public boolean isEnabled() {
        // Unboxing a null Boolean would throw, so null maps to false here.
        return enabled == null ? false : enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int getCacheMode() {
        return CacheMode.DEEP;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageMapInfo, flags);
        dest.writeParcelable(pageInfo, flags);
        dest.writeParcelable(pageModuleMapInfo, flags);
        // Must stay the last write so the constructor's final readByte picks it up. For example,
        // false writes 2, which reads back as false.
        dest.writeByte((byte) (enabled == null ? 0 : enabled ? 1 : 2));
    }
}
