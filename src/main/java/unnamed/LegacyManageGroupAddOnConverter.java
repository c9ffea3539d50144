/*
 * Builds a LegacyManageGroupAddOnViewModel from a detail-page JSON string. A null deserialized
 * response or a null page gives a null result instead of a model. From the page, a
 * LegacyAddOnPdpViewModel is filled with prices, descriptions, a discount, an optional second row
 * and two actions. A package model is built from the page title, two messages, a selectable
 * primary button and one Feature for each entry in the add-on list. Both models are passed to the
 * view model's constructor together with the page type and heading.
 */
package unnamed;

import android.text.TextUtils;

import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.assemblers.SetupActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.setup.models.addons.DiscountModel;
import com.cybemex.mobilefirst.setup.models.addons.Feature;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyAddOnAction;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyAddOnPdpSecondRowModel;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyAddOnPdpViewModel;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyManageGroupAddOnViewModel;
import com.cybemex.mobilefirst.setup.models.addons.legacy.LegacyVerizonPackage;

/**
 * This class is responsible for converting the detail page JSON data to model data for the legacy manage group add-on views.
 */
public class LegacyManageGroupAddOnConverter implements Converter {

    /**
     * This method will deserialize the JSON file, page module data to a LegacyManageGroupAddOnViewModel as a model data.
     *
     * @param jsonData
     * @return BaseResponse
     */
    @Override
    public BaseResponse convert(String jsonData) {
        return parseLegacyAddOn(jsonData);
    }

    /**
     * This method will deserialize the JSON file, page module data to a
     * LegacyManageGroupAddOnViewModel as a model data.
     *
     * @param jsonData
     * @return LegacyManageGroupAddOnViewModel
     */
    public LegacyManageGroupAddOnViewModel parseLegacyAddOn(String jsonData) {
        DetailPageResponse detailPageResponse = JsonHelper.deserializeObject(DetailPageResponse.class, jsonData);
        return (detailPageResponse != null) ? buildLegacyViewModel(detailPageResponse) : null;
    }

    /**
     * This method helps to build model data from DetailPage json response
     *
     * @param detailPageResponse
     * @return LegacyManageGroupAddOnViewModel
     */
    private LegacyManageGroupAddOnViewModel buildLegacyViewModel(DetailPageResponse detailPageResponse) {
        DetailPage page = detailPageResponse.getPage();
        // Stays null when the response has no page, and the caller then receives null as the
        // conversion result.
        LegacyManageGroupAddOnViewModel pageModel = null;
        if (page != null) {
            LegacyAddOnPdpViewModel model = new LegacyAddOnPdpViewModel();
            model.setPrice(page.getPrice());
            // The subtitle is set only from a non-null promo price; otherwise it is left unset.
            if (page.getPromoPrice() != null) {
                model.setSubtitle(page.getPromoPrice());
            }
            model.setSubheading(page.getMainDesc());
            model.setDetailMessage(page.getDetailMessage());
            // The slots do not match the page's field names: the detail title becomes the action
            // label, the price prefix becomes the disclaimer, and below that the price postfix
            // becomes the footer and the main image URL becomes the footer text.
            model.setActionLabel(page.getDetailTitle());
            model.setDisclaimer(page.getPricePrefix());
            if (page.getPricePostFix() != null) {
                model.setFooter(page.getPricePostFix());
            }
            model.setProductName(page.getName());
            model.setFooterText(page.getMainImageUrl());

            Discount discount = page.getDiscount();
            // Only the promo override price is carried over from the page's discount.
            if (discount != null) {
                DiscountModel discountModel = new DiscountModel();
                discountModel.setDiscountLabel(discount.getPromoOverridePrice());
                model.setDiscount(discountModel);
            }

            // A second row needs both a secondary title and a secondary description, while the
            // image URL may be null; otherwise the second row is set to null explicitly.
            if (page.getSecondaryTitle() != null && page.getSecondaryDesc() != null) {
                LegacyAddOnPdpSecondRowModel secondRow = new LegacyAddOnPdpSecondRowModel(page.getSecondaryTitle(), page.getSecondaryDesc(),
                        page.getSecondaryImageUrl());
                model.setSecondRow(secondRow);
            } else {
                model.setSecondRow((LegacyAddOnPdpSecondRowModel) null);
            }

            if (page.getDetailTnCLink() != null) {
                model.setTertiaryAction(toAction(page.getDetailTnCLink()));
            }

            if (page.getButtonMap() != null) {
                // The main section button becomes the secondary action, and the primary button of
                // the same map is handled in buildLegacyPackage.
                model.setSecondaryAction(toAction(page.getButtonMap().getMainSectionButton()));
            }

            pageModel = new LegacyManageGroupAddOnViewModel(page.getPageType(), page.getScreenHeading(), "", buildLegacyPackage(page), model);
        }
        return pageModel;
    }

    private Action toAction(ButtonAction action) {
        return SetupActionConverter.toModel(action);
    }

    private LegacyVerizonPackage buildLegacyPackage(DetailPage page) {
        // Stays null when the page has no button map, and the package model is then built without
        // a primary button.
        LegacyAddOnAction primaryButton = null;
        if (page.getButtonMap() != null) {
            SelectableButton selectableButton = page.getButtonMap().getPrimaryButton();
            primaryButton = new LegacyAddOnAction(selectableButton.getActionType(), selectableButton.getPageType(), selectableButton.getTitle(),
                    selectableButton.getApplicationContext(), selectableButton.getPresentationStyle(), selectableButton.getImgName());

            // The button is active unless its disable flag equals "Y" in any letter case, so a
            // null or any other value leaves it active; the selected flag is copied into enabled.
            primaryButton.setActive(!"Y".equalsIgnoreCase(selectableButton.getDisable()));
            primaryButton.setEnabled(selectableButton.getIsSelected());
            ActionConverter.setHashLog(primaryButton);
        }

        LegacyVerizonPackage pack = new LegacyVerizonPackage(page.getTitle(), page.getMessage1(), page.getMessage2(), primaryButton);
        // Features are added after the package model is constructed; a null add-on list adds
        // nothing.
        addFeatures(page, pack);
        return pack;
    }

    private void addFeatures(DetailPage detailPage, LegacyVerizonPackage pack) {
        if (detailPage.getAddOnList() != null) {
            for (AddOn feature : detailPage.getAddOnList()) {
                pack.addFeature(buildFeature(feature));
            }
        }
    }

    private Feature buildFeature(AddOn addOn) {
        ButtonAction tellMeMoreAction = addOn.getTellMeMoreButton();
        Action tellMeMore = null;
        // The tell-me-more button is optional, and without it the feature's action is null.
        if (tellMeMoreAction != null) {
            tellMeMore = ActionConverter.buildModel(tellMeMoreAction);
        }

        // A DiscountModel is attached to every feature, even when the add-on has no discount. Its
        // label is set only for a non-empty promo override price, so both null and "" are skipped.
        DiscountModel discount = new DiscountModel();
        if (addOn.getDiscount() != null && !TextUtils.isEmpty(addOn.getDiscount().getPromoOverridePrice())) {
            discount.setDiscountLabel(addOn.getDiscount().getPromoOverridePrice());
        }

        Feature f = new Feature(addOn.getSfoId(), addOn.getName(), addOn.getPrice(), addOn.getPromoPrice(), addOn.getPriceUnit(),
                addOn.getShortDesc(), tellMeMore);
        f.setDiscount(discount);
        // The add-on's current flag marks the feature as selected.
        f.setSelected(addOn.isCurrent());

        return f;
    }
}
