/*
 * Turns a discount status details response, created from a string or an input stream, into a
 * DiscountStatusDetailsBean. parseResult maps the root object onto the bean and attaches page and
 * error info. It then fills the discount status message and the link list through helpers that
 * write into the shared bean field, so that field must be assigned before any helper runs.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.LinkInfoBean;
import com.cybemex.hss.mvm.beans.payment.DiscountStatusDetailsBean;
import com.cybemex.hss.mvm.beans.payment.DiscountStatusMessageBean;

import java.io.InputStream;

import unnamed.JsonResponseTask;

public class DiscountStatusDetailsParser extends JsonResponseTask {

    /**
     * Assigned at the start of each parseResult call and read by the helper methods, so it always
     * holds the bean from the latest parse.
     */
    private DiscountStatusDetailsBean discountStatusDetailsBean;

    public DiscountStatusDetailsParser(final Context context, final String discountStatusDetailsUrl,
            final ResultListener resultListener) {
        super(context, discountStatusDetailsUrl, resultListener);
    }

    public DiscountStatusDetailsParser(final Context context, final InputStream assetInputstream,
            final ResultListener resultListener) {
        super(context, assetInputstream, resultListener);
    }

    @Override
    public Object parseResult(final JsonObject rootNode) {
        discountStatusDetailsBean = (DiscountStatusDetailsBean) parseObject(rootNode,
                DiscountStatusDetailsBean.class);
        discountStatusDetailsBean.setPageInfo(getPageInfo());
        discountStatusDetailsBean.setErrorInfo(getErrorInfo());
        // Each optional section is handled only when hasField reports it, so an absent section
        // leaves the matching bean property as parseObject left it.
        if (hasField(rootNode, "discountStatusMessage")) {
            parseDiscountStatusMessage(rootNode);
        }
        if (hasField(rootNode, "submissionHistory")) {
            skipSubmissionHistory(rootNode);
        }
        if (hasField(rootNode, "linkInfoArrayList")) {
            parseLinkInfo(rootNode);
        }
        return discountStatusDetailsBean;
    }

    private void parseDiscountStatusMessage(final JsonObject rootNode) {
        final JsonObject discountStatusMessageObject = rootNode
                .getAsJsonObject("discountStatusMessage");
        final DiscountStatusMessageBean discountStatusMessageBean = (DiscountStatusMessageBean) parseObject(
                discountStatusMessageObject, DiscountStatusMessageBean.class);
        discountStatusDetailsBean.setDiscountStatusMessage(discountStatusMessageBean);
    }

    // The submission history is not parsed.
    private void skipSubmissionHistory(final JsonObject rootNode) {
    }

    // Parsing LinkInfoBean, Adding to the List and Setting the List to MAIN BEAN.
    private void parseLinkInfo(final JsonObject rootNode) {
        // One LinkInfoBean collects every link under the single key keyLinkBean. Elements that are
        // not JSON objects, such as nulls, are skipped, so an array of [link, null, link] yields
        // two children in array order.
        LinkInfoBean linkInfoBean = new LinkInfoBean();
        JsonArray jsonLinkInfoBeanArray = rootNode.getAsJsonArray("linkInfoArrayList");
        JsonObject jsonLinkInfoBeanObject;
        for (int count = 0; count < jsonLinkInfoBeanArray.size(); count++) {
            if (jsonLinkInfoBeanArray.get(count).isJsonObject()) {
                jsonLinkInfoBeanObject = jsonLinkInfoBeanArray.get(count).getAsJsonObject();
                linkInfoBean.addChild("keyLinkBean", parseLinkBean(jsonLinkInfoBeanObject));
            }
        }
        // The link bean is set even when the array is empty, which gives a LinkInfoBean with no
        // children.
        discountStatusDetailsBean.setLinkInfo(linkInfoBean);
    }

}
