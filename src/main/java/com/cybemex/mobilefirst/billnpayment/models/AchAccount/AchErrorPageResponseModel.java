/*
 * A server response describing an error page for the bank-account flow, with a title, subtitle,
 * message, footer and one primary button. The constructor turns the raw ButtonAction into an
 * Action and passes page type and browser URL to BaseResponse. buildResponseHandlingEven wraps the
 * model in an AchBankErrorFragment delivered through a replace-fragment event. Parcelling writes
 * the base fields first, then the subclass fields.
 */
package com.cybemex.mobilefirst.billnpayment.models.AchAccount;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import unnamed.AchBankErrorFragment;

public class AchErrorPageResponseModel extends BaseResponse {

    private Action primaryButtonAction;
    private String message;
    private String subTitle;
    private String title;
    private String footerMessage;


    public AchErrorPageResponseModel(ButtonAction primaryButton, String message,
                                     String subTitle, String title, String footerMessage, String browserUrl, String pageType){
        super(pageType, browserUrl);
        // Converts the button transfer object into the Action model once, at construction, so the
        // parcel carries the converted Action rather than the ButtonAction.
        primaryButtonAction = ActionConverter.buildModel(primaryButton);
        this.message = message;
        this.subTitle = subTitle;
        this.title = title;
        this.footerMessage = footerMessage;
    }


    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public String getMessage() {
        return message;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the parcel constructor calls super(in) before reading
        // anything. The subclass fields follow in this order.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.primaryButtonAction, flags);
        dest.writeString(this.message);
        dest.writeString(this.subTitle);
        dest.writeString(this.title);
        dest.writeString(this.footerMessage);
    }

    protected AchErrorPageResponseModel(Parcel in) {
        super(in);
        this.primaryButtonAction = in.readParcelable(Action.class.getClassLoader());
        this.message = in.readString();
        this.subTitle = in.readString();
        this.title = in.readString();
        this.footerMessage = in.readString();
    }

    public static final Parcelable.Creator<AchErrorPageResponseModel> CREATOR = new Parcelable.Creator<AchErrorPageResponseModel>() {
        @Override
        public AchErrorPageResponseModel createFromParcel(Parcel source) {
            return new AchErrorPageResponseModel(source);
        }

        @Override
        public AchErrorPageResponseModel[] newArray(int size) {
            return new AchErrorPageResponseModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the error screen from this model and wraps it in a replace-fragment event that
        // uses the back stack, with this model attached to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(AchBankErrorFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
