/*
 * Holds the content of the plan review page: text fields, confirm line items, plan summaries and
 * several lists of review plan items, some grouped or keyed by category. The constructor copies
 * page type, header and presentation style from an existing base page model and also passes that
 * model to the superclass. Everything else is filled through setters after construction, and no
 * method here parses, checks or derives values.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MixAndMatchReviewPlanPageModel extends MixAndMatchBasePageModel {

    private List<ConfirmPlanReviewLineItemModel> lineItems;
    private String heading;
    private String disclaimer;
    private String footerNote;
    private String bannerText;
    private String subtitle;
    private String legalText;

    /**
     * One summary model per plan; null until setPlans is called.
     */
    List<MixAndMatchReviewPlanModel> plans;

    /**
     * These item lists start null, so a caller must check for null before iterating a list that
     * was never set.
     */
    List<MixAndMatchReviewPlanItemModel> primaryItems;
    List<MixAndMatchReviewPlanItemModel> secondaryItems;
    List<MixAndMatchReviewPlanItemModel> addOnItems;
    List<MixAndMatchReviewPlanItemModel> summaryItems;
    /**
     * Starts as an empty map, unlike most collections here, so getItemsByCategory returns a usable
     * map before the setter runs. The setter replaces it and accepts null.
     */
    HashMap<String, List<MixAndMatchReviewPlanItemModel>> itemsByCategory = new HashMap<>();
    /**
     * Starts as an empty list of groups, not null.
     */
    List<List<MixAndMatchReviewPlanItemModel>> itemGroups = new ArrayList<>();
    /**
     * Null until setPlanGroups is called; each inner list is one group of review items.
     */
    List<List<MixAndMatchReviewPlanItemModel>> planGroups;


    /**
     * Calls getters on base before the super call completes, so base must not be null.
     */
    public MixAndMatchReviewPlanPageModel(MixAndMatchBasePageModel base) {
        super(base.getPageType(), base.getPageHeader(), base.getPresentationStyle(), base);
    }

    public List<List<MixAndMatchReviewPlanItemModel>> getPlanGroups() {
        return planGroups;
    }

    public void setPlanGroups(List<List<MixAndMatchReviewPlanItemModel>> planGroups) {
        // Stores the caller's list itself, not a copy, so later changes to that list show up here.
        this.planGroups = planGroups;
    }

    public HashMap<String, List<MixAndMatchReviewPlanItemModel>> getItemsByCategory() {
        // Returns the stored map itself, so a caller's changes to it change this model.
        return itemsByCategory;
    }

    public void setItemsByCategory(HashMap<String, List<MixAndMatchReviewPlanItemModel>> itemsByCategory) {
        this.itemsByCategory = itemsByCategory;
    }

    public List<MixAndMatchReviewPlanModel> getPlans() {
        return plans;
    }

    public void setPlans(List<MixAndMatchReviewPlanModel> plans) {
        this.plans = plans;
    }

    public List<MixAndMatchReviewPlanItemModel> getPrimaryItems() {
        return primaryItems;
    }

    public List<MixAndMatchReviewPlanItemModel> getSecondaryItems() {
        return secondaryItems;
    }

    public String getHeading() {
        return heading;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setPrimaryItems(List<MixAndMatchReviewPlanItemModel> primaryItems) {
        this.primaryItems = primaryItems;
    }

    public void setSecondaryItems(List<MixAndMatchReviewPlanItemModel> secondaryItems) {
        this.secondaryItems = secondaryItems;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public List<MixAndMatchReviewPlanItemModel> getAddOnItems() {
        return addOnItems;
    }

    public void setAddOnItems(List<MixAndMatchReviewPlanItemModel> addOnItems) {
        this.addOnItems = addOnItems;
    }

    public List<MixAndMatchReviewPlanItemModel> getSummaryItems() {
        return summaryItems;
    }

    public void setSummaryItems(List<MixAndMatchReviewPlanItemModel> summaryItems) {
        this.summaryItems = summaryItems;
    }

    public String getFooterNote() {
        return footerNote;
    }

    public void setFooterNote(String footerNote) {
        this.footerNote = footerNote;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public List<ConfirmPlanReviewLineItemModel> getLineItems() {
        return lineItems;
    }

    public void setLineItems(List<ConfirmPlanReviewLineItemModel> lineItems) {
        this.lineItems = lineItems;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLegalText() {
        return legalText;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }
}
