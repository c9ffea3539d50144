/*
 * Start-date screen model whose core fields are fixed once built, while the secondary action,
 * progress percent and progress-bar visibility are left to setters afterward. The static builder
 * method captures the three BaseResponse arguments, chained calls fill in the rest, and build()
 * hands the builder to the private constructor, which chains to the public one. Parcelling covers
 * every field, including those the builder never sets, so a rebuilt instance matches the original.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.NewPlanStartDateFragment2;

/**
 * Response for choosing when a plan change starts: title, message, the selectable dates, the
 * primary (continue) and secondary actions, and the bottom progress. It is built through Builder
 * and shown by NewPlanStartDateFragment2.
 */
public class MyPlanEfectiveDateModel extends BaseResponse {
    private String message;
    private String title;
    private String screenHeading;
    private Action primaryAction;
    private Action secondaryAction;

    private List<EffectiveDateData> effectiveDates;

    /**
     * progressPercent stays 0 and showProgressBar stays false unless their setters are called,
     * because the builder cannot set them.
     */
    private int progressPercent;
    private boolean showProgressBar;

    public MyPlanEfectiveDateModel(String pageType, String screenHeading, String label) {
        super(pageType, screenHeading, label);
    }

    /**
     * The screenHeading given to the builder's constructor becomes the base header; the
     * screenHeading field comes from Builder.screenHeading.
     */
    private MyPlanEfectiveDateModel(Builder builder) {
        // Chaining to the public constructor sets up BaseResponse before any builder value is
        // copied. The builder's list reference is stored as is, so later changes to that list show
        // up in this model.
        this(builder.pageType, builder.header, builder.presentationStyle);
        message = builder.message;
        title = builder.title;
        effectiveDates = builder.effectiveDates;
        primaryAction = builder.primaryAction;
        screenHeading = builder.screenHeading;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(int progressPercent) {
        this.progressPercent = progressPercent;
    }

    public boolean isShowProgressBar() {
        return showProgressBar;
    }

    public void setShowProgressBar(boolean showProgressBar) {
        this.showProgressBar = showProgressBar;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public List<EffectiveDateData> getEffectiveDates() {
        return effectiveDates;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * These arguments go to the base response; the other builder fields default to null.
     */
    public static Builder builder(String pageType, String screenHeading, String label) {
        return new Builder(pageType, screenHeading, label);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The same object is passed into the new fragment and used as the event's model.
        return ResponseHandlingEvent.createEventToReplaceFragment(NewPlanStartDateFragment2.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads in this same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeString(this.title);
        dest.writeString(this.screenHeading);
        // writeTypedList pairs with createTypedArrayList in the Parcel constructor; a null list
        // stays null after the round trip.
        dest.writeTypedList(this.effectiveDates);
        dest.writeParcelable(this.primaryAction, flags);
        dest.writeParcelable(this.secondaryAction, flags);
        dest.writeInt(this.progressPercent);
        // The boolean travels as a single byte, 1 for true and 0 for false, and the reader treats
        // any nonzero byte as true.
        dest.writeByte(this.showProgressBar ? (byte) 1 : (byte) 0);
    }

    protected MyPlanEfectiveDateModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.title = in.readString();
        this.screenHeading = in.readString();
        // Reads the date list with the EffectiveDateData CREATOR because writeTypedList stored no
        // class names.
        this.effectiveDates = in.createTypedArrayList(EffectiveDateData.CREATOR);
        this.primaryAction = in.readParcelable(Action.class.getClassLoader());
        this.secondaryAction = in.readParcelable(Action.class.getClassLoader());
        this.progressPercent = in.readInt();
        this.showProgressBar = in.readByte() != 0;
    }

    /**
     * Static CREATOR that Android uses to rebuild this class after it has been parcelled.
     */
    public static final Parcelable.Creator<MyPlanEfectiveDateModel> CREATOR = new Parcelable.Creator<MyPlanEfectiveDateModel>() {
        public MyPlanEfectiveDateModel createFromParcel(Parcel source) {
            return new MyPlanEfectiveDateModel(source);
        }

        public MyPlanEfectiveDateModel[] newArray(int size) {
            return new MyPlanEfectiveDateModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each setter stores its value and returns the same builder so calls can be chained. Nothing
     * is validated, so any field that is never set reaches the model as null.
     */
    public static final class Builder {
        private String pageType;
        private String header;
        private String presentationStyle;
        private String message;
        private String title;
        private List<EffectiveDateData> effectiveDates;
        private Action primaryAction;
        private String screenHeading;

        /**
         * Private, so builders can only be created through the static builder method.
         */
        private Builder(String pageType, String screenHeading, String label) {
            this.pageType = pageType;
            this.header = screenHeading;
            this.presentationStyle = label;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder effectiveDates(List<EffectiveDateData> effectiveDates) {
            this.effectiveDates = effectiveDates;
            return this;
        }

        public Builder primaryAction(Action primaryAction) {
            this.primaryAction = primaryAction;
            return this;
        }

        public Builder screenHeading(String screenHeading) {
            this.screenHeading = screenHeading;
            return this;
        }

        /**
         * Each call creates a new model from the builder's current values. One builder can
         * therefore produce several models that share the same list and action references.
         */
        public MyPlanEfectiveDateModel build() {
            return new MyPlanEfectiveDateModel(this);
        }
    }
}
