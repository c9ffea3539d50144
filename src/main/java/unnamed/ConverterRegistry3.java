package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps account, service-transfer, order and sign-up page types to their converters.
 */
public class ConverterRegistry3 implements ConverterLoader {

    /**
     * One static map shared by every instance; getConverters returns this same object.
     */
    public static final Map<String, Class<? extends Converter>> converters = new HashMap<>();

    static {
        // Keys are exact, case-sensitive page types; a repeated key would replace the earlier one.
        converters.put("accountLanding", AccountItemConverter.class);
        // The three service-transfer pages are the tabs that ServiceTransferPagerAdapter shows.
        converters.put("serviceTransferLanding", TransferOverviewConverter.class);
        converters.put("serviceTransferLineSelect", TransLineSelectConverter2.class);
        converters.put("serviceTransferReview", ReviewOverviewConverter.class);
        // The review step's line and owner (TransLineSelectModel opens ServiceTransferReviewFragment
        // for these two page types).
        converters.put("serviceTransferReviewRequest", OwnerLineSelectConverter.class);
        converters.put("serviceTransferReviewDetails", OwnerLineSelectConverter.class);
        converters.put("fgOrderDetails", ViewOrdersDetailsConverter.class);
        converters.put("sendTempPassword", SetupConfirmationConverter2.class);
        converters.put("requestManagerAccess", RequestManagerAccessConverter.class);
        converters.put("tosError", TosErrorConverter.class);
        converters.put("basicProfile", BasicProfileConverter.class);
        converters.put("reconnect", ReconnectConverter.class);
        converters.put("storeDetails", StoreDetailsConverter.class);
        converters.put(BirthdayPermissionConverter.PAGE_TYPE, BirthdayPermissionConverter.class);
        // Sign-in, profile, account manager and activation pages.
        converters.put("firstTimeTnCPage", FirstTimeTermsConverter.class);
        converters.put("multiUserSignIn", MultiUserConverter.class);
        converters.put("forgotPwdConfirmNumber", ConfirmNumberConverter.class);
        converters.put("managerRoleDetail", ManagerMoreDetailsConverter.class);
        converters.put("ManageProfile", ManageProfileConverter.class);
        converters.put("accountInformation", ByodAccountInformationConverter.class);
        converters.put("signInOptIntoSafetyModeError", SetupPlanErrorConverter.class);
        // Order cost breakdown pages (the setup CostBreakdownFragment). The 5G order details
        // (fgOrderDetails) rebuild the ones in their page map as router management's own model.
        converters.put("costBreakdown", CostBreakdownConverter.class);
        converters.put("orderDueMonthly", CostBreakdownConverter.class);
        converters.put("mailInRebate", CostBreakdownConverter.class);
        // Device suspend, call/message blocking and call forwarding pages, under the page types
        // that the legacy app's PageControllerUtils names for the same server pages.
        converters.put("suspendReconnect", SuspendDeviceConverter.class);
        converters.put("suspendOptions", SuspendLostStolenConverter.class);
        converters.put("suspendOptionsMiltary", SuspendMilitaryLandingConverter.class);
        converters.put("militarySuspendVerified", MilitaryVerifiedStatusConverter.class);
        converters.put("srSuspendSubmit", SuspendDeviceConfirmationConverter.class);
        converters.put("callMessageBlock", ViewCallBlockingConverter.class);
        converters.put("CallForwarding", CallForwardConverter.class);
        // The order details page's other page map pages (ViewOrdersDetailsConverter's sample
        // answer): payment method and both addresses.
        converters.put("orderPmtMethod", PaymentMethodConverter.class);
        converters.put("orderShipAddress", ShippingAddressConverter2.class);
        converters.put("orderServAddress", ServiceAddressConverter.class);
        // Account manager requests and returns and exchanges: the page types of the sample answers
        // their converters hold.
        converters.put("managerRequestListView", ManagerRequestsListConverter.class);
        converters.put("managerRequestClickView", ManagerRequestActionConverter.class);
        converters.put("requestManagerAccessCaptureDetails", RequestManagerAccessCaptureDetailsConverter.class);
        converters.put("returnsLanding", MakeReturnsConverter.class);
        converters.put("viewPostReturnOrders", ReturnsLandingConverter.class);
        converters.put("returnOrderDetails", OrderDetailsConverter.class);
        converters.put("viewOrderItemDetails", OrderItemDetailsConverter.class);
        converters.put("viewShippingDetails", ShippingDetailsConverter.class);
        // Friends & Family numbers (FriendsFamilyDetailFragment).
        converters.put("FriendsFamily", FriendsFamilyConverter.class);
    }

    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }
}
