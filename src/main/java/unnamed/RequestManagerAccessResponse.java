/*
 * Gson model of the request manager access answer: a status block plus a Page that adds optional
 * texts to BasePage4's common fields. Nothing is checked after parsing, so any key missing from
 * the JSON leaves its getter returning null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the "request manager access" page: the page texts on top of the common page fields.
 */
public class RequestManagerAccessResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	/**
	 * Null when the JSON carries no "Page" object; callers must check before reading texts.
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
	 * The request manager access page; every text is optional.
	 */
	public static class Page extends BasePage4 {

		@SerializedName("description")
		private String description;

		@SerializedName("headline")
		private String headline;

		@SerializedName("subtitle")
		private String subtitle;

		@SerializedName("body")
		private String body;

		@SerializedName("hint")
		private String hint;

		@SerializedName("caption")
		private String caption;

		@SerializedName("label")
		private String label;

		/**
		 * Read only from the "extra" key; it has no other use in this model.
		 */
		@SerializedName("extra")
		private String extra;

		public String getDescription() {
			return description;
		}

		public String getHeadline() {
			return headline;
		}

		public String getSubtitle() {
			return subtitle;
		}

		public String getBody() {
			return body;
		}

		public String getHint() {
			return hint;
		}

		public String getCaption() {
			return caption;
		}

		public String getLabel() {
			return label;
		}

		public String getExtra() {
			return extra;
		}
	}
}
