/*
 * Response model for choosing a plan's effective date. It carries a message, title, screen
 * heading, an Action and a list of EffectiveDateData entries. When handled, it returns an event
 * that swaps in a NewPlanStartDateFragment built from itself. Instances come either from a Parcel
 * or from the Builder, which fixes the BaseResponse fields at creation and fills the rest through
 * chained setters.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.NewPlanStartDateFragment;

public class MyPlanEfectiveDateModel extends BaseResponse {
    private String message;
    private String title;
    private String screenHeading;
    private Action action;

    private List<EffectiveDateData> effectiveDates;

    /**
     * Kept in memory only: writeToParcel skips this field and showProgressBar, so after a Parcel
     * round trip they read back as 0 and false.
     */
    private int progressPercent;
    private boolean showProgressBar;

    public MyPlanEfectiveDateModel(String pageType, String screenHeading, String label) {
        super(pageType, screenHeading, label);
    }

    /**
     * The builder's header and presentationStyle go to the BaseResponse constructor as its second
     * and third arguments. Example: builder("p", "Heading", "L").build() passes ("p", "Heading",
     * "L") to super, while this class's screenHeading stays null unless Builder.screenHeading was
     * called. The effectiveDates list is shared with the builder, not copied.
     */
    private MyPlanEfectiveDateModel(Builder builder) {
        this(builder.pageType, builder.header, builder.presentationStyle);
        message = builder.message;
        title = builder.title;
        effectiveDates = builder.effectiveDates;
        action = builder.action;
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

    public Action getAction() {
        return action;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public static Builder builder(String pageType, String screenHeading, String label) {
        return new Builder(pageType, screenHeading, label);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Each call builds a new NewPlanStartDateFragment from this model and wraps it with
        // ResponseHandlingEvent.createEventToReplaceFragment.
        return ResponseHandlingEvent.createEventToReplaceFragment(NewPlanStartDateFragment.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.message);
        dest.writeString(this.title);
        dest.writeString(this.screenHeading);
        // writeTypedList writes the size and then each EffectiveDateData through its own
        // writeToParcel; a null list is written as size -1 and reads back null.
        dest.writeTypedList(this.effectiveDates);
        dest.writeParcelable(this.action, flags);
    }

    protected MyPlanEfectiveDateModel(Parcel in) {
        super(in);
        this.message = in.readString();
        this.title = in.readString();
        this.screenHeading = in.readString();
        // createTypedArrayList rebuilds each element with EffectiveDateData.CREATOR, so this read
        // must sit at the same position writeToParcel used.
        this.effectiveDates = in.createTypedArrayList(EffectiveDateData.CREATOR);
        this.action = in.readParcelable(Action.class.getClassLoader());
    }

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
     * Collects the constructor arguments and the optional fields; each setter returns the same
     * builder. build may be called more than once, and every model it returns shares the builder's
     * list and Action.
     */
    public static final class Builder {
        private String pageType;
        private String header;
        private String presentationStyle;
        private String message;
        private String title;
        private List<EffectiveDateData> effectiveDates;
        private Action action;
        private String screenHeading;

        /**
         * The second and third arguments are stored as header and presentationStyle, not in this
         * builder's screenHeading field, which only screenHeading() sets.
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

        public Builder action(Action action) {
            this.action = action;
            return this;
        }

        public Builder screenHeading(String screenHeading) {
            this.screenHeading = screenHeading;
            return this;
        }

        public MyPlanEfectiveDateModel build() {
            return new MyPlanEfectiveDateModel(this);
        }
    }
}
