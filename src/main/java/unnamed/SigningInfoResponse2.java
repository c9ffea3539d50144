package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the sign-in pages (password sign-in and secure-PIN sign-in): the login page, the
 * optional page map and module map that carry the phone number pages, and ResponseInfo.
 */
public class SigningInfoResponse2 {

	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private Page page;

	@Expose
	@SerializedName("PageMap")
	private PageMap pageMap;

	@Expose
	@SerializedName("ModuleMap")
	private Modules modules;

	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	public void setResponseInfo(ResponseInfo responseInfo) {
		this.responseInfo = responseInfo;
	}

	public Page getPage() {
		return page;
	}

	public PageMap getPageMap() {
		return pageMap;
	}

	public Modules getModules() {
		return modules;
	}

	/**
	 * The login page, plus the fields of the secure-PIN variant of the page.
	 */
	public static class Page extends LoginPageData {

		@Expose
		@SerializedName("screenHeading")
		private String screenHeading;

		@Expose
		@SerializedName("pinLbl")
		private String pinLabel;

		@Expose
		@SerializedName("pinHint")
		private String pinHint;

		@Expose
		@SerializedName("pinErrorMsg")
		private String pinErrorMessage;

		@Expose
		@SerializedName("active")
		private boolean active;

		public String getScreenHeading() {
			return screenHeading;
		}

		public String getPinLabel() {
			return pinLabel;
		}

		public String getPinHint() {
			return pinHint;
		}

		public String getPinErrorMessage() {
			return pinErrorMessage;
		}

		public boolean isActive() {
			return active;
		}
	}

	/**
	 * Pages sent along with the sign-in page; the recover-user-id page follows the forgot
	 * password link.
	 */
	public static class PageMap {

		@Expose
		@SerializedName("recoverUid")
		private PhoneNumberPage2 recoverUid;

		public PhoneNumberPage2 getRecoverUid() {
			return recoverUid;
		}
	}

	/**
	 * Modules of the secure-PIN sign-in page; the phone number page goes with the non-NAS button.
	 */
	public static class Modules {

		@Expose
		@SerializedName("phoneNumberPage")
		private PhoneNumberPage2 phoneNumberPage;

		public PhoneNumberPage2 getPhoneNumberPage() {
			return phoneNumberPage;
		}
	}
}
