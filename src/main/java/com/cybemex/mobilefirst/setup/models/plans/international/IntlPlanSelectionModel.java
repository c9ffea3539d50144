/*
 * Holds one selectable plan entry for a plan-selection screen and carries it across Android Parcel
 * boundaries. Simple strings, flags and an Action travel directly. writeToParcel flattens the
 * nested pricing, detail and summary objects into the parcel, and the Parcel constructor, which
 * CREATOR calls, rebuilds them piece by piece. Both sides share one fixed sequence of reads and
 * writes, so any added, removed or reordered field must change both in the same way. Outside
 * parceling, the class is a plain bean filled through its setters.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.HeaderSection;
import unnamed.PriceInfoModel;
import unnamed.RateItem;
import unnamed.SectionInfo;

/**
 * Plan Selection intl item model class.
 */

public class IntlPlanSelectionModel implements Parcelable {

    private boolean defaultSelected;
    private String planName;
    private String title;
    private String message;
    private String description;
    private String buttonLabel;
    private String helpText;
    private String footnote;
    private Action action;
    private PriceInfoModel pricing;
    private HeaderSection planDetails;
    private SectionInfo planSummary;
    private String selectedPlanId;
    private List<IntlPlanOffersAdvisoryListPageModel> offersAdvisoryList;
    private boolean showOffers;
    private boolean showSummary;
    private boolean showDisclaimer;
    private String subtitle;
    private String planType;

    public IntlPlanSelectionModel() {
        super();
    }

    /**
     * Rebuilds an item from a parcel. The reads must follow the exact order and types of
     * writeToParcel: one byte, seven strings, the action, then the remaining plan fields. A change
     * on one side must be made on the other too.
     */
    @SuppressWarnings("unchecked")
    protected IntlPlanSelectionModel(Parcel in) {
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        defaultSelected = in.readByte() != 0;
        planName = in.readString();
        title = in.readString();
        message = in.readString();
        description = in.readString();
        buttonLabel = in.readString();
        helpText = in.readString();
        footnote = in.readString();
        // Null is allowed: writeParcelable writes a null marker for a null action, and
        // readParcelable returns null for it. Action's class loader is passed so the concrete
        // class can be found.
        action = in.readParcelable(Action.class.getClassLoader());
        // pricing, planDetails and planSummary are not Parcelable, so they travel field by field.
        if (in.readByte() != 0) {
            // A leading byte of 1 means pricing was non-null when written. With 0 the field stays
            // null, and nothing else of pricing is in the parcel.
            pricing = new PriceInfoModel();
            pricing.setTitle(in.readString());
            // This is the link count, or -1 when the writer had a null list. With -1 the loop is
            // skipped and setLinks is never called; with 0 an empty list is set, so null and empty
            // stay distinct. Example: two links give the count 2, followed by two groups of title,
            // selected byte and action.
            int count = in.readInt();
            if (count >= 0) {
                List<ActionItem> links = new ArrayList<ActionItem>();
                for (int i = 0; i < count; i++) {
                    ActionItem item = new ActionItem();
                    item.setTitle(in.readString());
                    item.setSelected(in.readByte() != 0);
                    item.setAction((Action) in.readParcelable(Action.class.getClassLoader()));
                    links.add(item);
                }
                pricing.setLinks(links);
            }
        }
        // Uses the same presence-byte scheme as pricing: 0 leaves planDetails null, and 1 is
        // followed by the title, a rate count (-1 for a null list) and a header and title per
        // rate.
        if (in.readByte() != 0) {
            planDetails = new HeaderSection();
            planDetails.setTitle(in.readString());
            int count = in.readInt();
            if (count >= 0) {
                List<RateItem> rates = new ArrayList<RateItem>();
                for (int i = 0; i < count; i++) {
                    RateItem rate = new RateItem();
                    rate.setHeader(in.readString());
                    rate.setTitle(in.readString());
                    rates.add(rate);
                }
                planDetails.setRates(rates);
            }
        }
        if (in.readByte() != 0) {
            // Java evaluates constructor arguments left to right, so this reads the active byte,
            // then the label, then the item list, matching the order writeToParcel uses.
            planSummary = new SectionInfo(in.readByte() != 0, in.readString(), in.createStringArrayList());
        }
        selectedPlanId = in.readString();
        // readValue rebuilds whatever writeValue stored, including null, from the type tags in the
        // parcel. The cast to the element type is unchecked, so element types are not verified
        // here.
        offersAdvisoryList = (List<IntlPlanOffersAdvisoryListPageModel>) in.readValue(IntlPlanOffersAdvisoryListPageModel.class.getClassLoader());
        showOffers = in.readByte() != 0;
        showSummary = in.readByte() != 0;
        showDisclaimer = in.readByte() != 0;
        subtitle = in.readString();
        planType = in.readString();
    }

