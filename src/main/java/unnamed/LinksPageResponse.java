/*
 * Models a reply of ResponseInfo plus a links page. The inner LinksPage extends Page with a
 * description, message, link heading, offer code, a list of PlanLink3 links, a named button-action
 * map and a map of tag strings. Gson fills all of it from JSON. The response compares and hashes
 * both of its fields, and the page adds its own fields on top of Page's equality and hash.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;
import java.util.Map;

public class LinksPageResponse {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private LinksPage page;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public LinksPage getPage() {
		return page;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		LinksPageResponse jsonResponse = (LinksPageResponse) obj;

		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo).append(page, jsonResponse.page)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(responseInfo).append(page).toHashCode();
	}

	public class LinksPage extends Page {
		@SerializedName("description")
		private String description;

		@SerializedName("ButtonMap")
		private Map<String, ButtonActionWithExtraParams> buttonActionMap;

		/**
		 * Gson reads this map from either the adobeTag or the adobeTagging key and writes it back
		 * under adobeTag.
		 */
		@SerializedName(value = "adobeTag", alternate = "adobeTagging")
		private Map<String, String> adobeTags;

		/**
		 * Links keep the order of the JSON array. That order matters for equals, since List
		 * equality is positional.
		 */
		@SerializedName("Links")
		private List<PlanLink3> links;
		@SerializedName("message")
		private String message;
		@SerializedName("linkHeading")
		private String linkHeading;
		
		/**
		 * offerCode has a getter but takes no part in equals or hashCode, so pages differing only
		 * here compare equal.
		 */
		@SerializedName("offerCode")
		private String offerCode;

		public String getOfferCode() {
			return offerCode;
		}

		public String getLinkHeading() {
			return linkHeading;
		}

		public String getMessage() {
			return message;
		}

		public String getDescription() {
			return description;
		}

		public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
			return buttonActionMap;
		}

		public List<PlanLink3> getLinks() {
			return links;
		}

		public Map<String, String> getAdobeTags() {
			return adobeTags;
		}

		@Override
		public boolean equals(Object obj) {

			if (this == obj) {
				return true;
			}

			if (obj == null || getClass() != obj.getClass()) {
				return false;
			}

			LinksPage linkPage = (LinksPage) obj;

			// Combines Page's equals with six of the seven added fields.
			return new EqualsBuilder().appendSuper(super.equals(obj)).append(linkHeading, linkPage.linkHeading)
					.append(message, linkPage.message).append(description, linkPage.description)
					.append(buttonActionMap, linkPage.buttonActionMap).append(links, linkPage.links)
					.append(adobeTags, linkPage.adobeTags).isEquals();
		}

		@Override
		public int hashCode() {
			// Hashes the same fields as equals so the two stay consistent.
			return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(linkHeading).append(message)
					.append(description).append(buttonActionMap).append(links).append(adobeTags).toHashCode();
		}
	}

}
