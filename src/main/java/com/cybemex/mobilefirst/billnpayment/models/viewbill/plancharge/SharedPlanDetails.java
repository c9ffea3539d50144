/*
 * Describes a BaseResponse for shared plan details with the same content as PlanChargeDetail
 * except the nested shared part: title, amount, ChangeExplanations, Action, sections of charges,
 * display strings and a collapsed flag. PlanChargeDetail can carry one instance through writeValue
 * and readValue, so this Parcel format matters in both places. Objects are made by
 * SharedPlanDetailsBuilder or by the Parcel constructor, since both constructors are private.
 * buildResponseHandlingEven pairs the response with the fragment from PayInjectable2.getFragment.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.PayInjectable2;
import unnamed.StringUtils2;

public final class SharedPlanDetails extends BaseResponse {
    private String title;
    private String amount;
    private ChangeExplanations explanations;
    private Action action;

    private String imageName;
    private String message;
    private List<PlanChargeSection> sections;
    private String presentationStyle;
    private String notes;
    private boolean collapsed;
    private String subMessage;
    private String caption;
    private String imgURL;

    /**
     * Sets only the base fields and four values; build fills the rest directly.
     */
    private SharedPlanDetails(final String pageType, final String headerText, final String title, final String amount, final ChangeExplanations explanations, final Action action) {
        super(pageType, headerText);
        this.title = title;
        this.amount = amount;
        this.explanations = explanations;
        this.action = action;
    }

    /**
     * Consumes the base part with super(in) first, then reads thirteen fields in the order
     * writeToParcel uses.
     */
    private SharedPlanDetails(final Parcel in) {
        super(in);
        this.title = in.readString();
        this.amount = in.readString();
        // Both Parcelable fields are read with their own class's loader so the concrete types
        // resolve; a null written on the other side reads back as null.
        this.explanations = in.readParcelable(ChangeExplanations.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.imageName = in.readString();
        this.message = in.readString();
        this.sections = in.createTypedArrayList(PlanChargeSection.CREATOR);
        this.presentationStyle = in.readString();
        this.notes = in.readString();
        // One byte per flag: writeToParcel writes 1 or 0, and any value other than 0 is taken as
        // true.
        this.collapsed = in.readByte() != 0;
        this.subMessage = in.readString();
        this.caption = in.readString();
        this.imgURL = in.readString();
    }

    /**
     * Pairs this response with the fragment from PayInjectable2.getFragment and passes both to
     * ResponseHandlingEvent.createEventToReplaceFragment.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PayInjectable2.getFragment(this), this);
    }

    /**
     * Base fields go first to line up with super(in). A new field must be appended at the same
     * position in both this method and the Parcel constructor, or every later value is read from
     * the wrong offset.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeParcelable(this.explanations, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.imageName);
        dest.writeString(this.message);
        // A null sections list is written as a missing list, and createTypedArrayList reads it
        // back as null, not as an empty list.
        dest.writeTypedList(this.sections);
        dest.writeString(this.presentationStyle);
        dest.writeString(this.notes);
        dest.writeByte(this.collapsed ? (byte) 1 : (byte) 0);
        dest.writeString(this.subMessage);
        dest.writeString(this.caption);
        dest.writeString(this.imgURL);
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reached from PlanChargeDetail through readValue, which finds this CREATOR by the class name
     * that writeValue wrote.
     */
    public static final Creator<SharedPlanDetails> CREATOR = new Creator<SharedPlanDetails>() {
        @Override
        public SharedPlanDetails createFromParcel(final Parcel in) {
            return new SharedPlanDetails(in);
        }

        @Override
        public SharedPlanDetails[] newArray(final int size) {
            return new SharedPlanDetails[size];
        }
    };

    public String getTitle() {
        return this.title;
    }

    public String getAmount() {
        return this.amount;
    }

    public ChangeExplanations getExplanations() {
        return this.explanations;
    }

    public Action getAction() {
        return this.action;
    }

    public String getImageName() {
        return this.imageName;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the stored list itself; a caller that modifies it changes this response.
     */
    public List<PlanChargeSection> getSections() {
        return this.sections;
    }

    @Override
    public String getPresentationStyle() {
        return this.presentationStyle;
    }

    /**
     * Overrides the base accessor so the style is kept in this class's own field, which is the one
     * that is parceled and set by the builder.
     */
    @Override
    public void setPresentationStyle(final String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public boolean isCollapsed() {
        return this.collapsed;
    }

    public String getSubMessage() {
        return this.subMessage;
    }

    public String getCaption() {
        return this.caption;
    }

    public String getImgUrl() {
        return this.imgURL;
    }

    /**
     * Mirrors SharedPlanDetails field for field. Every method stores its argument and returns the
     * builder, and unset values reach the result as null or false.
     */
    public static class SharedPlanDetailsBuilder {
        private String pageType;
        private String header;
        private String title;
        private String amount;
        private ChangeExplanations explanations;
        private Action action;
        private String imageName;
        private String message;
        private List<PlanChargeSection> sections;
        private String presentationStyle;
        private String notes;
        private boolean collapsed;
        private String subMessage;
        private String caption;
        private String imgURL;

        public SharedPlanDetailsBuilder(final String pageType, final String header) {
            this.pageType = pageType;
            this.header = header;
        }

        public SharedPlanDetailsBuilder title(final String title) {
            this.title = title;
            return this;
        }

        public SharedPlanDetailsBuilder amount(final String amount) {
            this.amount = amount;
            return this;
        }

        public SharedPlanDetailsBuilder explanations(final ChangeExplanations explanations) {
            this.explanations = explanations;
            return this;
        }

        public SharedPlanDetailsBuilder action(final Action action) {
            this.action = action;
            return this;
        }

        public SharedPlanDetailsBuilder imageName(final String imageName) {
            this.imageName = imageName;
            return this;
        }

        public SharedPlanDetailsBuilder message(final String message) {
            this.message = message;
            return this;
        }

        public SharedPlanDetailsBuilder sections(final List<PlanChargeSection> sections) {
            this.sections = sections;
            return this;
        }

        public SharedPlanDetailsBuilder presentationStyle(final String presentationStyle) {
            this.presentationStyle = presentationStyle;
            return this;
        }

        public SharedPlanDetailsBuilder notes(final String notes) {
            this.notes = notes;
            return this;
        }

        public SharedPlanDetailsBuilder collapsed(final boolean collapsed) {
            this.collapsed = collapsed;
            return this;
        }

        public SharedPlanDetailsBuilder subMessage(final String subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public SharedPlanDetailsBuilder caption(final String caption) {
            this.caption = caption;
            return this;
        }

        public SharedPlanDetailsBuilder imgURL(final String imgURL) {
            this.imgURL = imgURL;
            return this;
        }

        /**
         * Each call creates a new object, but lists and Parcelable values are handed over by
         * reference, so objects built from one builder share them.
         */
        public SharedPlanDetails build() {
            final SharedPlanDetails details = new SharedPlanDetails(this.pageType, this.header, this.title, this.amount, this.explanations, this.action);
            details.imageName = this.imageName;
            details.message = this.message;
            details.sections = this.sections;
            details.presentationStyle = this.presentationStyle;
            details.notes = this.notes;
            details.collapsed = this.collapsed;
            details.subMessage = this.subMessage;
            details.caption = this.caption;
            details.imgURL = this.imgURL;
            return details;
        }
    }

    /**
     * Same rule as in PlanChargeDetail: returns imageName if StringUtils2.isNotEmpty accepts it,
     * otherwise the empty string instead of the stored value.
     */
    public String getSafeImageName() {
        if (StringUtils2.isNotEmpty(this.imageName)) {
            return this.imageName;
        } else {
            return "";
        }
    }
}
