/*
 * Represents the server response for the web browser payment screen: a page model plus a module
 * map that holds the web data. It parcels the BaseResponse fields first, then page and moduleMap,
 * and reads them back in that order. When the response is handled, buildResponseHandlingEven
 * passes the result of NumberInjector.newInstance(this), together with this response, to
 * ResponseHandlingEvent to build the event.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import unnamed.NumberInjector;

public class WebBrowserResponseModelPRS extends BaseResponse {


    private PageModel page;
    private WebBrowserPaymentModuleMapModelPRS moduleMap;


    /**
     * getPage returns this package's PageModel while this override returns the core PageModel
     * type, so the former must be assignable to the latter for this to compile.
     */
    @Override
    public com.cybemex.mobilefirst.core.models.PageModel getPageModel() {
        return getPage();
    }

    /**
     * The three texts go straight to BaseResponse; page and moduleMap stay null until their
     * setters are called.
     */
    public WebBrowserResponseModelPRS(String loadingText, String failureText, String progressBarText) {
        super(loadingText, failureText, progressBarText);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.moduleMap, flags);
    }


    protected WebBrowserResponseModelPRS(Parcel in) {
        super(in);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.moduleMap = in.readParcelable(WebBrowserPaymentModuleMapModelPRS.class.getClassLoader());
    }

    public static final Parcelable.Creator<WebBrowserResponseModelPRS> CREATOR = new Parcelable.Creator<WebBrowserResponseModelPRS>() {
        @Override
        public WebBrowserResponseModelPRS createFromParcel(Parcel source) {
            return new WebBrowserResponseModelPRS(source);
        }

        @Override
        public WebBrowserResponseModelPRS[] newArray(int size) {
            return new WebBrowserResponseModelPRS[size];
        }
    };

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public WebBrowserPaymentModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    public void setModuleMap(WebBrowserPaymentModuleMapModelPRS moduleMap) {
        this.moduleMap = moduleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(NumberInjector.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
