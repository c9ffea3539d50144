/*
 * Parses a travel-pass estimated-cost JSON response with a Gson instance that routes every
 * ButtonActionWithExtraParams through a nested deserializer. The top-level page is converted by
 * PrepayModelConverter.toPageModel. The module map's single estimated-cost block is turned into a
 * subtitle, a label and a list of cost rows. The nested deserializer replaces each action's
 * destinationList array with its JSON text before a plain Gson parse.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEstimatedCostModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayEstimatedCostModuleListModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayTravelPassEstimatedCostModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayTravelPassEstimatedCostModuleMapModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PrepayTravelPassConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {
        return toTravelPassEstimatedCost(json);
    }

    public PrepayTravelPassEstimatedCostModel toTravelPassEstimatedCost(String json) {
        // A fresh Gson with the custom adapter is built on each call. Any button action anywhere
        // in the parsed tree goes through ExtraParamsDeserializer.
        final Gson gson = new GsonBuilder()
                .registerTypeAdapter(ButtonActionWithExtraParams.class, new ExtraParamsDeserializer())
                .create();

        TravelPassPageData travelPassPageData = gson.fromJson(json, TravelPassPageData.class);

        String pageType = travelPassPageData.getPage().getPageType();
        String screenHeading = travelPassPageData.getPage().getScreenHeading();

        // Only type and heading are passed here. The page model set next is derived from the same
        // page object.
        PrepayTravelPassEstimatedCostModel r = new PrepayTravelPassEstimatedCostModel(pageType, screenHeading);
        r.setPage(PrepayModelConverter.toPageModel(travelPassPageData.getPage()));


        r.setModuleMap(buildTravelPassModuleMap(travelPassPageData.getModuleMap()));

        return r;
    }


    private PrepayTravelPassEstimatedCostModuleMapModel buildTravelPassModuleMap(TravelPassCostHolder travelPassEstimatedCost) {
        PrepayTravelPassEstimatedCostModuleMapModel prepayTravelPassEstimatedCostModuleMapModel = new PrepayTravelPassEstimatedCostModuleMapModel();
        // The module map and its travelPassEstimatedCost block must both be present, since neither
        // is null-checked.
        ModuleLinksInfo info = travelPassEstimatedCost.getTravelPassEstimatedCost();
        prepayTravelPassEstimatedCostModuleMapModel.setTravelPassEstimatedCost(buildEstimatedCost(info));

        return prepayTravelPassEstimatedCostModuleMapModel;
    }

    private PrepayEstimatedCostModel buildEstimatedCost(ModuleLinksInfo travelPassEstimatedCost) {
        PrepayEstimatedCostModel prepayEstimatedCostModel = new PrepayEstimatedCostModel();
        prepayEstimatedCostModel.setSubtitle(travelPassEstimatedCost.getFundsSuggestionText());
        prepayEstimatedCostModel.setEstimatedCostsLabel(travelPassEstimatedCost.getEstimatedCostsLabel());
        List<PrepayEstimatedCostModuleListModel> list = new ArrayList<PrepayEstimatedCostModuleListModel>();
        // getModuleLinks() must be non-null. Each entry becomes one row in source order.
        for(AvailableBalanceStyle item : travelPassEstimatedCost.getModuleLinks()) {
            // Title and description go into the constructor and are then set again below with the
            // same values.
            PrepayEstimatedCostModuleListModel prepayEstimatedCostModuleListModel = new PrepayEstimatedCostModuleListModel(item.getTitle(), item.getDescription(), item.getMessage());
            prepayEstimatedCostModuleListModel.setAmount(item.getAmount());
            prepayEstimatedCostModuleListModel.setTitle(item.getTitle());
            prepayEstimatedCostModuleListModel.setButtonMap(PrepayModelConverter.convert(item.getButtonMap()));
            prepayEstimatedCostModuleListModel.setDescription(item.getDescription());
            prepayEstimatedCostModuleListModel.setFootnote(item.getFootnote());
            prepayEstimatedCostModuleListModel.setIsEnabled(item.getIsEnabled());
            prepayEstimatedCostModuleListModel.setDate(item.getDate());
            // The text-colour value is stored as the label, and the bold flag as enabled.
            prepayEstimatedCostModuleListModel.setLabel(item.getAvailableBalanceTextColor());
            prepayEstimatedCostModuleListModel.setEnabled(item.isAmountStyleBold());
            list.add(prepayEstimatedCostModuleListModel);
        }
        prepayEstimatedCostModel.setModuleList(list);
        return prepayEstimatedCostModel;
    }



    /**
     * An inner class, so each instance is tied to an enclosing converter instance.
     */
    class ExtraParamsDeserializer implements JsonDeserializer {

        @Override
        public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return parseExtraParams(json, typeOfT, context);
        }

        public ButtonActionWithExtraParams parseExtraParams(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            JsonObject jsonObject = json.getAsJsonObject();
            JsonObject extraParameters = jsonObject.getAsJsonObject("extraParameters");
            // An action JSON without an extraParameters object deserializes to null rather than to
            // an action.
            if (extraParameters == null) {
                return null;
            }
            // The destination list is flattened to its JSON text before the action is parsed
            extraParameters.addProperty("destinationList", extraParameters.getAsJsonArray("destinationList").toString());

            // A plain Gson without the adapter is used so that parsing the action does not
            // re-enter this deserializer. It reads the tree that was changed in place above.
            Gson gson = new Gson();
            return gson.fromJson(json, ButtonActionWithExtraParams.class);
        }
    }
}
