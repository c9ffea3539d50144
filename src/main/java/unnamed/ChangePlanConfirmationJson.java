package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson target for the prepay change-plan confirmation response: the page and the module map with
 * its purchase module. Each getter returns null when its key is absent.
 */
public class ChangePlanConfirmationJson {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PrepayPage page;

    @SerializedName("ModuleMap")
    private ModuleMap moduleMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public PrepayPage getPage() {
        return page;
    }

    public ModuleMap getModuleMap() {
        return moduleMap;
    }

    /**
     * The module map: the purchase module.
     */
    public static class ModuleMap {

        @SerializedName(value = "PurchaseModulePR", alternate = "PurchaseModule")
        private PurchaseModule purchaseModule;

        public PurchaseModule getPurchaseModule() {
            return purchaseModule;
        }
    }

    /**
     * The purchase module: title, messages and footer, and the new plan's name, data size, price
     * and description lines.
     */
    public static class PurchaseModule {

        @SerializedName("title")
        private String title;

        @SerializedName("message")
        private String message;

        @SerializedName("subMessage")
        private String subMessage;

        @SerializedName("footer")
        private String footer;

        @SerializedName("planName")
        private String planName;

        @SerializedName("planData")
        private String planData;

        @SerializedName("planPrice")
        private String planPrice;

        @SerializedName("details")
        private List<String> details;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getSubMessage() {
            return subMessage;
        }

        public String getFooter() {
            return footer;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanData() {
            return planData;
        }

        public String getPlanPrice() {
            return planPrice;
        }

        public List<String> getDetails() {
            return details;
        }
    }
}
