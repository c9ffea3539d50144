/*
 * Holds one plan offer from an explore plans response, with its display strings, price and promo
 * details, action buttons and a nested details block, and carries it between Android components as
 * a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * from features first to extraParameters last, so a field added to one side must go in the same
 * position on the other, or every later field is read from the wrong bytes. ExplorePlanDetails and
 * its list of PlanFeatureModel entries are parceled through their own CREATOR fields.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;
import java.util.Map;

public class PrepayExplorePlanModel implements Parcelable {
    private String amount;
    private String duration;
    /**
     * Parceled as a single byte rather than a boolean, 1 for true and 0 for false, and any
     * non-zero byte reads back as true.
     */
    private boolean recommended;
    private ExplorePlanDetails details;
    /**
     * Written with writeMap, which sends each value through Parcel.writeValue, so every action
     * value must be a type that method supports; it is restored as a HashMap.
     */
    private Map<String, Action> buttonMap;
    private String title;
    private String headline;
    private String subheadline;
    private List<String> features;
    private String badge;
    private String note;
    private String disclaimer;
    private String description;
    private String message;
    private String period;
    private String promoText;
    private String unit;
    /**
     * Written with writeList and read with readArrayList, so each element goes through
     * Parcel.writeValue and the restored list is an ArrayList whatever List type was set.
     */
    private List<PrepayPricingExplorePlansPromoDetailsModel> promoDetails;
    /**
     * Parceled with writeParcelable, so its class name travels with it and a null value
     * round-trips as null.
     */
    private PrepayPricingExplorePlansAmountDetailsModel amountDetails;
    private String currency;
    /**
     * Round-trips through writeMap and readHashMap, so the restored map is a HashMap, or null if
     * null was written, and the iteration order of the original map is not kept.
     */
    private Map<String, String> extraParameters;
    private String amountText;
    String planCode;
    String endDate;
    String startDate;
    String linkText;
    String tag;
    String expiry;
    // The explore plans response of this version carries no plan type or category, so both stay
    // null and the pricing fragment leaves them off the plan request.
    String planType;
    String planCategory;

    public String getExpiry() {
        return expiry;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public String getLinkText() {
        return linkText;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public PrepayExplorePlanModel() {
    }

    /**
     * Must mirror writeToParcel step for step; for example features is read with
     * createStringArrayList to match writeStringList, and a list written as null comes back null
     * rather than empty.
     */
    protected PrepayExplorePlanModel(Parcel in) {
        features = in.createStringArrayList();
        title = in.readString();
        amount = in.readString();
        duration = in.readString();
        recommended = in.readByte() != 0;
        // readParcelable reads the class name stored by writeParcelable and rebuilds through that
        // class's CREATOR, returning null when a null details block was written.
        details = in.readParcelable(ExplorePlanDetails.class.getClassLoader());
        // The OpenPageAction class loader is used to load the classes of the Parcelable action
        // values stored in the map.
        buttonMap = in.readHashMap(OpenPageAction.class.getClassLoader());
        headline = in.readString();
        subheadline = in.readString();
        description = in.readString();
        message = in.readString();
        note = in.readString();
        disclaimer = in.readString();
        badge = in.readString();
        tag = in.readString();
        promoText = in.readString();
        linkText = in.readString();
        period = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        expiry = in.readString();
        unit = in.readString();
        currency = in.readString();
        amountText = in.readString();
        amountDetails = in.readParcelable(PrepayPricingExplorePlansAmountDetailsModel.class.getClassLoader());
        // readArrayList returns a raw ArrayList whose elements are resolved with the promo details
        // class loader.
        promoDetails = in.readArrayList(PrepayPricingExplorePlansPromoDetailsModel.class.getClassLoader());
        planCode = in.readString();
        // String values are read back by the Parcel's built-in string handling, so the loader
        // passed here only matters for Parcelable values.
        extraParameters = in.readHashMap(String.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(features);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(duration);
        dest.writeByte((byte) (recommended ? 1 : 0));
        dest.writeParcelable(details, flags);
        dest.writeMap(buttonMap);
        dest.writeString(headline);
        dest.writeString(subheadline);
        dest.writeString(description);
        dest.writeString(message);
        dest.writeString(note);
        dest.writeString(disclaimer);
        dest.writeString(badge);
        dest.writeString(tag);
        dest.writeString(promoText);
        dest.writeString(linkText);
        dest.writeString(period);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(expiry);
        dest.writeString(unit);
        dest.writeString(currency);
        dest.writeString(amountText);
        dest.writeParcelable(amountDetails, flags);

        dest.writeList(promoDetails);
        dest.writeString(planCode);
        dest.writeMap(extraParameters);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; newArray returns an
     * array of the requested size holding only nulls.
     */
    public static final Creator<PrepayExplorePlanModel> CREATOR = new Creator<PrepayExplorePlanModel>() {
        @Override
        public PrepayExplorePlanModel createFromParcel(Parcel in) {
            return new PrepayExplorePlanModel(in);
        }

        @Override
        public PrepayExplorePlanModel[] newArray(int size) {
            return new PrepayExplorePlanModel[size];
        }
    };

    public List<String> getFeatures() {
        return features;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isRecommended() {
        return recommended;
    }

    public void setRecommended(boolean recommended) {
        this.recommended = recommended;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getSubheadline() {
        return subheadline;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubheadline(String subheadline) {
        this.subheadline = subheadline;
    }

    /**
     * A feature entry of the details block: a title, a description and a button map, parceled in
     * that order.
     */
    public static class PlanFeatureModel implements Parcelable {
        private String title;
        private String description;
        private Map<String, Action> buttonMap;

        public PlanFeatureModel() {
        }

        protected PlanFeatureModel(Parcel in) {
            title = in.readString();
            description = in.readString();
            // Unlike the outer plan, which reads its map with the OpenPageAction loader, this map
            // is read with the Action class loader to resolve Parcelable action values.
            buttonMap = in.readHashMap(Action.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(description);
            dest.writeMap(buttonMap);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by ExplorePlanDetails through createTypedArrayList to rebuild each feature entry.
         */
        public static final Creator<PlanFeatureModel> CREATOR = new Creator<PlanFeatureModel>() {
            @Override
            public PlanFeatureModel createFromParcel(Parcel in) {
                return new PlanFeatureModel(in);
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

        public Map<String, Action> getButtonMap() {
            return buttonMap;
        }

        public void setButtonMap(Map<String, Action> buttonMap) {
            this.buttonMap = buttonMap;
        }
    }

    /**
     * The expanded details of a plan: a title, a subtitle and a list of feature entries, held both
     * inside a plan and directly by the plan details page response.
     */
    public static class ExplorePlanDetails implements Parcelable {
        private String title;
        private String subtitle;
        private List<PlanFeatureModel> features;

        public ExplorePlanDetails() {
        }

        protected ExplorePlanDetails(Parcel in) {
            title = in.readString();
            subtitle = in.readString();
            // createTypedArrayList builds every element with PlanFeatureModel.CREATOR, so an
            // element that was a subclass comes back as a plain PlanFeatureModel; a list written
            // as null comes back null.
            features = in.createTypedArrayList(PlanFeatureModel.CREATOR);
        }

        /**
         * Found by name whenever details are read with readParcelable, as in the outer plan and
         * the details page response.
         */
        public static final Creator<ExplorePlanDetails> CREATOR = new Creator<ExplorePlanDetails>() {
            @Override
            public ExplorePlanDetails createFromParcel(Parcel in) {
                return new ExplorePlanDetails(in);
            }

            @Override
            public ExplorePlanDetails[] newArray(int size) {
                return new ExplorePlanDetails[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(subtitle);
            // writeTypedList writes no class names, only each element's own fields, which is why
            // the reader must be handed the CREATOR to use.
            dest.writeTypedList(features);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PlanFeatureModel> getFeatures() {
            return features;
        }

        public void setFeatures(List<PlanFeatureModel> features) {
            this.features = features;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }

    public String getPlanCode() {
        return planCode;
    }

    public String getPlanType() {
        return planType;
    }

    public String getPlanCategory() {
        return planCategory;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPromoText() {
        return promoText;
    }

    public void setPromoText(String promoText) {
        this.promoText = promoText;
    }

    public List<PrepayPricingExplorePlansPromoDetailsModel> getPromoDetails() {
        return promoDetails;
    }

    public void setPromoDetails(List<PrepayPricingExplorePlansPromoDetailsModel> promoDetails) {
        this.promoDetails = promoDetails;
    }

    public PrepayPricingExplorePlansAmountDetailsModel getAmountDetails() {
        return amountDetails;
    }

    public void setAmountDetails(PrepayPricingExplorePlansAmountDetailsModel amountDetails) {
        this.amountDetails = amountDetails;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    /**
     * Returns 0, declaring no special objects such as file descriptors among the parceled
     * contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setExtraParameters(Map<String, String> extraParameters) {
        this.extraParameters = extraParameters;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmountText() {
        return amountText;
    }

    public void setAmountText(String amountText) {
        this.amountText = amountText;
    }
}
