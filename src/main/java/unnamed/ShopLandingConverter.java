/*
 * Builds shop landing screen models from JSON. convert goes through parseLanding, which
 * deserializes a ShopLandingEnvelope and assembles promotions and lists from its list container
 * plus page texts and analytics parameters. The nested Retail subclass goes through
 * parseShopLanding, which first injects dependencies into this instance so that
 * sharedPreferencesUtil is set, then builds the retail model from the page map and checks for a
 * help mini guide. Because the mini guide code reads and writes stored preferences, the same JSON
 * can give different results on successive calls.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingListModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionConstraint;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionConstraints;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionDimension;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionObject;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionPagination;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionScene;
import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.ShopLandingResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.common.ActionMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * convert builds the landing model from the list container (parseLanding). parseShopLanding is
 * the retail (visitus) version of this converter, which shares this class's name: it builds the
 * shop landing screen model and may also attach a one-off help mini guide, whose display state is
 * kept in AppPreferences.
 */
public class ShopLandingConverter implements Converter {

    /**
     * Set only by the injection in parseShopLanding; parseLanding never reads it, and
     * processMiniGuide needs it non-null.
     */
    AppPreferences sharedPreferencesUtil;

    @Override
    public BaseResponse convert(String json) {
        return parseLanding(json);
    }

    /** Registered for the retail keys: converts through the retail version, parseShopLanding. */
    public static class Retail extends ShopLandingConverter {
        @Override
        public BaseResponse convert(String json) {
            return parseShopLanding(json);
        }
    }

    /**
     * Returns null only when deserialization yields null. A missing page leaves the subtitle
     * unset.
     */
    public ShopLandingResponseModel parseLanding(String json) {
        ShopLandingEnvelope response = JsonSerializationHelper.deserializeObject(ShopLandingEnvelope.class, json);

        if (response == null) {
            return null;
        }

        // buildPromotions and buildLists both tolerate a null container and return null for it.
        ShopLandingResponseModel landingModel = new ShopLandingResponseModel(buildPromotions(response.getListContainer()),
                buildLists(response.getListContainer()), ResponseModelMapper.toPageModel(response.getPage()));

        landingModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        if (response != null && response.getPage() != null && response.getPage().getSearchCycleTexts() != null) {
            landingModel.setSearchCycleTexts(response.getPage().getSearchCycleTexts());
        }
        // The title is taken from the container's content, not from the page.
        if (response.getListContainer() != null && response.getListContainer().getContent() != null &&
                response.getListContainer().getContent().getTitle() != null) {
            landingModel.setTitle(response.getListContainer().getContent().getTitle());
        }
        if (response.getPage() != null && response.getPage().getSubtitle() != null) {
            landingModel.setSubtitle(response.getPage().getSubtitle());
        }
        if (response.getPage() != null && response.getPage().getAnalyticsData() != null) {
            // Analytics data goes through copyStringMap before being stored as page params.
            landingModel.setPageParams(ResponseModelMapper.copyStringMap(response.getPage().getAnalyticsData()));
        }

        return landingModel;
    }

    /**
     * build the LandingListModel list
     */
    private List<LandingListModel> buildLists(LandingListContainer listContainer) {
        // Returns null when the container or its content is missing; otherwise one model per item
        // in order, and the content's item list must be non-null.
        List<LandingListModel> lists = new ArrayList<LandingListModel>();
        if (listContainer != null && listContainer.getContent() != null) {
            for (LandingListItem listItem : listContainer.getContent().getItems()) {
                lists.add(buildList(listItem));
            }
        } else {

            return null;
        }
        return lists;
    }

    /**
     * Returns null when the container, content or promotions list is missing, so a page with lists
     * but no promotions gets null promotions rather than an empty list.
     */
    private List<LandingPromotionModel> buildPromotions(LandingListContainer listContainer) {
        List<LandingPromotionModel> promotions = new ArrayList<LandingPromotionModel>();
        if (listContainer == null || listContainer.getContent() == null || listContainer.getContent().getPromotions() == null) {
            return null;
        }
        for (LandingPromotionItem mapItem : listContainer.getContent().getPromotions()) {
            promotions.add(buildPromotion(mapItem));
        }
        return promotions;
    }

    /**
     * Colour code, subheading and product id are set only when non-null, so absent values keep the
     * model's constructor defaults; device categories are copied as they are.
     */
    private LandingListModel buildList(LandingListItem listItem) {
        LandingListModel model = new LandingListModel(listItem.getId(), listItem.getTitle(),
                listItem.getImageUrl(), ResponseModelMapper.convert(listItem.getButtonMap()),
                listItem.getNavigationState(), listItem.getDesc());
        model.setDeviceCategoriesToShow(listItem.getDeviceCategoriesToShow());
        if (listItem.getColorCode() != null) {
            model.setColorCode(listItem.getColorCode());
        }

        if (listItem.getSubheading() != null) {
            model.setSubheading(listItem.getSubheading());
        }
        if (listItem.getDeviceProdId() != null) {
            model.setDeviceProdId(listItem.getDeviceProdId());
        }

        return model;
    }

