/*
 * Holds a challenge-question response: a ResponseInfo block plus a list of ChallengeQuestionList
 * entries. Gson fills both from the JSON keys named in the annotations. Equality and hashing both
 * use exactly these two fields, so two responses with matching status and question lists count as
 * equal.
 */
package com.cybemex.mobilefirst.setup.models.account;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * This POJO denotes the Challenge questions model for getting Questions.
 *
 */

public class UserSecurityQuestions
{
    @SerializedName("ResponseInfo")
    ResponseInfo responseInfo;

    /**
     * Gson reads this from the key challengeQstnsLst, not the Java field name. Renaming the field
     * leaves parsing unchanged, but editing the annotation changes which JSON key is read.
     */
    @SerializedName("challengeQstnsLst")
    List<ChallengeQuestionList> challengeQuestionList;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public List<ChallengeQuestionList> getChallengeQuestionList() {
        return challengeQuestionList;
    }

    public void setChallengeQuestionList(List<ChallengeQuestionList> challengeQuestionList) {
        this.challengeQuestionList = challengeQuestionList;
    }

    /**
     * Uses the same two fields as equals, so objects that compare equal also hash alike; add any
     * new field to both methods.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
                append(responseInfo).
                append(challengeQuestionList).
                toHashCode();
    }

    @Override
    public boolean equals(Object o){
        if(o == this){
            return true;
        }

        // instanceof is false for null, so equals(null) returns false here; instances of
        // subclasses pass this check.
        if(!(o instanceof UserSecurityQuestions)){
            return false;
        }

        UserSecurityQuestions other = (UserSecurityQuestions) o;

        return new EqualsBuilder().
                append(this.responseInfo, other.responseInfo).
                append(this.challengeQuestionList, other.challengeQuestionList).
                isEquals();
    }
}
