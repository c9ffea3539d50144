/*
 * Converts a JSON string into a ListResponseModel: the page becomes a list page model holding
 * items built from its links, an optional image URL and a description, and header, footer, error
 * info and page map are read from the same envelope.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.setup.models.plans.international.ListItemModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponseModel;
import com.cybemex.mobilefirst.setup.models.plans.international.ListResponsePageModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListResponseConverter2 implements Converter {
    @Override
    public BaseResponse convert(String jsonString) {
        return parseListResponse(jsonString);
    }

    /**
     * A null envelope gives no model. Otherwise page data, header, footer, error info and page map
     * are read from it.
     */
    public ListResponseModel parseListResponse(String str) {
        // The page model is built inside the non-null check before the null return below, so no
        // page access happens on a null envelope.
        VelvetEnvelope response = JsonHelper.deserializeObject(VelvetEnvelope.class, str);
        ListResponsePageModel listresponsepagemodel = null;
        if (response != null) {
            listresponsepagemodel = new ListResponsePageModel(SetupModelMapper.toSetupPageModel(response.getPage()));
            // Links may be null here; toListItemModels turns that into an empty list.
            listresponsepagemodel.setItemList(toListItemModels(response.getPage().getLinks()));
            // The image URL is set only when present, so a null never replaces the page model's
            // own value.
            if (response.getPage().getImageUrl() != null) {
                listresponsepagemodel.setImageUrl(response.getPage().getImageUrl());
            }
            listresponsepagemodel.setDescription(response.getPage().getDescription());
        }
        if (response == null) {
            return null;
        }
        return new ListResponseModel(SetupModelMapper.toHeaderModel(response.getPage()), listresponsepagemodel, SetupModelMapper.toFooterModel(response.getPage()), BusinessErrorConverter.toModel(response.getResponseInfo()), SetupModelMapper.generatePageMapModel(response.getPageMap()));
    }

    /**
     * Protected, so a subclass can replace the item mapping. A null list gives an empty list. Each
     * link becomes a ListItemModel of id, title, message, image icon, icon and its button action
     * converted by SetupActionConverter, in input order.
     */
    protected List<ListItemModel> toListItemModels(List<LinkItem2> list) {
        List<ListItemModel> arraylist = new ArrayList<ListItemModel>();
        if (list != null) {
            ListItemModel listitemmodel;
            for (Iterator<LinkItem2> iterator = list.iterator(); iterator.hasNext(); arraylist.add(listitemmodel)) {
                LinkItem2 linkitem = iterator.next();
                listitemmodel = new ListItemModel(linkitem.getId(), linkitem.getTitle(), linkitem.getMessage(), linkitem.getImageIcon(), linkitem.getIcon(), SetupActionConverter.toModel(linkitem.getButtonAction()));
            }

        }
        return arraylist;
    }
}
