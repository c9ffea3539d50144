/*
 * Pairs a FeedbackForm and a FeedbackSubmission read by Gson from the keys Feedback and
 * SubmitFeedback. Comparison, hashing and printing go by those two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class FeedbackContainer {

	@SerializedName("Feedback")
	private FeedbackForm feedback;
	@SerializedName("SubmitFeedback")
	private FeedbackSubmission submitFeedback;

	public FeedbackForm getFeedback() {
		return feedback;
	}

	public FeedbackSubmission getSubmitFeedback() {
		return submitFeedback;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		FeedbackContainer that = (FeedbackContainer) o;

		// Each field is compared with its own equals and null-safely, so two containers whose
		// fields are both null count as equal.
		return new EqualsBuilder()
				.append(feedback, that.feedback)
				.append(submitFeedback, that.submitFeedback)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With both fields null the hash is 17 times 37 times 37, which is 23273, since each null
		// append only multiplies the running total by 37.
		return new HashCodeBuilder(17, 37)
				.append(feedback)
				.append(submitFeedback)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