    /**
     * Android and createTypedArrayList in IntlPlanSelectionTemplatePageModel use this to rebuild
     * items through the Parcel constructor.
     */
    public static final Parcelable.Creator<IntlPlanSelectionModel> CREATOR = new Parcelable.Creator<IntlPlanSelectionModel>() {
        @Override
        public IntlPlanSelectionModel createFromParcel(Parcel source) {
            return new IntlPlanSelectionModel(source);
        }

        @Override
        public IntlPlanSelectionModel[] newArray(int size) {
            return new IntlPlanSelectionModel[size];
        }
    };

    public boolean isDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(boolean defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public PriceInfoModel getPricing() {
        return pricing;
    }

    public void setPricing(PriceInfoModel pricing) {
        this.pricing = pricing;
    }

    public HeaderSection getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(HeaderSection planDetails) {
        this.planDetails = planDetails;
    }

    public SectionInfo getPlanSummary() {
        return planSummary;
    }

    public void setPlanSummary(SectionInfo planSummary) {
        this.planSummary = planSummary;
    }

    public String getSelectedPlanId() {
        return selectedPlanId;
    }

    public void setSelectedPlanId(String selectedPlanId) {
        this.selectedPlanId = selectedPlanId;
    }

    public List<IntlPlanOffersAdvisoryListPageModel> getOffersAdvisoryList() {
        return offersAdvisoryList;
    }

    public void setOffersAdvisoryList(List<IntlPlanOffersAdvisoryListPageModel> offersAdvisoryList) {
        this.offersAdvisoryList = offersAdvisoryList;
    }

    public boolean isShowOffers() {
        return showOffers;
    }

    public void setShowOffers(boolean showOffers) {
        this.showOffers = showOffers;
    }

    public boolean isShowSummary() {
        return showSummary;
    }

    public void setShowSummary(boolean showSummary) {
        this.showSummary = showSummary;
    }

    public boolean isShowDisclaimer() {
        return showDisclaimer;
    }

    public void setShowDisclaimer(boolean showDisclaimer) {
        this.showDisclaimer = showDisclaimer;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (defaultSelected ? 1 : 0));
        dest.writeString(planName);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(buttonLabel);
        dest.writeString(helpText);
        dest.writeString(footnote);
        dest.writeParcelable(action, flags);
        // This presence byte is 1 when pricing is non-null. The nested fields follow only in that
        // case, so the reader must check this byte before reading them.
        dest.writeByte((byte) (pricing != null ? 1 : 0));
        if (pricing != null) {
            dest.writeString(pricing.getTitle());
            List<ActionItem> links = pricing.getLinks();
            // -1 marks a null list so the reader can skip setLinks; a non-null list writes its
            // size followed by one entry per element.
            dest.writeInt(links != null ? links.size() : -1);
            if (links != null) {
                for (ActionItem item : links) {
                    dest.writeString(item.getTitle());
                    // Each link writes title, selected byte and action in the order the reader's
                    // loop expects.
                    dest.writeByte((byte) (item.isSelected() ? 1 : 0));
                    dest.writeParcelable(item.getAction(), flags);
                }
            }
        }
        dest.writeByte((byte) (planDetails != null ? 1 : 0));
        if (planDetails != null) {
            dest.writeString(planDetails.getTitle());
            List<RateItem> rates = planDetails.getRates();
            // Rates use the same count rule: -1 for null, otherwise the size, then header and
            // title for each rate.
            dest.writeInt(rates != null ? rates.size() : -1);
            if (rates != null) {
                for (RateItem rate : rates) {
                    dest.writeString(rate.getHeader());
                    dest.writeString(rate.getTitle());
                }
            }
        }
        dest.writeByte((byte) (planSummary != null ? 1 : 0));
        if (planSummary != null) {
            // These are written as active flag, label, items to match the argument order of the
            // SectionInfo constructor call on the reading side.
            dest.writeByte((byte) (planSummary.isActive() ? 1 : 0));
            dest.writeString(planSummary.getLabel());
            dest.writeStringList(planSummary.getItems());
        }
        dest.writeString(selectedPlanId);
        // writeValue stores a type tag with the value, which lets readValue rebuild the list, or
        // null, without a separate presence byte.
        dest.writeValue(offersAdvisoryList);
        dest.writeByte((byte) (showOffers ? 1 : 0));
        dest.writeByte((byte) (showSummary ? 1 : 0));
        dest.writeByte((byte) (showDisclaimer ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeString(planType);
    }
}
