/*
 * Builds a PromotionsAndDiscountsListBean from a promotions and discounts response created from a
 * string or an input stream. parseResult maps the root onto the bean and attaches page and error
 * info. It then runs up to four helpers, for the discount list, the product list, the link list
 * and the discount message. Each helper writes into the shared bean field, so that field must be
 * set first.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.payment.DiscountBean;
import com.cybemex.hss.mvm.beans.payment.DiscountStatusMessageBean;
import com.cybemex.hss.mvm.beans.payment.PromotionBean;
import com.cybemex.hss.mvm.beans.payment.PromotionsAndDiscountsListBean;

import java.io.InputStream;

import unnamed.JsonResponseTask;

public class PromotionsAndDiscountsParser extends JsonResponseTask {

    /**
     * Assigned at the start of each parseResult call; the helpers read it instead of taking it as
     * a parameter.
     */
    private PromotionsAndDiscountsListBean promotionsAndDiscountsListBean;

    public PromotionsAndDiscountsParser(final Context context, final String promotionsAndDiscountsUrl,
            final ResultListener resultListener) {
        super(context, promotionsAndDiscountsUrl, resultListener);
    }

    public PromotionsAndDiscountsParser(final Context context, final InputStream assetInputstream,
            final ResultListener resultListener) {
        super(context, assetInputstream, resultListener);
    }

    @Override
    public Object parseResult(final JsonObject rootNode) {

        promotionsAndDiscountsListBean = (PromotionsAndDiscountsListBean) parseObject(rootNode,
                PromotionsAndDiscountsListBean.class);

        promotionsAndDiscountsListBean.setPageInfo(getPageInfo());

        promotionsAndDiscountsListBean.setErrorInfo(getErrorInfo());

        // Parse the Discounts.
        if (hasField(rootNode, "discountList")) {
            // Discounts and products go into separate lists keyed discountList and productsList,
            // each in array order. Every element of both arrays must be a JSON object.
            parseDiscounts(rootNode);
        }
        // Parse the Products.
        if (hasField(rootNode, "productsList")) {
            parseProducts(rootNode);
        }
        // Parse the LinkInfoBean List.
        if (hasField(rootNode, "linkInfoArrayList")) {
            parseLinkInfo(rootNode);
        }

        // Parse the DiscountStatusMessage.
        if (hasField(rootNode, "discountMessage")) {
            parseDiscountMessage(rootNode);
        }

        return promotionsAndDiscountsListBean;
    }

    /**
     * This method parses the Discounts.
     * 
     * @param rootNode
     */
    private void parseDiscounts(final JsonObject rootNode) {

        final JsonArray discountListArray = rootNode.getAsJsonArray("discountList");
        for (int index = 0; index < discountListArray.size(); index++) {
            final JsonObject discountJsonObject = discountListArray.get(index).getAsJsonObject();
            final DiscountBean discountBean = (DiscountBean) parseObject(discountJsonObject, DiscountBean.class);
            promotionsAndDiscountsListBean.addToList("discountList", discountBean);
        }
    }

    private void parseProducts(final JsonObject rootNode) {

        final JsonArray discountListArray = rootNode.getAsJsonArray("productsList");
        for (int index = 0; index < discountListArray.size(); index++) {
            final JsonObject productJsonObject = discountListArray.get(index).getAsJsonObject();
            // Each product object is mapped as a PromotionBean, so an array of three products
            // appends three promotion beans.
            final PromotionBean promotionBean = (PromotionBean) parseObject(productJsonObject,
                    PromotionBean.class);
            promotionsAndDiscountsListBean.addToList("productsList", promotionBean);
        }
    }

    // Parsing LinkInfoBean, Adding to the List and Setting the List to MAIN BEAN.
    private void parseLinkInfo(final JsonObject rootNode) {
        LinkInfoBean linkInfoBean = new LinkInfoBean();
        JsonArray jsonLinkInfoBeanArray = rootNode.getAsJsonArray("linkInfoArrayList");
        JsonElement jsonElement;
        // Only JSON null elements are skipped, and any other element must be an object for
        // getAsJsonObject. Every link goes under the one key keyLinkBean, so [link, null, link]
        // yields two children.
        for (int count = 0; count < jsonLinkInfoBeanArray.size(); count++) {
            jsonElement = jsonLinkInfoBeanArray.get(count);
            if (!jsonElement.isJsonNull()) {
                linkInfoBean.addChild("keyLinkBean",
                        parseLinkBean(jsonElement.getAsJsonObject()));
            }
        }
        // The link bean is set even when the array is empty, which gives a LinkInfoBean with no
        // children.
        promotionsAndDiscountsListBean.setLinkInfo(linkInfoBean);
    }

    /**
     * The response key here is discountMessage, but the parsed bean is stored as the bean's
     * discount status message.
     */
    private void parseDiscountMessage(final JsonObject rootNode) {
        final JsonObject discountStatusMessageObject = rootNode.getAsJsonObject("discountMessage");
        final DiscountStatusMessageBean discountStatusMessageBean = (DiscountStatusMessageBean) parseObject(
                discountStatusMessageObject, DiscountStatusMessageBean.class);
        promotionsAndDiscountsListBean.setDiscountStatusMessage(discountStatusMessageBean);
    }

}
