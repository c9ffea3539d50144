/*
 * Builds a UsageAlertListBean from a manage usage alert response created from a string or an input
 * stream. parseResult hands the usageAlertListVO section to parseUsageAlerts, which creates the
 * list bean in the shared field and adds one UsageAlertBean per element of its usageAlertVO array.
 * parseUsageAlert maps each alert object, then attaches the optional image, the data alert details
 * with their overage and threshold info, and the text and email recipients. No page info, error
 * info or node id is attached to this result.
 */
package com.cybemex.hss.mvm.json.account;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cybemex.hss.mvm.beans.usage.AlertThreshold;
import com.cybemex.hss.mvm.beans.usage.DataAlertDetailsBean;
import com.cybemex.hss.mvm.beans.usage.EmailAlertRecepients;
import com.cybemex.hss.mvm.beans.usage.ImageBean;
import com.cybemex.hss.mvm.beans.usage.TextAlertRecepients;
import com.cybemex.hss.mvm.beans.usage.ThresholdInfo;
import com.cybemex.hss.mvm.beans.usage.UsageAlertBean;
import com.cybemex.hss.mvm.beans.usage.UsageAlertListBean;
import com.cybemex.hss.mvm.beans.usage.UsageOverageInfo;

import java.io.InputStream;

import unnamed.JsonResponseTask;

/***
 * A parser class for parsing Manage Usage Alert JSON response.
 */
public class ManageUsageAlertParser extends JsonResponseTask {

    /**
     * Created anew by each parseUsageAlerts call and returned by parseResult.
     */
    private UsageAlertListBean usageAlertListBean;

    /**
     * Constructor
     * 
     * @param context
     * @param url
     * @param resultListener
     */
    public ManageUsageAlertParser(final Context context, final String url,
            final ResultListener resultListener) {
        super(context, url, resultListener);
    }
    
    /**
     * Constructor reading the response from an input stream.
     * @param context
     * @param assetInputStream
     * @param resultListener
     */
    public ManageUsageAlertParser(final Context context, final InputStream assetInputStream,
			final ResultListener resultListener) {
		super(context, assetInputStream, resultListener);

	}
    
   

    /**
     * This method parses the Manage Usage Alert JSON response.
     */
    @Override
    public Object parseResult(final JsonObject rootNode) {

        // Parse the Usage Alerts.
        if (hasField(rootNode, "usageAlertListVO")) {
            parseUsageAlerts(rootNode);
        }

        // When usageAlertListVO is missing, nothing assigns the field, so a fresh instance returns
        // null here.
        return usageAlertListBean;
    }

    /**
     * This method parses the Usage Alerts.
     * 
     * @param rootNode
     */
    private void parseUsageAlerts(final JsonObject rootNode) {

        final JsonObject usageAlertListVO = rootNode.getAsJsonObject("usageAlertListVO");
        // When usageAlertListVO is present it must hold a usageAlertVO array, because size() is
        // called on the result with no null check. Each element must also be a JSON object.
        final JsonArray usageAlertArray = usageAlertListVO.getAsJsonArray("usageAlertVO");
        // A new list bean replaces any earlier one, and alerts are appended in array order. For
        // example, a usageAlertVO of two objects gives a list of two beans, first to last.
        usageAlertListBean = new UsageAlertListBean();
        for (int index = 0; index < usageAlertArray.size(); index++) {
            final UsageAlertBean usageAlertBean = parseUsageAlert(usageAlertArray.get(index)
                    .getAsJsonObject());
            usageAlertListBean.addToList("usageAlertList", usageAlertBean);
        }

    }

