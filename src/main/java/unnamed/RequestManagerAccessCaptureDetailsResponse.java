/*
 * Gson model of the capture-details answer for a manager access request: a status block and a Page
 * that adds the requester's field labels and texts to BasePage4's common fields. A field is filled
 * only when its JSON key matches the SerializedName exactly, so an absent or differently cased key
 * leaves the getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the page that captures the requester's details (name, phone number, email) for a
 * manager access request.
 */
public class RequestManagerAccessCaptureDetailsResponse {

	/**
	 * Read from the capitalised "ResponseInfo" key; a lower-case "responseInfo" in the JSON would
	 * leave this null.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	/**
	 * Null when the JSON has no "Page" object, so callers must check it before reading any text.
	 */
	@SerializedName("Page")
	private Page page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public Page getPage() {
		return page;
	}

	/**
	 * Field labels and texts of the capture details page; every text is optional.
	 */
	public static class Page extends BasePage4 {

		@SerializedName("firstName")
		private String firstName;

		@SerializedName("headline")
		private String headline;

		@SerializedName("description")
		private String description;

		@SerializedName("lastName")
		private String lastName;

		@SerializedName("subtitle")
		private String subtitle;

		@SerializedName("note")
		private String note;

		@SerializedName("phoneNumber")
		private String phoneNumber;

		@SerializedName("confirmation")
		private String confirmation;

		@SerializedName("email")
		private String email;

		@SerializedName("buttonLabel")
		private String buttonLabel;

		@SerializedName("footerText")
		private String footerText;

		public String getFirstName() {
			return firstName;
		}

		public String getHeadline() {
			return headline;
		}

		public String getDescription() {
			return description;
		}

		public String getLastName() {
			return lastName;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getNote() {
			return note;
		}

		public String getPhoneNumber() {
			return phoneNumber;
		}

		public String getConfirmation() {
			return confirmation;
		}

		public String getEmail() {
			return email;
		}

		public String getButtonLabel() {
			return buttonLabel;
		}

		public String getFooterText() {
			return footerText;
		}
	}
}
