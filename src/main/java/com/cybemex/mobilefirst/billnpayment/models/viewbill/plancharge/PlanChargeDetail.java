/*
 * Describes a page-level response for the detail of a plan charge: a title, amount,
 * ChangeExplanations, an Action, a list of PlanChargeSection groups of charges, display strings, a
 * collapsed flag and an optional nested SharedPlanDetails. It extends BaseResponse, passes page
 * type and header text to it, and writes the base part to the Parcel before its own fields. Both
 * constructors are private, so instances come from PlanChargeDetailBuilder or from a Parcel.
 * buildResponseHandlingEven hands the response and a fragment to ResponseHandlingEvent.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.PayInjectable3;
import unnamed.StringUtils2;

public final class PlanChargeDetail extends BaseResponse {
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
     * The builder does not fill this field; it is set only through setSharedPlanDetails and
     * travels in the Parcel with writeValue and readValue.
     */
    private SharedPlanDetails sharedPlanDetails;

    /**
     * Private so that creation goes through PlanChargeDetailBuilder or the Parcel path; the
     * builder assigns the remaining fields after this call.
     */
    private PlanChargeDetail(final String pageType, final String headerText, final String title, final String amount, final ChangeExplanations explanations, final Action action) {
        super(pageType, headerText);
        this.title = title;
        this.amount = amount;
        this.explanations = explanations;
        this.action = action;
    }

    /**
     * super(in) must run first and consume exactly what super.writeToParcel wrote, because the
     * fields below are read from where the base part ends. The read order here mirrors
     * writeToParcel line for line.
     */
    private PlanChargeDetail(final Parcel in) {
        super(in);
        this.title = in.readString();
        this.amount = in.readString();
        this.explanations = in.readParcelable(ChangeExplanations.class.getClassLoader());
        this.action = in.readParcelable(Action.class.getClassLoader());
        this.imageName = in.readString();
        this.message = in.readString();
        this.sections = in.createTypedArrayList(PlanChargeSection.CREATOR);
        this.presentationStyle = in.readString();
        this.notes = in.readString();
        // The flag is stored as one byte, 1 for true and 0 for false; any non-zero byte reads back
        // as true.
        this.collapsed = in.readByte() != 0;
        this.subMessage = in.readString();
        this.caption = in.readString();
        this.imgURL = in.readString();
        // readValue returns the object rebuilt from the type tag that writeValue stored, or null
        // when null was written, and the cast narrows it back to SharedPlanDetails.
        this.sharedPlanDetails = (SharedPlanDetails) in.readValue(SharedPlanDetails.class.getClassLoader());
    }

    /**
     * Builds the event from this response and the fragment that PayInjectable3.getFragment returns
     * for it; the fragment choice lives outside this class.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PayInjectable3.getFragment(this), this);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Must stay first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeParcelable(this.explanations, flags);
        dest.writeParcelable(this.action, flags);
        dest.writeString(this.imageName);
        dest.writeString(this.message);
        dest.writeTypedList(this.sections);
        dest.writeString(this.presentationStyle);
        dest.writeString(this.notes);
        dest.writeByte(this.collapsed ? (byte) 1 : (byte) 0);
        dest.writeString(this.subMessage);
        dest.writeString(this.caption);
        dest.writeString(this.imgURL);
        // writeValue is used here instead of writeParcelable, so the reader must use readValue. It
        // also writes a tag that lets null come back as null.
        dest.writeValue(this.sharedPlanDetails);
    }

    /**
     * 0 marks that no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlanChargeDetail> CREATOR = new Creator<PlanChargeDetail>() {
        @Override
        public PlanChargeDetail createFromParcel(final Parcel in) {
            return new PlanChargeDetail(in);
        }

        @Override
        public PlanChargeDetail[] newArray(final int size) {
            return new PlanChargeDetail[size];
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
     * Returns the stored list, not a copy; each section holds its own PlanCharge list.
     */
    public List<PlanChargeSection> getSections() {
        return this.sections;
    }

    @Override
    public String getPresentationStyle() {
        return this.presentationStyle;
    }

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

    public SharedPlanDetails getSharedPlanDetails() {
        return this.sharedPlanDetails;
    }

    public void setSharedPlanDetails(final SharedPlanDetails sharedPlanDetails) {
        this.sharedPlanDetails = sharedPlanDetails;
    }

    /**
     * Holds every value except sharedPlanDetails. Each method stores one value and returns this so
     * calls can be chained, and build may be called more than once, creating a fresh detail each
     * time.
     */
    public static class PlanChargeDetailBuilder {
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

        public PlanChargeDetailBuilder(final String pageType, final String header) {
            this.pageType = pageType;
            this.header = header;
        }

        public PlanChargeDetailBuilder title(final String title) {
            this.title = title;
            return this;
        }

        public PlanChargeDetailBuilder amount(final String amount) {
            this.amount = amount;
            return this;
        }

        public PlanChargeDetailBuilder explanations(final ChangeExplanations explanations) {
            this.explanations = explanations;
            return this;
        }

        public PlanChargeDetailBuilder action(final Action action) {
            this.action = action;
            return this;
        }

        public PlanChargeDetailBuilder imageName(final String imageName) {
            this.imageName = imageName;
            return this;
        }

        public PlanChargeDetailBuilder message(final String message) {
            this.message = message;
            return this;
        }

        public PlanChargeDetailBuilder sections(final List<PlanChargeSection> sections) {
            this.sections = sections;
            return this;
        }

        public PlanChargeDetailBuilder presentationStyle(final String presentationStyle) {
            this.presentationStyle = presentationStyle;
            return this;
        }

        public PlanChargeDetailBuilder notes(final String notes) {
            this.notes = notes;
            return this;
        }

        public PlanChargeDetailBuilder collapsed(final boolean collapsed) {
            this.collapsed = collapsed;
            return this;
        }

        public PlanChargeDetailBuilder subMessage(final String subMessage) {
            this.subMessage = subMessage;
            return this;
        }

        public PlanChargeDetailBuilder caption(final String caption) {
            this.caption = caption;
            return this;
        }

        public PlanChargeDetailBuilder imgURL(final String imgURL) {
            this.imgURL = imgURL;
            return this;
        }

        public PlanChargeDetail build() {
            // pageType and header go to the BaseResponse constructor. The other values are written
            // straight into the private fields, which a nested class may access, so no setters are
            // needed.
            final PlanChargeDetail detail = new PlanChargeDetail(this.pageType, this.header, this.title, this.amount, this.explanations, this.action);
            detail.imageName = this.imageName;
            detail.message = this.message;
            detail.sections = this.sections;
            detail.presentationStyle = this.presentationStyle;
            detail.notes = this.notes;
            detail.collapsed = this.collapsed;
            detail.subMessage = this.subMessage;
            detail.caption = this.caption;
            detail.imgURL = this.imgURL;
            return detail;
        }
    }

    /**
     * Returns imageName when StringUtils2.isNotEmpty accepts it; otherwise returns the empty
     * string instead of the stored value.
     */
    public String getSafeImageName() {
        if (StringUtils2.isNotEmpty(this.imageName)) {
            return this.imageName;
        } else {
            return "";
        }
    }
}
