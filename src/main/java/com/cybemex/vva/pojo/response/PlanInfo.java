/*
 * Holds one plan entry for display: ids, plan type, number, account, plan name, data, two
 * descriptions, price and start and end dates, plus two speech strings. At construction each
 * instance builds its own click listener, a PlanInfoClickListener given this instance. It also
 * keeps an optional ClickCallBack that a screen sets, and static accessors read a given instance's
 * callback and plan name. Only actionId, layout and the two speech fields are marked @Expose, so a
 * Gson set to skip unannotated fields fills just those.
 */
package com.cybemex.vva.pojo.response;

import android.view.View;

import com.google.gson.annotations.Expose;

import unnamed.PlanInfoClickListener;

public class PlanInfo {
    /**
     * Static, so one value is shared by every instance; getTag returns it.
     */
    private static String TAG = "PlanInfo";

    /**
     * The class has no setter for this field, so it stays 0 unless Gson or other reflective code
     * fills it.
     */
    @Expose
    private int actionId;

    @Expose
    private String layout;

    private String id;

    private String typeOfPlan;

    private String mdn;
    private String accountName;
    private String plan;
    private String data;
    private String desc;
    private String plan_price;
    private String voiceAssistDesc;

    private String endDate;
    private String effectiveDate;

    @Expose
    private String textToSpeech;
    @Expose
    private String textToSpeech2;

    /**
     * Null until setClickCallBack is called, and getClickCallBack returns it as is, so its users
     * must handle null.
     */
    private ClickCallBack clickCallBack;

    /**
     * Created for each instance as the object is built and passed this, before any setter has run;
     * setClickListener can replace it.
     */
    View.OnClickListener clickListener = new PlanInfoClickListener(this);

    /**
     * A static getter that reads the private field of the given instance; a null planInfo throws
     * NullPointerException.
     */
    public static ClickCallBack getClickCallBack(PlanInfo planInfo) {
        return planInfo.clickCallBack;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getPlanOf(PlanInfo planInfo) {
        return planInfo.plan;
    }

    public String getTextToSpeech() {
        return textToSpeech;
    }

    public void setTextToSpeech(String textToSpeech) {
        this.textToSpeech = textToSpeech;
    }

    public String getTextToSpeech2() {
        return textToSpeech2;
    }

    public void setTextToSpeech2(String textToSpeech2) {
        this.textToSpeech2 = textToSpeech2;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public int getActionId() {
        return actionId;
    }

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getTypeOfPlan() {
        return typeOfPlan;
    }

    public void setTypeOfPlan(String typeOfPlan) {
        this.typeOfPlan = typeOfPlan;
    }

    public String getMDN() {
        return mdn;
    }

    public void setMDN(String mdn) {
        this.mdn = mdn;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPlan() {
        return plan;
    }

    public void setPlan(String plan) {
        this.plan = plan;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getPlanDesc() {
        return desc;
    }

    public void setPlanDesc(String s) {
        this.desc = s;
    }

    /**
     * Returns the voiceAssistDesc field, not desc, which getPlanDesc reads.
     */
    public String getPlanHtmlDesc() {
        return voiceAssistDesc;
    }

    public void setPlanHtmlDesc(String s) {
        this.voiceAssistDesc = s;
    }


    public String getPlanPrice() {
        return plan_price;
    }

    public void setPlanPrice(String s) {
        this.plan_price = s;
    }


    /**
     * getEffectiveDate_end and its setter hold endDate, a field separate from effectiveDate.
     */
    public String getEffectiveDate_end() {
        return endDate;
    }

    public void setEffectiveDate_end(String s) {
        this.endDate = s;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String s) {
        this.effectiveDate = s;
    }

    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setClickCallBack(ClickCallBack cb) {
        this.clickCallBack = cb;
    }

    /**
     * Told when a plan row is tapped. A screen overrides one of the two forms: callBack gets the tapped
     * view and the action id as text, itemClick the label and the action id.
     */
    public interface ClickCallBack {

        /**
         * The default does nothing, so an implementer that overrides only itemClick ignores this
         * form.
         */
        default void callBack(View clickedView, String data) {
        }

        default void itemClick(String optionText, int actionID) {
        }
    }
}
