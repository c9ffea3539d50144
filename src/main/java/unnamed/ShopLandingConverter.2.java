package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel;
import com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the shop landing screen model. It may also attach a one-off help mini guide, whose
 * display state is kept in AppPreferences.
 */
public class ShopLandingConverter implements Converter {

    AppPreferences sharedPreferencesUtil;

    public ShopLandingResponseModel parseShopLanding(final String jsonString) {

        // Injection runs on every parse. It must come before processMiniGuide, which reads
        // sharedPreferencesUtil.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        final ShopResponse response = JsonHelper.deserializeObject(ShopResponse.class, jsonString);
        if (response != null) {
            // The optional list and the main list are both null when the page map has no landing
            // page, rather than empty.
            ShopLandingResponseModel responseModel = new ShopLandingResponseModel(
                    toOptionalLandingList(response.getPageMap()),
                    toLandingListModels(response.getPageMap()),
                    response.getPage().getPageType(), response.getPage().getPresentationStyle(),
                    response.getPage().getScreenHeading());

            if (response != null && response.getPage() != null && response.getPage().getSearchCycleTexts() != null) {
                responseModel.setSearchCycleTexts(response.getPage().getSearchCycleTexts());
            }

            if (response.getPageMap() != null && response.getPageMap().getLandingPage() != null && response.getPageMap().getLandingPage().getTitle() != null) {
                responseModel.setTitle(response.getPageMap().getLandingPage().getTitle());
            }

            if (response.getPage().getBottomText() != null) {
                responseModel.setBottomText(response.getPage().getBottomText());
            }

            checkMiniGuide(response, responseModel);
            return responseModel;
        }
        return null;
    }

    /**
     * The mini guide is considered only when both help intercept pages and the module map are
     * present. If any is missing, the model gets no mini guide.
     */
    private void checkMiniGuide(final ShopResponse response, final ShopLandingResponseModel responseModel) {
        if (response != null && response.getPageMap() != null && response.getModuleMap() != null && response.getPageMap().getHelpInterceptShop1() != null && response.getPageMap().getHelpInterceptShop2() != null) {
            processMiniGuide(response.getModuleMap(), response, responseModel);
        }


    }

    private void processMiniGuide(final ShopPageMap moduleMap, final ShopResponse response,
                                  final ShopLandingResponseModel pageModel) {

        // Nothing below runs unless SessionStore2 accepts the feature flag together with the
        // server's intercept version.
        if (SessionStore2.getInstance().isEnabledAndNotEmpty(sharedPreferencesUtil.isFeatureEnabled()
                , moduleMap.getHelpInterceptShop().getInterceptVersion())) {

            final String userValue = sharedPreferencesUtil.getUserValue();
            // The first time, the marker "S" is appended and the stored version is lowered by one,
            // floored at 0. For example, stored 3 with server "3" becomes 2, so the check below
            // shows the guide and stores 3 again. On the next visit "S" is present and 3 equals 3,
            // so the guide is not shown.
            if (userValue == null || !userValue.contains("S")) {

                sharedPreferencesUtil.appendUserValue("S");

                final int shopHelpInterceptVersion = sharedPreferencesUtil.getShopHelpInterceptVersion();
                if (shopHelpInterceptVersion > 0) {
                    sharedPreferencesUtil.setShopHelpInterceptVersion(shopHelpInterceptVersion - 1);
                }
            }
            // The intercept version must be a decimal integer string. Otherwise Integer.parseInt
            // throws NumberFormatException.
            if (sharedPreferencesUtil.getShopHelpInterceptVersion() != Integer.parseInt(moduleMap.getHelpInterceptShop().getInterceptVersion())) {

                sharedPreferencesUtil.setShopNavigationMiniGuide(true);

                // The guide is built from both help intercept pages plus the number of slides in
                // the module map's help intercept.
                pageModel.setMiniGuide(new HelperMiniGuide(moduleMap.getHelpInterceptShop().getPageType(),
                        MiniGuideBuilder.buildGuide(response.getPageMap().getHelpInterceptShop1(),
                                response.getPageMap().getHelpInterceptShop2(),
                                moduleMap.getHelpInterceptShop().getSlides().size())));

                // Storing the server version makes later parses skip the guide until the server
                // sends a different version.
                sharedPreferencesUtil.setShopHelpInterceptVersion(Integer.parseInt(moduleMap.getHelpInterceptShop().getInterceptVersion()));
            }

        }
    }

    /**
     * Returns null, not an empty list, when there is no landing page. Promotion order is
     * preserved.
     */
    private List<LandingListModel> toLandingListModels(final ShopModuleMap2 moduleMap) {
        List<LandingListModel> landingListModels = new ArrayList<LandingListModel>();
        if (moduleMap.getLandingPage() != null) {
            for (final PromotionItem item : moduleMap.getLandingPage().getPromotions()) {
                final LandingListModel model = toLandingListModel(item);
                landingListModels.add(model);
            }
        } else {
            return null;
        }
        return landingListModels;
    }

    /**
     * Returns null when the map, the landing page or the optional promotion list is missing.
     * Otherwise the list keeps the payload order.
     */
    private List<LandingListModel> toOptionalLandingList(final ShopModuleMap2 moduleMap) {
        List<LandingListModel> landingListModels = new ArrayList<LandingListModel>();
        if (moduleMap != null && moduleMap.getLandingPage() != null && moduleMap.getLandingPage().getOptionalPromotions() != null) {
            for (final PromotionItem item : moduleMap.getLandingPage().getOptionalPromotions()) {
                final LandingListModel model = toLandingListModel(item);
                landingListModels.add(model);
            }
        } else {
            return null;
        }
        return landingListModels;
    }

    private LandingListModel toLandingListModel(final PromotionItem promotionItem) {
        final LandingListModel model =
                new LandingListModel(promotionItem.getStyleName(), promotionItem.getTitle(), promotionItem.getImageUrl(),
                        RetailModelConverter.convert(promotionItem.getButtonMap()),
                        promotionItem.getNavigationState(), promotionItem.getDesc());
        model.setDeviceCategoriesToShow(promotionItem.getDeviceCategoriesToShow());

        if (promotionItem.getColorCode() != null) {
            model.setColorCode(promotionItem.getColorCode());
        }

        if (promotionItem.getCta() != null) {
            // The promotion's cta value is stored as the model's product name.
            model.setProductName(promotionItem.getCta());
        }

        if (promotionItem.getDeviceProdId() != null) {
            model.setDeviceProdId(promotionItem.getDeviceProdId());
        }

        return model;
    }

    @Override
    public BaseResponse convert(String jsonString) {
        return parseShopLanding(jsonString);
    }
}
