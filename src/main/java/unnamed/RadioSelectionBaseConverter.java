package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionArrayItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListModel;
import com.cybemex.mobilefirst.setup.models.plans.international.RadioSelectionListPageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts a radio selection page (one choice per radio item, such as the prepay choice of how to
 * verify the account) into a RadioSelectionListModel. Subclasses pick which items become choices
 * by overriding toItemModels.
 */
public class RadioSelectionBaseConverter implements Converter {

    @Override
    public BaseResponse convert(String jsonString) {
        return convertRadioSelectionList(jsonString);
    }

    /**
     * Header and footer come from the page; the page model carries the choices. A page without a
     * radio array gives a page model with no item list.
     */
    public RadioSelectionListModel convertRadioSelectionList(String jsonString) {
        GaleEnvelope envelope = JsonHelper.deserializeObject(GaleEnvelope.class, jsonString);
        RadioSelectionListPageModel pageModel = new RadioSelectionListPageModel(
                SetupModelMapper.toSetupPageModel(envelope.getPage()));
        if (envelope.getPage().getRadioArray() != null) {
            pageModel.setItemList(toItemModels(envelope.getPage().getRadioArray()));
        }
        return new RadioSelectionListModel(SetupModelMapper.toHeaderModel(envelope.getPage()),
                pageModel,
                SetupModelMapper.toFooterModel(envelope.getPage()),
                BusinessErrorConverter.toModel(envelope.getResponseInfo()),
                SetupModelMapper.generatePageMapModel(envelope.getPageMap()));
    }

    /**
     * Every item becomes a choice, in page order, keeping its selected and editable flags.
     */
    protected List<RadioSelectionArrayItemModel> toItemModels(List<RadioItem> items) {
        List<RadioSelectionArrayItemModel> models = new ArrayList<RadioSelectionArrayItemModel>();
        for (RadioItem item : items) {
            RadioSelectionArrayItemModel model = new RadioSelectionArrayItemModel(item.getId(),
                    item.getTitle(), item.getMessage(), item.isSelected());
            model.setEditable(item.isEditable());
            models.add(model);
        }
        return models;
    }
}