    /**
     * An item with an objects list becomes a layout promotion built from objects, scene,
     * pagination and buttons; any other item becomes a plain card from its id, title, image, text
     * and extra fields.
     */
    private LandingPromotionModel buildPromotion(LandingPromotionItem item) {
        LandingPromotionModel model;
        if (item != null && item.getObjects() != null) {
            List<LandingPromotionObject> objects = new ArrayList<>();
            // Scene and pagination start with null fields and are always passed on, so in this
            // branch the model gets non-null scene and pagination objects even when the item has
            // neither.
            LandingPromotionScene scene = new LandingPromotionScene(null, null);
            LandingPromotionPagination pagination = new LandingPromotionPagination(null, null);
            Map<String, ActionMap> buttonMap = null;
            if (item != null) {
                if (item.getScene() != null) {
                    scene.backgroundColor = item.getScene().getBackgroundColor();
                    scene.options = item.getScene().getOptions();
                }
                if (item.getPagination() != null) {
                    pagination.activeColor = item.getPagination().getActiveColor();
                    pagination.inactiveColor = item.getPagination().getInactiveColor();
                }
                // Null entries are dropped, so the result may be shorter than the input; e.g.
                // three objects with the middle one null give two LandingPromotionObjects.
                for (int i = 0; i < item.getObjects().size(); i++) {
                    PromotionObject obj = item.getObjects().get(i);
                    if (obj != null) {
                        // Constraints, width and height become null when absent; each side of the
                        // constraints is converted separately and may be null on its own.
                        LandingPromotionConstraints constraints = (obj.getConstraints() != null) ? new LandingPromotionConstraints(buildConstraint
                                (obj.getConstraints().getLeft()), buildConstraint(obj.getConstraints().getRight()),
                                buildConstraint(obj.getConstraints().getTop()), buildConstraint(obj.getConstraints().getBottom()))
                                : null;
                        LandingPromotionDimension width = obj.getWidth() != null ? new LandingPromotionDimension(obj.getWidth().getType(),
                                obj.getWidth().getValue()) : null;
                        LandingPromotionDimension height = obj.getHeight() != null ? new LandingPromotionDimension(obj.getHeight().getType(),
                                obj.getHeight().getValue()) : null;
                        LandingPromotionObject landingObj = new LandingPromotionObject(obj.getTypeCode(),
                                obj.getBackgroundColor(), obj.getColor(), constraints, obj.getFont(), width, obj.getId(), obj.getLabel(),
                                obj.getRatio(), obj.getLabelColor(), obj.getLabelFont(), obj.getSecondaryRatio(), obj.getSource(),
                                obj.getType(), height);
                        objects.add(landingObj);
                    }
                }

                buttonMap = item.getButtonMap();
            }

            model = new LandingPromotionModel(objects, scene, pagination, buttonMap);
        } else {
            model = new LandingPromotionModel(item.getId(), item.getTitle(),
                    item.getImageUrl(), item.getNavigationState(), item.getDesc(),
                    item.getSubheading(), item.getColorCode(), item.getLayout(), item.getFooter(), item.getFootnote(),
                    item.getDeviceProdId(), item.getDeviceCategoriesToShow(), item.getExtras(), item.getButtonMap(),
                    item.getExtraInfo());
        }
        return model;
    }

    /**
     * Copies target, type, value and unit; a missing side maps to null.
     */
    private LandingPromotionConstraint buildConstraint(PromotionConstraint constraint) {
        if (constraint != null) {
            return new LandingPromotionConstraint(constraint.getTo(), constraint.getType(),
                    constraint.getValue(), constraint.getUnit());
        } else {
            return null;
        }
    }

    /**
     * Returns null only when deserialization yields null; page type, presentation style and
     * heading are null when the page is missing.
     */
    public com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel parseShopLanding(final String jsonString) {

        // Injection runs on every call and has to come before processMiniGuide reads
        // sharedPreferencesUtil.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        final ShopResponse response = JsonHelper.deserializeObject(ShopResponse.class, jsonString);
        if (response != null) {
            // The first list comes from the landing page's shopLandingPages and the second from
            // its promotions; both come from the page map.
            com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel responseModel = new com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel(
                    toOptionalLandingList(response.getPageMap()),
                    toLandingListModels(response.getPageMap()),
                    response.getPage() != null ? response.getPage().getPageType() : null,
                    response.getPage() != null ? response.getPage().getPresentationStyle() : null,
                    response.getPage() != null ? response.getPage().getScreenHeading() : null);

            if (response != null && response.getPage() != null && response.getPage().getSearchCycleTexts() != null) {
                responseModel.setSearchCycleTexts(response.getPage().getSearchCycleTexts());
            }

            if (response.getPageMap() != null && response.getPageMap().getLandingPage() != null && response.getPageMap().getLandingPage().getTitle() != null) {
                responseModel.setTitle(response.getPageMap().getLandingPage().getTitle());
            }

            if (response.getPage() != null && response.getPage().getBottomText() != null) {
                responseModel.setBottomText(response.getPage().getBottomText());
            }

            // The mini guide is handled last, after every other field is set.
            checkMiniGuide(response, responseModel);
            return responseModel;
        }
        return null;
    }