    /**
     * This method parses the Usage Alert.
     * 
     * @param usageAlertObject
     * @return
     */
    private UsageAlertBean parseUsageAlert(final JsonObject usageAlertObject) {

        UsageAlertBean usageAlertBean = new UsageAlertBean();
        ImageBean imageBean = new ImageBean();
        // The alert bean is the object parseObject returns for the whole alert, and the optional
        // parts below are set on it afterwards.
        usageAlertBean = (UsageAlertBean) parseObject(usageAlertObject, UsageAlertBean.class);

        // JsonObject.has is true even for a member set to JSON null, so each optional member
        // checked this way must be an object when present, or getAsJsonObject fails.
        if (usageAlertObject.has("imagePathVO")) {
            imageBean = (ImageBean) parseObject(usageAlertObject.getAsJsonObject("imagePathVO"),
                    ImageBean.class);
            usageAlertBean.setImage(imageBean);
        }

        // Parse the Data Alert Details.
        if (usageAlertObject.has("dataAlertDetailsVO")) {
            final JsonObject dataAlertDetailsVO = usageAlertObject
                    .getAsJsonObject("dataAlertDetailsVO");
            DataAlertDetailsBean dataAlertDetailsBean = new DataAlertDetailsBean();
            dataAlertDetailsBean = (DataAlertDetailsBean) parseObject(dataAlertDetailsVO,
                    DataAlertDetailsBean.class);

            // Overage info and the alert threshold are looked up only inside dataAlertDetailsVO
            // and stored on the data alert details bean. That bean is attached to the alert only
            // after both are handled.
            if (dataAlertDetailsVO.has("usageOveargeInfoVO")) {
                UsageOverageInfo usageOverageInfo = new UsageOverageInfo();
                usageOverageInfo = (UsageOverageInfo) parseObject(
                        dataAlertDetailsVO.getAsJsonObject("usageOveargeInfoVO"),
                        UsageOverageInfo.class);
                dataAlertDetailsBean.setUsageOverageInfo(usageOverageInfo);
            }

            // Parses the AlertThreshold Information.
            if (dataAlertDetailsVO.has("alrtThrsholdVO")) {
                final JsonObject alertThresholdObject = dataAlertDetailsVO
                        .getAsJsonObject("alrtThrsholdVO");
                AlertThreshold alertThreshold = new AlertThreshold();
                alertThreshold = (AlertThreshold) parseObject(alertThresholdObject,
                        AlertThreshold.class);

                // Each threshold entry is parsed separately and appended to the threshold bean
                // under thrsholdList, after the threshold object itself has been mapped. An empty
                // array adds nothing.
                if (alertThresholdObject.has("thrsholdList")) {
                    final JsonArray thrsholdListVO = alertThresholdObject.getAsJsonArray("thrsholdList");
                    if (null != thrsholdListVO && thrsholdListVO.size() > 0) {
                        for (int index = 0; index < thrsholdListVO.size(); index++) {
                            final ThresholdInfo thresholdInfoBean = (ThresholdInfo) parseObject(thrsholdListVO.get(
                                    index).getAsJsonObject(), ThresholdInfo.class);
                            alertThreshold.addToList("thrsholdList", thresholdInfoBean);
                        }
                    }
                }
                dataAlertDetailsBean.setAlertThreshold(alertThreshold);
            }
            usageAlertBean.setDataAlertDetails(dataAlertDetailsBean);
        }

        // Parse the TextAlertRecipients.
        if (usageAlertObject.has("textAlertRecipientsVO")) {
            TextAlertRecepients textAlertRecepients = new TextAlertRecepients();
            textAlertRecepients = (TextAlertRecepients) parseObject(
                    usageAlertObject.getAsJsonObject("textAlertRecipientsVO"),
                    TextAlertRecepients.class);
            usageAlertBean.setTextAlertRecipients(textAlertRecepients);
        }
        // Parse the EmailAlertRecipients.
        if (usageAlertObject.has("emailAlertRecipientsVO")) {
            EmailAlertRecepients emailAlertRecepients = new EmailAlertRecepients();
            emailAlertRecepients = (EmailAlertRecepients) parseObject(
                    usageAlertObject.getAsJsonObject("emailAlertRecipientsVO"),
                    EmailAlertRecepients.class);
            usageAlertBean.setEmailAlertRecipients(emailAlertRecepients);
        }

        return usageAlertBean;
    }
}
