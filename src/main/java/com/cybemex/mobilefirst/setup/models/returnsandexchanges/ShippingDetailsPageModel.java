package com.cybemex.mobilefirst.setup.models.returnsandexchanges;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

/**
 * Page content for shipping details: a title, a message and a list of detail rows, each with an
 * optional action.
 */
public class ShippingDetailsPageModel implements Parcelable {

    private String title;
    private String message;
    private List<Details> details;
    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title
     *     the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message
     *     the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return the details
     */
    public List<Details> getDetails() {
        return details;
    }

    /**
     * @param details
     *     the details to set
     */
    public void setDetails(List<Details> details) {
        this.details = details;
    }

    /**
     * Needed by code that builds the page and then fills it through the setters; every field stays
     * null until set.
     */
    public ShippingDetailsPageModel() {
            /* empty constructor */
    }

    /**
     * The field order must match writeToParcel exactly: title, message, details.
     */
    protected ShippingDetailsPageModel(Parcel in) {
        title = in.readString();
        message = in.readString();
        // A null list written by writeTypedList comes back as null here, not as an empty list.
        // Callers must handle both.
        details = in.createTypedArrayList(Details.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(message);
        // Rows are written by type with no class name per item, so every element must be a Details
        // and not a subclass.
        dest.writeTypedList(details);
    }

    public static final Parcelable.Creator<ShippingDetailsPageModel> CREATOR =
            new Parcelable.Creator<ShippingDetailsPageModel>() {
                @Override
                public ShippingDetailsPageModel createFromParcel(Parcel in) {
                    return new ShippingDetailsPageModel(in);
                }

                @Override
                public ShippingDetailsPageModel[] newArray(int size) {
                    return new ShippingDetailsPageModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals so equal pages always hash alike.
        return new HashCodeBuilder().append(title).append(message).append(details).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ShippingDetailsPageModel)) {
            return false;
        }
        final ShippingDetailsPageModel rhs = (ShippingDetailsPageModel) obj;
        // List equality depends on order, so the same rows in a different order are not equal.
        return new EqualsBuilder().append(title, rhs.title).append(message, rhs.message).append(details, rhs.details).isEquals();
    }


    /**
     * One row of the page. The action may be null and is parceled with its own class name.
     */
    public static class Details implements Parcelable {
        private String title;
        private String message;
        private Action action;

        public Details() {
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public Action getAction() {
            return action;
        }

        public void setAction(Action action) {
            this.action = action;
        }

        public String getTitle() {
            return title;
        }


        public String getMessage() {
            return message;
        }


        /**
         * The read order must match writeToParcel: title, message, action.
         */
        protected Details(Parcel in) {
            title = in.readString();
            message = in.readString();
            // The class loader lets the concrete Action subtype named in the parcel be resolved.
            action = in.readParcelable(Action.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(message);
            dest.writeParcelable(action, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Details> CREATOR =
                new Creator<Details>() {
                    @Override
                    public Details createFromParcel(Parcel in) {
                        return new Details(in);
                    }

                    @Override
                    public Details[] newArray(int size) {
                        return new Details[size];
                    }
                };

        @Override
        public String toString() {
            return ToStringBuilder.reflectionToString(this);
        }

        @Override
        public int hashCode() {
            return new HashCodeBuilder().append(title).append(message).append(action).toHashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Details)) {
                return false;
            }
            final Details rhs = (Details) obj;
            return new EqualsBuilder().append(title, rhs.title).append(message, rhs.message).append(action, rhs.action).isEquals();
        }
    }
}
