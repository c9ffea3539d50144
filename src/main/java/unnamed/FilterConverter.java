/*
 * Maps a JSON filter page into the FilterResponseModel tree. convert and parseFilterResponse
 * deserialize with JsonHelper; toFilterResponse builds the outer model, toFilterPage builds the
 * page, and the two list helpers walk filter groups and then their options. Each level tests its
 * input for null and returns null for it, so a missing piece leaves a null in that spot instead of
 * stopping the conversion. Button maps go to RetailModelConverter and business errors to
 * BusinessErrorConverter.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.visitus.models.locatestore.FilterModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.FilterOptionModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.FilterPageModel;
import com.cybemex.mobilefirst.visitus.models.locatestore.FilterResponseModel;

import java.util.ArrayList;
import java.util.List;

public class FilterConverter implements Converter {
    @Override
    public BaseResponse convert(String responseData) {
        return parseFilterResponse(responseData);
    }

    public FilterResponseModel parseFilterResponse(String responseData) {
        FilterPageResponse jsonResponse = JsonHelper.deserializeObject(FilterPageResponse.class, responseData);
        return toFilterResponse(jsonResponse);
    }

    private FilterResponseModel toFilterResponse(FilterPageResponse jsonResponse) {
        FilterResponseModel filterResponseModel = null;
        if (jsonResponse != null && jsonResponse.getPage() != null) {
            // The page is read before toFilterPage's null check, so a response without a page
            // maps to null here.
            filterResponseModel = new FilterResponseModel(jsonResponse.getPage().getPageType(), jsonResponse.getPage().getScreenHeading());
            filterResponseModel.setFilterPage(toFilterPage(jsonResponse.getPage()));
        }
        return filterResponseModel;
    }

    private FilterPageModel toFilterPage(FilterPage page) {
        FilterPageModel filterPageModel = null;
        if (page != null) {
            filterPageModel = new FilterPageModel(page.getPageType(), page.getScreenHeading());
            // The business error comes from the page's own response info, not from the outer
            // response.
            filterPageModel.setBusinessError(BusinessErrorConverter.toModel(page.getResponseInfo()));
            filterPageModel.setButtonMap(RetailModelConverter.convert(page.getButtonMap()));
            filterPageModel.setTitle(page.getTitle());
            filterPageModel.setFilters(convert(page.getFilters()));
        }
        return filterPageModel;
    }

    /**
     * Keeps list order and length: a null group yields a null entry at the same index, and a null
     * list yields null, not an empty list.
     */
    private List<FilterModel> convert(List<FilterGroup> list) {
        List<FilterModel> filterList = null;
        if (list != null) {
            filterList = new ArrayList<FilterModel>();
            for (FilterGroup group : list) {
                filterList.add(toFilterModel(group));
            }
        }
        return filterList;
    }

    private FilterModel toFilterModel(FilterGroup group) {
        FilterModel filterModel = null;
        if (group != null) {
            filterModel = new FilterModel();
            filterModel.setTitle(group.getTitle());
            filterModel.setOptions(toFilterOptionModels(group.getOptions()));
        }
        return filterModel;
    }

    /**
     * Same pattern one level down: order is kept, and null options stay as null entries.
     */
    private List<FilterOptionModel> toFilterOptionModels(List<FilterOption> optionsList) {
        List<FilterOptionModel> filterOptionModelsList = null;
        if (optionsList != null) {
            filterOptionModelsList = new ArrayList<FilterOptionModel>();
            for (FilterOption option : optionsList) {
                filterOptionModelsList.add(toFilterOptionModel(option));
            }
        }
        return filterOptionModelsList;
    }

    private FilterOptionModel toFilterOptionModel(FilterOption option) {
        FilterOptionModel optionModel = null;
        if (option != null) {
            optionModel = new FilterOptionModel();
            optionModel.setTitle(option.getTitle());
            optionModel.setId(option.getId());
            // The option's isSet flag is stored as the string "true" or "false" in the model's
            // name field; for example, a selected option ends up with name "true".
            optionModel.setName(option.getIsSet() ? "true" : "false");
        }
        return optionModel;
    }
}
