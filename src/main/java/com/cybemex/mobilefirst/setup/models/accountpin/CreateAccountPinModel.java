/*
 * Holds the content of the account PIN creation screen (title, message, footnote, primary action,
 * FAQ details and analytics values) as a BaseResponse that can be sent as a Parcelable. When the
 * response is handled, buildResponseHandlingEven wraps this model in a new
 * CreateAccountPinFragment and returns an event that replaces the current fragment. The parcel
 * constructor must read its values in exactly the order writeToParcel writes them, and only after
 * the base class has read its own part.
 */
package com.cybemex.mobilefirst.setup.models.accountpin;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.setup.models.ManageAddressFaqDetailsModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.CreateAccountPinFragment;

public class CreateAccountPinModel extends BaseResponse{

    private Action primaryAction;
    @Nullable
    private String title;
    @Nullable
    private String message;
    @Nullable
    private String footnote;
    @Nullable
    private ManageAddressFaqDetailsModel faqDetailsModel;
    /**
     * String-to-string analytics values. The parcel constructor always assigns a fresh HashMap
     * here, so a rebuilt instance never holds null in this field.
     */
    private Map<String, String> analyticsData;

    public static final Parcelable.Creator<CreateAccountPinModel> CREATOR = new Parcelable.Creator<CreateAccountPinModel>() {
        @Override
        public CreateAccountPinModel createFromParcel(Parcel source) {
            return new CreateAccountPinModel(source);
        }

        @Override
        public CreateAccountPinModel[] newArray(int size) {
            return new CreateAccountPinModel[size];
        }
    };

    @Override
    public boolean requiresToBeSaveInCache() {
        // Returns true for every instance of this model, whatever the base class does with the
        // flag.
        return true;
    }

    /**
     * Passes status and message only to BaseResponse. Every field declared here, including this
     * class's own message, stays null until its setter runs.
     */
    public CreateAccountPinModel(String status, String message) {
        super(status, message);
    }

    protected CreateAccountPinModel(Parcel in) {
        // The base class reads its part first, mirroring super.writeToParcel. Reading title before
        // it would shift every later value.
        super(in);
        this.title = in.readString();
        this.message = in.readString();
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.footnote = in.readString();
        // The map is created before the helper is called, so the entries it reads land in a
        // non-null map.
        this.analyticsData = new HashMap<>();
        ParcelableExtensor.readStringMapFromParcel(in, analyticsData);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is base part, title, message, primary action, footnote, then the analytics
        // map. The parcel constructor reads in this same sequence.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.message);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeString(this.footnote);
        ParcelableExtensor.writeStringMapToParcel(dest, flags, analyticsData);
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public void setMessage(@Nullable String message) {
        this.message = message;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    @Nullable
    public ManageAddressFaqDetailsModel getFaqDetailsModel() {
        return faqDetailsModel;
    }

    public void setFaqDetailsModel(@Nullable ManageAddressFaqDetailsModel faqDetailsModel) {
        this.faqDetailsModel = faqDetailsModel;
    }

        /**
         * Override this method to return an instance of the type of the Event that is associated with this ResponseModel
         *
         * @return subclass of ResponseHandlingEvent
         */
        @Override
        public ResponseHandlingEvent buildResponseHandlingEven() {
            // This instance is passed to the fragment factory and is also attached to the event as
            // its response, so one object backs both.
            return ResponseHandlingEvent.createEventToReplaceFragment(CreateAccountPinFragment.newInstance(this), this);
        }

    public void setFootnote(@Nullable String footnote) {
        this.footnote = footnote;
    }

    @Nullable
    public String getFootnote() {
        return footnote;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }
}
