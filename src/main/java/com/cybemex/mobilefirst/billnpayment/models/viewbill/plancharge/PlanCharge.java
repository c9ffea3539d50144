/*
 * Models one charge line of a bill plan: display strings, a highlight flag, an optional list of
 * PlanDevice entries, an optional OpenPageAction and a footer. Instances are made either with the
 * title-only constructor plus setters, or through PlanChargeBuilder, whose build calls those same
 * setters. The class is Parcelable, so a charge, including its devices and action, can be written
 * to a Parcel and rebuilt from it. The private Parcel constructor and writeToParcel must agree
 * field by field.
 */
package com.cybemex.mobilefirst.billnpayment.models.viewbill.plancharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.List;

public class PlanCharge implements Parcelable {

    private String title;
    private String subtitle;
    private String amount;
    private String description;
    private String date;
    private String status;
    /**
     * Written and read through ParcelableExtensor rather than a Parcel method, so both the reader
     * and the writer must keep using that same pair.
     */
    private boolean highlighted;

    private String imageName;
    /**
     * Stays null unless set. The Parcel round trip keeps null as null, because writeTypedList
     * records a missing list and createTypedArrayList returns null for it.
     */
    private List<PlanDevice> devices;
    private OpenPageAction pageAction;
    private String footer;

    /**
     * Only the title is fixed here; every other field starts as null or false until a setter runs.
     */
    public PlanCharge(final String title) {
        super();
        this.title = title;
    }

    /**
     * Order is title, subtitle, description, amount, date, status, imageName, highlighted,
     * devices, pageAction, footer, matching writeToParcel. Description comes before amount here
     * and in the writer, unlike the order of the field declarations.
     */
    private PlanCharge(final Parcel in) {
        this.title = in.readString();
        this.subtitle = in.readString();
        this.description = in.readString();
        this.amount = in.readString();
        this.date = in.readString();
        this.status = in.readString();
        this.imageName = in.readString();
        this.highlighted = ParcelableExtensor.read(in);
        this.devices = in.createTypedArrayList(PlanDevice.CREATOR);
        // Uses OpenPageAction's class loader so the stored action type can be resolved when the
        // Parcel is read; a null action comes back as null.
        this.pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        this.footer = in.readString();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.description);
        dest.writeString(this.amount);
        dest.writeString(this.date);
        dest.writeString(this.status);
        dest.writeString(this.imageName);
        ParcelableExtensor.write(dest, this.highlighted);
        dest.writeTypedList(this.devices);
        dest.writeParcelable(this.pageAction, flags);
        dest.writeString(this.footer);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * PlanChargeSection passes this creator to createTypedArrayList to rebuild its charges;
     * newArray supports typed array creation.
     */
    public static final Creator<PlanCharge> CREATOR = new Creator<PlanCharge>() {
        @Override
        public PlanCharge createFromParcel(final Parcel in) {
            return new PlanCharge(in);
        }

        @Override
        public PlanCharge[] newArray(final int size) {
            return new PlanCharge[size];
        }
    };

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getDescription() {
        return this.description;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getDate() {
        return this.date;
    }

    public String getStatus() {
        return this.status;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setAmount(final String amount) {
        this.amount = amount;
    }

    public void setDate(final String date) {
        this.date = date;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setImageName(final String imageName) {
        this.imageName = imageName;
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this charge.
     */
    public List<PlanDevice> getDevices() {
        return this.devices;
    }

    public void setDevices(final List<PlanDevice> devices) {
        this.devices = devices;
    }

    public OpenPageAction getPageAction() {
        return this.pageAction;
    }

    public void setPageAction(final OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }

    public String getFooter() {
        return this.footer;
    }

    public void setFooter(final String footer) {
        this.footer = footer;
    }

    /**
     * Collects the same fields as PlanCharge and hands them over in build. Each method stores its
     * argument and returns this for chaining, and any field left unset reaches the charge as null
     * or false.
     */
    public static class PlanChargeBuilder {
        private String title;
        private String subtitle;
        private String description;
        private String amount;
        private String date;
        private String status;
        private String imageName;
        private boolean highlighted;
        private List<PlanDevice> devices;
        private OpenPageAction pageAction;
        private String footer;

        public PlanChargeBuilder(final String title) {
            this.title = title;
        }

        public PlanChargeBuilder subtitle(final String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public PlanChargeBuilder amount(final String amount) {
            this.amount = amount;
            return this;
        }

        public PlanChargeBuilder description(final String description) {
            this.description = description;
            return this;
        }

        public PlanChargeBuilder date(final String date) {
            this.date = date;
            return this;
        }

        public PlanChargeBuilder status(final String status) {
            this.status = status;
            return this;
        }

        public PlanChargeBuilder imageName(final String imageName) {
            this.imageName = imageName;
            return this;
        }

        public PlanChargeBuilder highlighted(final boolean highlighted) {
            this.highlighted = highlighted;
            return this;
        }

        public PlanChargeBuilder devices(final List<PlanDevice> devices) {
            this.devices = devices;
            return this;
        }

        public PlanChargeBuilder pageAction(final OpenPageAction pageAction) {
            this.pageAction = pageAction;
            return this;
        }

        public PlanChargeBuilder footer(final String footer) {
            this.footer = footer;
            return this;
        }

        /**
         * Creates a new charge on each call, so the builder can be reused. The devices list and
         * page action are passed by reference, so two charges built from one builder share them.
         */
        public PlanCharge build() {
            final PlanCharge charge = new PlanCharge(this.title);
            charge.setSubtitle(this.subtitle);
            charge.setAmount(this.amount);
            charge.setDate(this.date);
            charge.setStatus(this.status);
            charge.setImageName(this.imageName);
            charge.setHighlighted(this.highlighted);
            charge.setDevices(this.devices);
            charge.setPageAction(this.pageAction);
            charge.setFooter(this.footer);
            charge.setDescription(this.description);
            return charge;
        }
    }
}
