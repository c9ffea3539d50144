/*
 * Parses a one-alert JSON answer with ManageUsageAlertParser, takes the first entry of the
 * usageAlertList list, turns it into a Gson tree and checks the three detail sections by their
 * serialized names.
 */
package com.cybemex.hss.mvm.json.account;

import static org.junit.Assert.assertTrue;

import com.cybemex.hss.mvm.beans.usage.UsageAlertListBean;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An alert without an image keeps its data alert details and its text and email recipients. */
@RunWith(RobolectricTestRunner.class)
public class ManageUsageAlertParserTest {

    @Test
    public void alertWithoutImageKeepsItsDetails() {
        // The alert has no image field, the threshold list holds one empty object and both
        // recipient objects are empty.
        String json = "{\"usageAlertListVO\": {\"usageAlertVO\": [{\"mdn\": \"5550100001\","
                + " \"dataAlertDetailsVO\": {\"alrtThrsholdVO\": {\"thrsholdList\": [{}]}},"
                + " \"textAlertRecipientsVO\": {}, \"emailAlertRecipientsVO\": {}}]}}";
        UsageAlertListBean list = (UsageAlertListBean) new ManageUsageAlertParser(RuntimeEnvironment.getApplication(), json, null)
                .parseResult(JsonParser.parseString(json).getAsJsonObject());
        JsonObject alert = new Gson().toJsonTree(list.getList("usageAlertList").get(0)).getAsJsonObject();
        // The tree's text is the failure message, so a missing section shows what the bean did
        // hold; the names keep the bean's own spelling.
        assertTrue(alert.toString(), alert.has("dataAlertDetailsBean") && alert.has("textAlertRecepients")
                && alert.has("emailAlertRecepients"));
    }
}
