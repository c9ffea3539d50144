package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Answer of the prepay create-profile page: the profile page, the terms and guide-line pages of
 * its page map, and ResponseInfo.
 */
public class CreateProfileResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private Page page;

    @SerializedName("PageMap")
    private PageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Page getPage() {
        return page;
    }

    public PageMap getPageMap() {
        return pageMap;
    }

    /**
     * The profile form: email, alternate contact number and user ID.
     */
    public static class Page extends PrepayPage {

        @SerializedName("email")
        private String email;

        @SerializedName("alternateContact")
        private String alternateContact;

        @SerializedName("userId")
        private String userId;

        public String getEmail() {
            return email;
        }

        public String getAlternateContact() {
            return alternateContact;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Pages opened from the profile form.
     */
    public static class PageMap {

        @SerializedName("termsAndConditions")
        private CreateProfileTnC termsAndConditions;

        @SerializedName("guideLine")
        private GuideLine guideLine;

        public CreateProfileTnC getTermsAndConditions() {
            return termsAndConditions;
        }

        public GuideLine getGuideLine() {
            return guideLine;
        }
    }
}
