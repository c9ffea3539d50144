/*
 * Converts a JSON string into an IntlViewDetailsModel: convert delegates to parseIntlViewDetails,
 * which deserializes the envelope, builds the page data from the page's title and line items, and
 * wraps it with header, footer, error info and page map read from the same envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewDetailsModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlViewDetailsPageDataModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ItemListModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntlViewDetailsConverter implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseIntlViewDetails(jsonString);
    }

    public IntlViewDetailsModel parseIntlViewDetails(String str) {
        TulipEnvelope response = JsonHelper.deserializeObject(TulipEnvelope.class, str);
        IntlViewDetailsPageDataModel intlviewdetailspagedatamodel = null;
        // Page data is built only for a non-null input string; otherwise a null page data model is
        // handed to the IntlViewDetailsModel constructor.
        if (str != null) {
            intlviewdetailspagedatamodel = new IntlViewDetailsPageDataModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            LineItemsResponse3 detailsPage = response.getPage();
            intlviewdetailspagedatamodel.setPageTitle(detailsPage.getTitle());
            // Without line items the item list is left unset on the page data model.
            if (detailsPage.getLineItems() != null) {
                intlviewdetailspagedatamodel.setItemList(toItemListModels(detailsPage.getLineItems()));
            }
        }
        return new IntlViewDetailsModel(SetupModelMapper.toHeaderModel(response.getPage()), intlviewdetailspagedatamodel, SetupModelMapper.toFooterModel(response.getPage()
        ), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Maps each TitledAction to an ItemListModel holding its title and subtitle, keeping list
     * order; an empty list gives an empty list.
     */
    private List<ItemListModel> toItemListModels(List<TitledAction> list) {
        List<ItemListModel> arraylist = new ArrayList<ItemListModel>();
        ItemListModel itemListmodel;
        // The loop's update clause adds the model built in the body, so each item is appended
        // exactly once, after it is created.
        for (Iterator<TitledAction> iterator = list.iterator(); iterator.hasNext(); arraylist.add(itemListmodel)) {
            TitledAction titledAction = iterator.next();
            itemListmodel = new ItemListModel(titledAction.getTitle(), titledAction.getSubtitle());
        }

        return arraylist;
    }
}
