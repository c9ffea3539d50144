/*
 * Turns the confirmation JSON into a ChangeMdnConfirmationBaseResponseModel. convert delegates to
 * parseConfirmation, which deserializes a ChangeMdnConfirmResponse, seeds the base model with its
 * page's type and screen heading, and attaches the page model built by buildConfirmPage.
 * buildConfirmPage copies the page-level fields, then flattens three sources into one ordered row
 * list: the optional page header title, the page's own row items, and each section's header
 * followed by that section's rows.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmRowItemModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmationBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnConfirmationPageModel;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

import java.util.ArrayList;
import java.util.List;

public class ChangeMdnConfirmConverter implements Converter {

    @Override
    public BaseResponse convert(String json) {

        return parseConfirmation(json);
    }

    public ChangeMdnConfirmationBaseResponseModel parseConfirmation(String json) {
        // The payload must carry a "Page" object, because its page type and heading are read
        // straight from the deserialized result.
        ChangeMdnConfirmResponse confirmResponse = JsonSerializationHelper.deserializeObject(ChangeMdnConfirmResponse.class, json);

        ChangeMdnConfirmationBaseResponseModel changeMdnConfirmationBaseResponseModel = new ChangeMdnConfirmationBaseResponseModel(confirmResponse.getPage().getPageType(), confirmResponse.getPage().getScreenHeading());
        changeMdnConfirmationBaseResponseModel.setPageModel3(buildConfirmPage(confirmResponse.getPage()));

        return changeMdnConfirmationBaseResponseModel;
    }

    private ChangeMdnConfirmationPageModel buildConfirmPage(SectionedPage page) {
        // Page type, screen heading, title and parent page type all come from the same
        // SectionedPage.
        ChangeMdnConfirmationPageModel confirmPageModel = new ChangeMdnConfirmationPageModel(page.getPageType(), page.getScreenHeading(), page.getTitle(), null, page.getParentPageType());

        confirmPageModel.setButtonMap(ButtonActionMapper2.toActionMap(page.getButtonMap()));
        confirmPageModel.setMessage(page.getMessage());
        confirmPageModel.setImageUrl(page.getImageUrl());
        confirmPageModel.setAnalyticsData(page.getAnalyticsData());

        // Row types: 0 = header, 1 = message row
        SectionRowItem sectionRowItem;
        // Rows keep source order: page header, then page rows, then each section's header and
        // rows. Example: a header title, two page rows and one section holding one row give the
        // types 0, 1, 1, 0, 1.
        List<ChangeMdnConfirmRowItemModel> rowItems = new ArrayList<>();
        // TextUtils.isEmpty counts both null and "" as empty, so neither value produces a header
        // row.
        if (!TextUtils.isEmpty(page.getHeaderTitle())) {
            ChangeMdnConfirmRowItemModel changeMdnConfirmRowItemModel1 = new ChangeMdnConfirmRowItemModel();
            changeMdnConfirmRowItemModel1.setMessage(page.getHeaderTitle());
            changeMdnConfirmRowItemModel1.setType(0);
            rowItems.add(changeMdnConfirmRowItemModel1);
        }

        // A null or empty page row list skips this block, and the sections below are still read.
        if (page.getRowItems() != null && page.getRowItems().size() > 0) {

            for (int x = 0; x < page.getRowItems().size(); x++) {
                sectionRowItem = page.getRowItems().get(x);

                ChangeMdnConfirmRowItemModel changeMdnConfirmRowItemModel = new ChangeMdnConfirmRowItemModel();
                changeMdnConfirmRowItemModel.setMessage(sectionRowItem.getMessage());
                // The row's message prefix is stored as the model's disclaimer.
                changeMdnConfirmRowItemModel.setDisclaimer(sectionRowItem.getMessagePrefix());
                changeMdnConfirmRowItemModel.setAction(ConverterUtils2.toActionWithParams(sectionRowItem.getLink()));
                changeMdnConfirmRowItemModel.setType(1);
                rowItems.add(changeMdnConfirmRowItemModel);
            }

        }

        // Unlike the page header, each section always adds a header row, even when its header
        // title is null or empty.
        if (page.getSections() != null && page.getSections().size() > 0) {

            for (Section4 section : page.getSections()) {

                ChangeMdnConfirmRowItemModel changeMdnConfirmRowItemModel1 = new ChangeMdnConfirmRowItemModel();
                changeMdnConfirmRowItemModel1.setMessage(section.getHeaderTitle());
                changeMdnConfirmRowItemModel1.setType(0);
                rowItems.add(changeMdnConfirmRowItemModel1);

                // Each section's row list is read without a null check, so every section in the
                // payload must carry row items.
                for (int x = 0; x < section.getRowItems().size(); x++) {
                    sectionRowItem = section.getRowItems().get(x);
                    ChangeMdnConfirmRowItemModel changeMdnConfirmRowItemModel = new ChangeMdnConfirmRowItemModel();
                    changeMdnConfirmRowItemModel.setMessage(sectionRowItem.getMessage());
                    changeMdnConfirmRowItemModel.setDisclaimer(sectionRowItem.getMessagePrefix());
                    changeMdnConfirmRowItemModel.setAction(ConverterUtils2.toActionWithParams(sectionRowItem.getLink()));
                    changeMdnConfirmRowItemModel.setType(1);
                    rowItems.add(changeMdnConfirmRowItemModel);
                }

            }

        }

        // The list is set even when empty, for example when there is no header title, no rows and
        // no sections.
        confirmPageModel.setRowItems(rowItems);
        return confirmPageModel;
    }
}
