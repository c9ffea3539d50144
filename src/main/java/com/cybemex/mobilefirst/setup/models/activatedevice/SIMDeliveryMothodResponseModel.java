/*
 * Response model for choosing how a SIM is delivered, with a title, heading, message, a primary
 * button action, a list of delivery options and a dynamic delivery-method page, all set after
 * construction. Handling it replaces the current fragment with a SimDeliveryMethodFragments
 * instance. It uses the back-stack, no-pop variant of the replace event, unlike the other response
 * models in this package, which use the plain replace event.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.DeliveryInfo;
import unnamed.DynamicPage;
import unnamed.SimDeliveryMethodFragments;

public class SIMDeliveryMothodResponseModel extends BaseResponse {

    private String title;
    private String screenHeading;
    private String message;
    private Action primaryButtonAction;
    private List<DeliveryInfo> deliveryOptions;
    private DynamicPage deliveryMethod;

    public SIMDeliveryMothodResponseModel(String pageType, String pageName) {
        super(pageType, pageName);

    }

    /**
     * Restores only base-class state; the fields here are filled through setters, not from the
     * parcel.
     */
    public SIMDeliveryMothodResponseModel(Parcel in) {
        super(in);
    }

    public static Parcelable.Creator<SIMDeliveryMothodResponseModel> CREATOR =
            new Parcelable.Creator<SIMDeliveryMothodResponseModel>() {
                @Override
                public SIMDeliveryMothodResponseModel createFromParcel(Parcel in) {
                    return new SIMDeliveryMothodResponseModel(in);
                }

                @Override
                public SIMDeliveryMothodResponseModel[] newArray(int size) {
                    return new SIMDeliveryMothodResponseModel[size];
                }
            };

    /**
     * deliveryMethod has a setter but no getter in this class.
     */
    public void setDeliveryMethod(DynamicPage deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStackWithNoPop(
                        SimDeliveryMethodFragments.newInstance(this),
                        this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public List<DeliveryInfo> getDeliveryOptions() {
        return deliveryOptions;
    }

    public void setDeliveryOptions(List<DeliveryInfo> deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
    }
}
