/*
 * Describes one plan on the explore-plans screens: display texts, three boolean flags, a feature
 * list, a button map and an optional ExplorePlanDetails block, all carried across an Android
 * Parcel. writeToParcel and the Parcel constructor walk the same fixed sequence of 28 values,
 * starting with the feature list rather than the title, so the two must be edited together.
 * ExplorePlanDetails holds a typed list of PlanFeatureModel rows, each with its own title,
 * description and action map. Both nested types parcel themselves in the same mirrored way.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;

import java.util.List;
import java.util.Map;

public class ExplorePlanModelPRS implements Parcelable {
    private String title;

    private String amount;

    private String amountUnit;

    /**
     * Like highlighted and sponsored, this flag is stored in the parcel as a single byte rather
     * than through a boolean write.
     */
    private boolean unlimited;

    private String hint;

    private boolean highlighted;

    private String badge;

    private boolean sponsored;

    private String priceLabel;

    private String subText;

    private String caption;

    private String note;

    private ExplorePlanDetails details;

    private String validity;

    private String offerText;

    private String legalNote;

    private List<String> features;

    private String planTag;

    private String subtitle;

    private String footer;

    private String description;

    /**
     * These four fields have package access, so other classes in this package can read them
     * directly. Each is filled through its setter and travels in the parcel after validity.
     */
    String legalText;

    String footerText;

    String disclaimer;

    String tagline;

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel contract. The constructor reads the same 28 values in the
        // same order, so adding, removing or moving one value here without the mirror change
        // shifts every later read. For example, if hint were written before amount, the
        // constructor would store the hint text in amount.
        dest.writeStringList(this.features);
        dest.writeString(this.title);
        dest.writeString(this.amount);
        dest.writeString(this.amountUnit);
        // true becomes byte 1 and false becomes byte 0. The constructor turns any non-zero byte
        // back into true, so a value of 1 yields unlimited true.
        dest.writeByte(this.unlimited ? (byte) 1 : (byte) 0);
        dest.writeString(this.hint);
        dest.writeByte(this.highlighted ? (byte) 1 : (byte) 0);
        dest.writeString(this.badge);
        dest.writeByte(this.sponsored ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceLabel);
        dest.writeString(this.subText);
        dest.writeString(this.caption);
        dest.writeString(this.note);
        // details may be null. writeParcelable then writes a null marker, and readParcelable in
        // the constructor returns null for it.
        dest.writeParcelable(this.details, flags);
        // writeMap writes each key and value through writeValue, so every map value must be a type
        // Parcel can write, such as a Parcelable; an unsupported type makes writeValue throw. A
        // null map is recorded as null.
        dest.writeMap(this.buttonMap);
        dest.writeString(this.planTag);
        dest.writeString(this.subtitle);
        dest.writeString(this.footer);
        dest.writeString(this.description);
        dest.writeString(this.offerText);
        dest.writeString(this.legalNote);
        dest.writeString(this.validity);
        dest.writeString(this.legalText);
        dest.writeString(this.footerText);
        dest.writeString(this.disclaimer);
        dest.writeString(this.tagline);
        dest.writeString(this.discountFlag);
        dest.writeString(this.discountText);
    }

    public ExplorePlanModelPRS() {
    }

    protected ExplorePlanModelPRS(Parcel in) {
        // Reads follow writeToParcel exactly, which is why features comes first here instead of
        // title.
        this.features = in.createStringArrayList();
        this.title = in.readString();
        this.amount = in.readString();
        this.amountUnit = in.readString();
        this.unlimited = in.readByte() != 0;
        this.hint = in.readString();
        this.highlighted = in.readByte() != 0;
        this.badge = in.readString();
        this.sponsored = in.readByte() != 0;
        this.priceLabel = in.readString();
        this.subText = in.readString();
        this.caption = in.readString();
        this.note = in.readString();
        this.details = in.readParcelable(ExplorePlanDetails.class.getClassLoader());
        // The map comes back as a HashMap whose values are rebuilt from the class names writeMap
        // recorded. Those classes are loaded through the loader that also loads OpenPageAction,
        // and a null map reads back as null.
        this.buttonMap = in.readHashMap(OpenPageAction.class.getClassLoader());
        this.planTag = in.readString();
        this.subtitle = in.readString();
        this.footer = in.readString();
        this.description = in.readString();
        this.offerText = in.readString();
        this.legalNote = in.readString();
        this.validity = in.readString();
        this.legalText = in.readString();
        this.footerText = in.readString();
        this.disclaimer = in.readString();
        this.tagline = in.readString();
        this.discountFlag = in.readString();
        this.discountText = in.readString();
    }

    public static final Parcelable.Creator<ExplorePlanModelPRS> CREATOR = new Parcelable.Creator<ExplorePlanModelPRS>() {
        @Override
        public ExplorePlanModelPRS createFromParcel(Parcel source) {
            return new ExplorePlanModelPRS(source);
        }

        @Override
        public ExplorePlanModelPRS[] newArray(int size) {
            return new ExplorePlanModelPRS[size];
        }
    };

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getOfferText() {
        return offerText;
    }

    public void setOfferText(String offerText) {
        this.offerText = offerText;
    }

    public String getLegalNote() {
        return legalNote;
    }

    public void setLegalNote(String legalNote) {
        this.legalNote = legalNote;
    }

    public ExplorePlanDetails getDetails() {
        return details;
    }

    public void setDetails(ExplorePlanDetails details) {
        this.details = details;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(String amountUnit) {
        this.amountUnit = amountUnit;
    }

    public boolean getUnlimited() {
        return unlimited;
    }

    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean getHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public boolean getSponsored() {
        return sponsored;
    }

    public void setSponsored(boolean sponsored) {
        this.sponsored = sponsored;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Map<String, ActionMapModel> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, ActionMapModel> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Keyed by button name. It is parcelled with writeMap between details and planTag, so its
     * position in both parcel methods must stay the same.
     */
    private Map<String, ActionMapModel> buttonMap;

    public String getPlanTag() {
        return planTag;
    }

    public void setPlanTag(String planTag) {
        this.planTag = planTag;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getFooter() {
        return footer;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    private String discountFlag;

    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    private String discountText;

    public String getDiscountText() {
        return discountText;
    }

    public void setDiscountText(String discountText) {
        this.discountText = discountText;
    }

    /**
     * Detail block for a plan: a title, a subtitle and a typed list of feature rows. The parent
     * plan parcels it with writeParcelable, and ExplorePlansDetailsPageModelPRS holds it directly
     * as its page content.
     */
    public static class ExplorePlanDetails implements Parcelable {
        private String title;

        private String subtitle;

        private List<PlanFeatureModel> planFeatures;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            // writeTypedList writes each element through its own writeToParcel without a class
            // name. The constructor must therefore pass PlanFeatureModel.CREATOR to
            // createTypedArrayList. A null list reads back as null.
            dest.writeTypedList(this.planFeatures);
        }

        public ExplorePlanDetails() {
        }

        protected ExplorePlanDetails(Parcel in) {
            this.title = in.readString();
            this.subtitle = in.readString();
            this.planFeatures = in.createTypedArrayList(PlanFeatureModel.CREATOR);
        }

        public static final Parcelable.Creator<ExplorePlanDetails> CREATOR = new Parcelable.Creator<ExplorePlanDetails>() {
            @Override
            public ExplorePlanDetails createFromParcel(Parcel source) {
                return new ExplorePlanDetails(source);
            }

            @Override
            public ExplorePlanDetails[] newArray(int size) {
                return new ExplorePlanDetails[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public List<PlanFeatureModel> getPlanFeatures() {
            return planFeatures;
        }

        public void setPlanFeatures(List<PlanFeatureModel> planFeatures) {
            this.planFeatures = planFeatures;
        }
    }

    /**
     * One feature row of a plan: a title, a description and a map of named Actions. They are
     * parcelled in that order.
     */
    public static class PlanFeatureModel implements Parcelable {
        private String title;

        private String description;

        public Map<String, Action> getButtonMap() {
            return buttonMap;
        }

        public void setButtonMap(Map<String, Action> buttonMap) {
            this.buttonMap = buttonMap;
        }

        private Map<String, Action> buttonMap;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.description);
            dest.writeMap(this.buttonMap);
        }

        public PlanFeatureModel() {
        }

        protected PlanFeatureModel(Parcel in) {
            this.title = in.readString();
            this.description = in.readString();
            // Map values are resolved through Action's class loader. As with the outer plan's
            // button map, the result is a HashMap, and a null map comes back as null.
            this.buttonMap = in.readHashMap(Action.class.getClassLoader());
        }

        public static final Parcelable.Creator<PlanFeatureModel> CREATOR = new Parcelable.Creator<PlanFeatureModel>() {
            @Override
            public PlanFeatureModel createFromParcel(Parcel source) {
                return new PlanFeatureModel(source);
            }

            @Override
            public PlanFeatureModel[] newArray(int size) {
                return new PlanFeatureModel[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

}
