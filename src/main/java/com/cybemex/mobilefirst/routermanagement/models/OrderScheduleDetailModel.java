/*
 * Response for the order schedule screen that holds a schedule page and a module map alongside the
 * BaseResponse fields. When handled, it replaces the current fragment with an
 * OrderScheduleFragment built from this response. Its parcel form is only what BaseResponse
 * writes, and the Parcel constructor reads only that part. As a result, schedulePage and moduleMap
 * are null in a copy restored from a parcel.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.OrderScheduleFragment;

public class OrderScheduleDetailModel extends BaseResponse
{
    public static final Parcelable.Creator<OrderScheduleDetailModel> CREATOR = new Parcelable.Creator<OrderScheduleDetailModel>()
    {
        @Override
        public OrderScheduleDetailModel createFromParcel(final Parcel in) {
            return new OrderScheduleDetailModel(in);
        }
        
        @Override
        public OrderScheduleDetailModel[] newArray(final int size) {
            return new OrderScheduleDetailModel[size];
        }
    };
    private OrderSchedulePageModel schedulePage;
    private OrderScheduleModuleMapModel moduleMap;
    
    public OrderScheduleDetailModel(final String pageType, final String title) {
        super(pageType, title);
    }

    public OrderSchedulePageModel getSchedulePage() {
        return this.schedulePage;
    }

    public void setSchedulePage(final OrderSchedulePageModel schedulePage) {
        this.schedulePage = schedulePage;
    }

    public OrderScheduleModuleMapModel getModuleMap() {
        return this.moduleMap;
    }

    public void setModuleMap(final OrderScheduleModuleMapModel moduleMap) {
        this.moduleMap = moduleMap;
    }
    
    protected OrderScheduleDetailModel(final Parcel in) {
        super(in);
    }
    
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses createEventToReplaceFragment here, not the back-stack variant that
        // OrderResponseModel uses.
        return ResponseHandlingEvent.createEventToReplaceFragment(OrderScheduleFragment.newInstance(this), this);
    }
}
