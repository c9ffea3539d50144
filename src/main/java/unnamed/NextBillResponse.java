package unnamed;

import com.cybemex.mobilefirst.billnpayment.models.nextBill.NextBillSectionModel;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Transfer object of the next-bill page: the page block, the landing module (bill sections and
 * dynamic buttons), the charge pages and the response info.
 */
public class NextBillResponse {
    @SerializedName("Page")
    private NextBillPage nextBillPage;
    @SerializedName("ModuleMap")
    private LandingModule landingPage;
    @SerializedName("PageMap")
    private ChargeEnvelope modules;
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public NextBillPage getNextBillPage() {
        return nextBillPage;
    }

    public LandingModule getLandingPage() {
        return landingPage;
    }

    public ChargeEnvelope getModules() {
        return modules;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The landing module: the next-bill sections in display order and the dynamic buttons.
     */
    public static class LandingModule {
        @SerializedName("sections")
        private List<NextBillSectionModel> sections;
        @SerializedName("DynamicButtonModule")
        private ButtonMapHolder dynamicButtons;

        public List<NextBillSectionModel> getSections() {
            return sections;
        }

        public ButtonMapHolder getDynamicButtons() {
            return dynamicButtons;
        }
    }
}
