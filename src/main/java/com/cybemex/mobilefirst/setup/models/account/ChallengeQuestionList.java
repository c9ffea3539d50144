package com.cybemex.mobilefirst.setup.models.account;

import com.google.gson.annotations.SerializedName;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

/**
 * One challenge question, mapped from JSON by Gson through the serialized names. Those names must
 * match the payload keys.
 */
public class ChallengeQuestionList {

	@SerializedName("challengeQstnID")
	private String challengeQstnID;

	@SerializedName("challengeQstn")
	private String challengeQstn;

	@SerializedName("userSelected")
	private boolean userSelected;

	/**
	 * @return the challengeQstnID
	 */
	public String getChallengeQstnID() {
		return challengeQstnID;
	}

	/**
	 * @param challengeQstnID
	 *            the challengeQstnID to set
	 */
	public void setChallengeQstnID(String challengeQstnID) {
		this.challengeQstnID = challengeQstnID;
	}

	/**
	 * @return the challengeQstn
	 */
	public String getChallengeQstn() {
		return challengeQstn;
	}

	/**
	 * @param challengeQstn
	 *            the challengeQstn to set
	 */
	public void setChallengeQstn(String challengeQstn) {
		this.challengeQstn = challengeQstn;
	}

	/**
	 * @return the userSelected
	 */
	public boolean isUserSelected() {
		return userSelected;
	}

	/**
	 * @param userSelected
	 *            the userSelected to set
	 */
	public void setUserSelected(boolean userSelected) {
		this.userSelected = userSelected;
	}

	/**
	 * @return the challenge question
	 */
	public String toString() {
		// Returns only the question text, so it is null when challengeQstn is unset.
		return this.challengeQstn;
	}
	

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Covers the same three fields as equals, so equal questions hash alike.
		return new HashCodeBuilder().append(challengeQstn).append(challengeQstnID).append(userSelected).toHashCode();
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// Uses instanceof, so an instance of a subclass can equal an instance of this class. A
		// null argument returns false.
		if (!(obj instanceof ChallengeQuestionList))
			return false;
		ChallengeQuestionList question = (ChallengeQuestionList) obj;
		return new EqualsBuilder().append(challengeQstnID, question.challengeQstnID).append(challengeQstn,question.challengeQstn).append(userSelected,question.userSelected).build();
	}

}
