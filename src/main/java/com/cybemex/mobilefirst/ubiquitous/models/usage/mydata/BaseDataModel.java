/*
 * Wraps a data-usage page response: it holds a BaseDataPageModel plus an optional secondary
 * response, carries both through parceling, and decides whether the response is cached and which
 * fragment shows it. When the app config reports mobile-first version "3.0", the page type picks
 * one of several usage fragments that are fed the secondary response, and caching is off. In every
 * other case the page goes to MyDataFragment and caching depends on page type and a clear-spot
 * timer. The constructor leaves the secondary response null, so what those version-3.0 fragments
 * receive comes only from setSecondaryResponse or from a parcel.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.mydata;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory.DataHistoryModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.dataUsage.DataUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlUsageModel;

import unnamed.AppConfig;
import unnamed.DataHistoryFragment;
import unnamed.ResponseEventFactory;
import unnamed.UsageMultilineFragment;
import unnamed.MyDataFragment;
import unnamed.NoHistoryFragment;
import unnamed.NoInternationalUsageFragment;
import unnamed.SingleLineUsageFragment;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class BaseDataModel extends BaseResponse {

    /**
     * Rebuilds instances through the protected Parcel constructor, which reads fields in the same
     * order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BaseDataModel> CREATOR = new Parcelable.Creator<BaseDataModel>() {
        @Override
        public BaseDataModel createFromParcel(Parcel in) {
            return new BaseDataModel(in);
        }

        @Override
        public BaseDataModel[] newArray(int size) {
            return new BaseDataModel[size];
        }
    };
    /**
     * The same page model passed to super, kept typed as BaseDataPageModel so its actions and
     * current page can be reached without a cast.
     */
    private BaseDataPageModel dataPageModel;
    /**
     * Filled only by the setter or from a parcel; buildResponseHandlingEven hands it to the chosen
     * fragment and, for some page types, casts it to DataHistoryModel, IntlUsageModel or
     * DataUsageModel.
     */
    private BaseResponse secondaryResponse;


    public BaseDataModel(BaseDataPageModel pageModel, BusinessError businessError) {
        super(pageModel, businessError);
        dataPageModel = pageModel;
    }

    /**
     * Reads superclass state first, then the page model, then the secondary response, mirroring
     * writeToParcel; a new field has to be added at the same position in both methods or every
     * later read shifts.
     */
    protected BaseDataModel(Parcel in) {
        super(in);
        dataPageModel = in.readParcelable(BaseDataPageModel.class.getClassLoader());
        // readParcelable yields null where a null was written, so an unset secondary response
        // comes back as null.
        secondaryResponse = (BaseResponse) in.readParcelable(BaseResponse.class.getClassLoader());
    }

    public BaseDataPageModel getDataPageModel() {
        return dataPageModel;
    }

    public BaseResponse getSecondaryResponse() {
        return secondaryResponse;
    }

    public void setSecondaryResponse(BaseResponse secondaryResponse) {
        this.secondaryResponse = secondaryResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(dataPageModel, flags);
        parcel.writeParcelable(secondaryResponse, flags);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof BaseDataModel)) {
            return false;
        }

        BaseDataModel that = (BaseDataModel) o;

        // Needs superclass equality plus equal page model and secondary response; the instanceof
        // check lets a subclass instance compare equal to a BaseDataModel.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(getDataPageModel(), that.getDataPageModel())
                .append(getSecondaryResponse(), that.getSecondaryResponse())
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects hash alike.
        return new HashCodeBuilder(19, 19)
                .appendSuper(super.hashCode())
                .append(getDataPageModel())
                .append(getSecondaryResponse())
                .toHashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getPageType() {
        return super.getPageType();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Under version "3.0" nothing is cached, whatever the page type.
        if ("3.0".equals(AppConfig.getInstance().getMobileFirstVersion())) {
            return false;
        }
        // Otherwise every page type except "myData" (any letter case) is cached, and a "myData"
        // page is cached only when a clear-spot timer is set; e.g. "MYDATA" with no timer gives
        // false, "usage" gives true.
        return !"myData".equalsIgnoreCase(getPageType()) || AppConfig.getInstance().getClearSpotTimer() != null;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Under "3.0" the first page type that matches picks the fragment; each cast assumes the
        // secondary response has the type that page type implies.
        if ("3.0".equals(AppConfig.getInstance().getMobileFirstVersion())) {
            if ("dataHistory".equals(getPageType())) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(DataHistoryFragment.newInstance((DataHistoryModel) secondaryResponse), this);
            }  else if ("noInternationalUsage".equals(getPageType())) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(NoInternationalUsageFragment.newInstance(secondaryResponse), this);
            }  else if ("noHistory".equals(getPageType())) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(NoHistoryFragment.newInstance(secondaryResponse), this);
            } else if ("internationalUsage".equals(getPageType()) || "international5gVoiceUsage".equals(getPageType())) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ResponseEventFactory.newInstance((IntlUsageModel) secondaryResponse), this);
            } else if ("usage".equals(getPageType()) || "familyBaseUsage".equals(getPageType()) ||
                    "unlimitedPlanUsage".equals(getPageType())) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(UsageMultilineFragment.newInstance((DataUsageModel) secondaryResponse), this);
            } else if ("my5gVoiceData".equals(getPageType()) || "usageDetails".equals(getPageType())) {
                return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(SingleLineUsageFragment.newInstance((DataUsageModel) secondaryResponse), this);
            }
        }
        // Any unmatched page type, and every page type under other versions, shows MyDataFragment
        // built from this model; all branches place the replacement on the back stack.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(MyDataFragment.newInstance(this), this);
    }
}
