/*
 * Holds a terms-and-conditions page response: a title and subtitle fixed at construction, plus a
 * primary action, an accepted flag and legal text. buildResponseHandlingEven hands the model to
 * EnrollmentTncEventFactory and wraps the result in a replace-fragment event that keeps the back
 * stack. The model moves between components by Parcel. writeToParcel and the Parcel constructor
 * must stay in step: superclass state first, then title, subtitle, action, flag and legal text in
 * that order.
 */
package com.cybemex.mobilefirst.loyalty.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import unnamed.EnrollmentTncEventFactory;

public class VerizonUpEnrollmentTNCModel extends BaseResponse {

    private final String title;
    private final String subtitle;
    private Action primaryAction;
    private boolean accepted;
    private String legalText;

    /**
     * title and subtitle are final and have no setters, so this constructor and the Parcel
     * constructor are the only places that set them.
     */
    public VerizonUpEnrollmentTNCModel(String pageName,
                                       String pageType,
                                       String presentationStyle,
                                       String title,
                                       String subtitle) {
        super(pageName, pageType, presentationStyle);

        this.title = title;
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(
                EnrollmentTncEventFactory.create(this), this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        out.writeString(title);
        out.writeString(subtitle);
        // A null primaryAction is written as a null marker and reads back as null, so it does not
        // shift the fields after it.
        out.writeParcelable(primaryAction, flags);
        ParcelableExtensor.write(out, accepted);
        out.writeString(legalText);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, after super(in) has consumed
     * the superclass state. Moving one read shifts every later field; for example, swapping title
     * and subtitle here would show each text in the other's place.
     */
    protected VerizonUpEnrollmentTNCModel(Parcel in) {
        super(in);

        title = in.readString();
        subtitle = in.readString();
        primaryAction = in.readParcelable(Action.class.getClassLoader());
        accepted = ParcelableExtensor.read(in);
        legalText = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VerizonUpEnrollmentTNCModel> CREATOR =
            new Parcelable.Creator<VerizonUpEnrollmentTNCModel>() {
                @Override
                public VerizonUpEnrollmentTNCModel createFromParcel(Parcel source) {
                    return new VerizonUpEnrollmentTNCModel(source);
                }

                @Override
                public VerizonUpEnrollmentTNCModel[] newArray(int size) {
                    return new VerizonUpEnrollmentTNCModel[size];
                }
            };

}
