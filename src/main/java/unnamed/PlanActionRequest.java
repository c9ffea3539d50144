/*
 * Plan description sent as a request body. The setters fill either the chosen plan's identifying
 * fields or the pager plan's display fields, and each getter returns exactly what its setter
 * stored. Nothing here checks that the two groups stay apart, so a caller may set fields from
 * both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Request body sent with a plan's action: the chosen plan's id, code, type and category, or the
 * title, link text and dates of the plan shown in the explore pager. Fields left unset are not
 * sent.
 */
public class PlanActionRequest {

    /**
     * planId, planCode, planType and planCategory together identify the chosen plan.
     */
    @SerializedName("planId")
    private String planId;

    @SerializedName("planCode")
    private String planCode;

    @SerializedName("planType")
    private String planType;

    @SerializedName("planCategory")
    private String planCategory;

    @SerializedName("title")
    private String title;

    @SerializedName("linkText")
    private String linkText;

    /**
     * Dates are plain strings, sent as given; no format is checked or converted here.
     */
    @SerializedName("startDate")
    private String startDate;

    @SerializedName("endDate")
    private String endDate;

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getPlanCategory() {
        return planCategory;
    }

    public void setPlanCategory(String planCategory) {
        this.planCategory = planCategory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
}