    private void checkMiniGuide(final ShopResponse response, final com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel responseModel) {
        // Proceeds only when a module map and both help intercept pages are present.
        if (response != null && response.getPageMap() != null && response.getModuleMap() != null && response.getPageMap().getHelpInterceptShop1() != null && response.getPageMap().getHelpInterceptShop2() != null) {
            processMiniGuide(response.getModuleMap(), response, responseModel);
        }


    }

    private void processMiniGuide(final ShopPageMap moduleMap, final ShopResponse response,
                                  final com.cybemex.mobilefirst.visitus.models.shoplanding.ShopLandingResponseModel pageModel) {

        // The whole block runs only when isEnabledAndNotEmpty accepts the stored feature flag and
        // the module's intercept version string; the module's help intercept entry must be
        // present.
        if (SessionStore2.getInstance().isEnabledAndNotEmpty(sharedPreferencesUtil.isFeatureEnabled()
                , moduleMap.getHelpInterceptShop().getHelpInterceptVersion())) {

            final String userValue = sharedPreferencesUtil.getUserValue();
            // An S in the stored user value marks that this path has run before. E.g. stored
            // version 2, server "2", no S yet: S is appended and the stored version drops to 1, so
            // 1 differs from 2 and the guide is shown, then 2 is stored. Next call: S is present,
            // 2 equals 2, no guide. With stored 0 and server "0" there is no decrement, so no
            // guide.
            if (userValue == null || !userValue.contains("S")) {

                sharedPreferencesUtil.appendUserValue("S");

                final int shopHelpInterceptVersion = sharedPreferencesUtil.getShopHelpInterceptVersion();
                if (shopHelpInterceptVersion > 0) {
                    sharedPreferencesUtil.setShopHelpInterceptVersion(shopHelpInterceptVersion - 1);
                }
            }
            // Integer.parseInt throws NumberFormatException when the version string is not an
            // integer.
            if (sharedPreferencesUtil.getShopHelpInterceptVersion() != Integer.parseInt(moduleMap.getHelpInterceptShop().getHelpInterceptVersion())) {

                // The guide is built from the two intercept pages and the slide count, so the
                // slide list must be non-null.
                sharedPreferencesUtil.setShopNavigationMiniGuide(true);

                pageModel.setMiniGuide(new HelperMiniGuide(moduleMap.getHelpInterceptShop().getPageType(),
                        MiniGuideBuilder.buildGuide(response.getPageMap().getHelpInterceptShop1(),
                                response.getPageMap().getHelpInterceptShop2(),
                                moduleMap.getHelpInterceptShop().getSlideList().size())));

                // Storing the server version makes later calls with the same version skip the
                // guide.
                sharedPreferencesUtil.setShopHelpInterceptVersion(Integer.parseInt(moduleMap.getHelpInterceptShop().getHelpInterceptVersion()));
            }

        }
    }

    /**
     * Returns null when the page map or its landing page is missing; the promotions list must be
     * non-null.
     */
    private List<com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel> toLandingListModels(final ShopModuleMap2 moduleMap) {
        List<com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel> landingListModels = new ArrayList<com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel>();
        if (moduleMap != null && moduleMap.getLandingPage() != null) {
            for (final PromotionItem item : moduleMap.getLandingPage().getPromotions()) {
                final com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel model = toLandingListModel(item);
                landingListModels.add(model);
            }
        } else {
            return null;
        }
        return landingListModels;
    }

    /**
     * Same steps from shopLandingPages, which is also checked, so a missing list yields null
     * instead of failing.
     */
    private List<com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel> toOptionalLandingList(final ShopModuleMap2 moduleMap) {
        List<com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel> landingListModels = new ArrayList<com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel>();
        if (moduleMap != null && moduleMap.getLandingPage() != null && moduleMap.getLandingPage().getShopLandingPages() != null) {
            for (final PromotionItem item : moduleMap.getLandingPage().getShopLandingPages()) {
                final com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel model = toLandingListModel(item);
                landingListModels.add(model);
            }
        } else {
            return null;
        }
        return landingListModels;
    }

    /**
     * The style name fills the first constructor slot, where parseLanding's version passes the
     * item id, and the cta value is stored as the product name.
     */
    private com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel toLandingListModel(final PromotionItem promotionItem) {
        final com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel model =
                new com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel(promotionItem.getStyleName(), promotionItem.getTitle(), promotionItem.getImageUrl(),
                        RetailModelConverter.convert(promotionItem.getButtonMap()),
                        promotionItem.getNavigationState(), promotionItem.getDesc());
        model.setDeviceCategoriesToShow(promotionItem.getDeviceCategoriesToShow());

        if (promotionItem.getColorCode() != null) {
            model.setColorCode(promotionItem.getColorCode());
        }

        if (promotionItem.getCta() != null) {
            model.setProductName(promotionItem.getCta());
        }

        if (promotionItem.getDeviceProdId() != null) {
            model.setDeviceProdId(promotionItem.getDeviceProdId());
        }

        return model;
    }
}
