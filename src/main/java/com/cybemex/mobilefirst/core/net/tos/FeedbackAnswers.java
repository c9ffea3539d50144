/*
 * Collects one feedback submission: an optional reason id, three answer lists split by question
 * kind, and several flow flags that mirror keys also used by Credentials. Gson maps each field to
 * the key in its annotation, and every field carries @Expose. Boxed types let an absent key stay
 * null, which Gson by default omits when writing, rather than turning into false or 0.
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAnswers {


    /**
     * An Integer rather than an int, so a submission without a reason holds null instead of a
     * misleading 0.
     */
    @Expose
    @SerializedName("FeedBackReasonId")
    private Integer feedBackReasonId;

    /**
     * The three answer lists start empty, so getters return a non-null list when the JSON omits a
     * key or the object is built in code. An explicit JSON null or a setter call with null still
     * replaces a list with null.
     */
    @Expose
    @SerializedName("RatingQuestionsLst")
    private List<RatingQuestionsLst> ratingQuestionsLst = new ArrayList<RatingQuestionsLst>();

    @Expose
    @SerializedName("FreeFormQuestionsLst")
    private List<FreeFormQuestionsLst> freeFormQuestionsLst = new ArrayList<FreeFormQuestionsLst>();

    @Expose
    @SerializedName("OptionBasedQuestionLst")
    private List<OptionBasedQuestionLst> optionBasedQuestionLst = new ArrayList<OptionBasedQuestionLst>();

    @Expose
    @SerializedName("mdn")
    private String mdn;

    @Expose
    @SerializedName("deepLink")
    private Boolean deepLink;

    @Expose
    @SerializedName("firstTimeTnCSkipped")
    private Boolean firstTimeTnCSkipped;

    /**
     * Uses the same userNamePwdFlow key that Credentials maps to inAuthenticationFlow, but it is
     * boxed here, so an absent key means null rather than false.
     */
    @Expose
    @SerializedName("userNamePwdFlow")
    private Boolean userNamePwdFlow;

    @Expose
    @SerializedName("rememberMe")
    private Boolean rememberMe;

    @Expose
    @SerializedName("setReminder")
    private Boolean setReminder;


    public Integer getFeedBackReasonId() {
        return feedBackReasonId;
    }

    public void setFeedBackReasonId(Integer feedBackReasonId) {
        this.feedBackReasonId = feedBackReasonId;
    }

    public List<RatingQuestionsLst> getRatingQuestionsLst() {
        return ratingQuestionsLst;
    }

    /**
     * Stores the given list reference itself, so later changes made through either reference are
     * seen by both.
     */
    public void setRatingQuestionsLst(List<RatingQuestionsLst> ratingQuestionsLst) {
        this.ratingQuestionsLst = ratingQuestionsLst;
    }

    public List<FreeFormQuestionsLst> getFreeFormQuestionsLst() {
        return freeFormQuestionsLst;
    }

    public void setFreeFormQuestionsLst(List<FreeFormQuestionsLst> freeFormQuestionsLst) {
        this.freeFormQuestionsLst = freeFormQuestionsLst;
    }

    public List<OptionBasedQuestionLst> getOptionBasedQuestionLst() {
        return optionBasedQuestionLst;
    }

    public void setOptionBasedQuestionLst(List<OptionBasedQuestionLst> optionBasedQuestionLst) {
        this.optionBasedQuestionLst = optionBasedQuestionLst;
    }

    public String getMdn() {
        return mdn;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public Boolean getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(Boolean deepLink) {
        this.deepLink = deepLink;
    }

    public Boolean getFirstTimeTnCSkipped() {
        return firstTimeTnCSkipped;
    }

    public void setFirstTimeTnCSkipped(Boolean firstTimeTnCSkipped) {
        this.firstTimeTnCSkipped = firstTimeTnCSkipped;
    }

    public Boolean getUserNamePwdFlow() {
        return userNamePwdFlow;
    }

    public void setUserNamePwdFlow(Boolean userNamePwdFlow) {
        this.userNamePwdFlow = userNamePwdFlow;
    }

    public Boolean getRememberMe() {
        return rememberMe;
    }

    public void setRememberMe(Boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    public Boolean getSetReminder() {
        return setReminder;
    }

    public void setSetReminder(Boolean setReminder) {
        this.setReminder = setReminder;
    }
}
