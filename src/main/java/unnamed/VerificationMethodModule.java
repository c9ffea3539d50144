package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A verification method module: the ways a shipping address can be verified. Absent keys give
 * null.
 */
public class VerificationMethodModule {

    @SerializedName("verificationMethods")
    private List<VerificationMethodDetail> verificationMethods;

    public List<VerificationMethodDetail> getVerificationMethods() {
        return verificationMethods;
    }

    /**
     * One way to verify: its title and description, the value it is sent to, the page it leads
     * to, its method type and whether it is turned off.
     */
    public static class VerificationMethodDetail {

        @SerializedName("title")
        private String title;

        @SerializedName("description")
        private String description;

        @SerializedName("value")
        private String value;

        @SerializedName("pageType")
        private String pageType;

        @SerializedName("disableAction")
        private boolean disableAction;

        @SerializedName("methodType")
        private String methodType;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getValue() {
            return value;
        }

        public String getPageType() {
            return pageType;
        }

        public boolean isDisableAction() {
            return disableAction;
        }

        public String getMethodType() {
            return methodType;
        }
    }
}
