package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Data passed to the live chat agent: the engagement, agent group, line and sales status with the
 * page the customer is on, and, through the builder, the cart the customer has filled.
 */
public class ChatListener {

    private final DataPass dataPass = new DataPass();
    private final Builder builder = new Builder();

    public DataPass getDataPass() {
        return dataPass;
    }

    public Builder getBuilder() {
        return builder;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static class DataPass {
        private String engagementID;
        private String agentGroupID;
        private String mdn;
        private String salesStatus;
        private final PageDetails pageDetails = new PageDetails();

        public void setEngagementID(String engagementID) {
            this.engagementID = engagementID;
        }

        public void setAgentGroupID(String agentGroupID) {
            this.agentGroupID = agentGroupID;
        }

        public void setMdn(String mdn) {
            this.mdn = mdn;
        }

        public void setSalesStatus(String salesStatus) {
            this.salesStatus = salesStatus;
        }

        public PageDetails getPageDetails() {
            return pageDetails;
        }
    }

    public static class PageDetails {
        private String pageType;
        private String cartCount;

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public void setCartCount(String cartCount) {
            this.cartCount = cartCount;
        }
    }

    public static class Builder {
        private final CartInfo cartInfo = new CartInfo();

        public CartInfo getCartInfo() {
            return cartInfo;
        }
    }

    public static class CartInfo {
        private String pageType;
        private String deviceCount;
        private final List<CartDeviceItem> deviceList = new ArrayList<>();

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }

        public List<CartDeviceItem> getDeviceList() {
            return deviceList;
        }

        /**
         * Identifies the cart's contents: the device count followed by each device's title, finance
         * term and category, so two carts with the same devices give the same key.
         */
        public String getCartKey() {
            StringBuilder key = new StringBuilder(String.valueOf(deviceCount));
            for (CartDeviceItem item : deviceList) {
                key.append('|').append(item.getDeviceTitle())
                        .append('|').append(item.getFinanceTerm())
                        .append('|').append(item.getCategory());
            }
            return key.toString();
        }
    }
}
