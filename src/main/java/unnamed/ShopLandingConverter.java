package unnamed;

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

public class ShopLandingConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return parseLanding(json);
    }

    /**
     * Returns null only when deserialization yields null. A missing page still throws at the
     * subtitle step below.
     */
    public ShopLandingResponseModel parseLanding(String json) {
        ShopLandingEnvelope response = JsonSerializationHelper.deserializeObject(ShopLandingEnvelope.class, json);

        if (response == null) {
            return null;
        }

        // buildPromotions runs first and tolerates a null container, but buildLists then
        // dereferences it, so a null list container throws here.
        ShopLandingResponseModel landingModel = new ShopLandingResponseModel(buildPromotions(response.getListContainer()),
                buildLists(response.getListContainer()), ResponseModelMapper.toPageModel(response.getPage()));

        landingModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
        if (response != null && response.getPage() != null && response.getPage().getSearchCycleTexts() != null) {
            landingModel.setSearchCycleTexts(response.getPage().getSearchCycleTexts());
        }
        // The title is copied only when the whole container, content and title chain is present.
        if (response.getListContainer() != null && response.getListContainer().getContent() != null &&
                response.getListContainer().getContent().getTitle() != null) {
            landingModel.setTitle(response.getListContainer().getContent().getTitle());
        }
        if (response.getPage().getSubtitle() != null) {
            landingModel.setSubtitle(response.getPage().getSubtitle());
        }
        if (response.getPage() != null && response.getPage().getAnalyticsData() != null) {
            landingModel.setPageParams(ResponseModelMapper.copyStringMap(response.getPage().getAnalyticsData()));
        }

        return landingModel;
    }

    /**
     * build the LandingListModel list
     */
    private List<LandingListModel> buildLists(LandingListContainer listContainer) {
        List<LandingListModel> lists = new ArrayList<LandingListModel>();
        if (listContainer.getContent() != null) {
            for (LandingListItem listItem : listContainer.getContent().getItems()) {
                lists.add(buildList(listItem));
            }
        } else {

            return null;
        }
        return lists;
    }

    /**
     * Returns null, not an empty list, when the container, its content or its promotions are
     * missing.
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
     * Optional fields are copied only when present, so the model keeps its defaults otherwise.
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
     * Two shapes. A promotion with an objects list becomes a scene of positioned objects; any
     * other becomes a plain card built from its id, text and layout fields. A null item reaches
     * the second branch and throws.
     */
    private LandingPromotionModel buildPromotion(LandingPromotionItem item) {
        LandingPromotionModel model;
        if (item != null && item.getObjects() != null) {
            List<LandingPromotionObject> objects = new ArrayList<>();
            // Scene and pagination are always non-null, holding null colors and options when the
            // payload omits them.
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
                // Null objects are skipped, so the output can be shorter than the input and
                // indexes need not line up.
                for (int i = 0; i < item.getObjects().size(); i++) {
                    PromotionObject obj = item.getObjects().get(i);
                    if (obj != null) {
                        // Missing constraints, width or height become null rather than defaults,
                        // and each missing side inside constraints becomes null on its own.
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
     * Null in, null out.
     */
    private LandingPromotionConstraint buildConstraint(PromotionConstraint constraint) {
        if (constraint != null) {
            return new LandingPromotionConstraint(constraint.getTo(), constraint.getType(),
                    constraint.getValue(), constraint.getUnit());
        } else {
            return null;
        }
    }
}
