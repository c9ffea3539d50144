package com.cybemex.hss.mvm.json;

import static org.junit.Assert.assertNotNull;

import com.cybemex.hss.mvm.beans.account.MyAccountBean;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An account answer with an empty UsgInfos list and no UsgInfo still gives the account. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountInfoParserTest {

    @Test
    public void emptyUsageListKeepsTheAccount() {
        MyAccountBean account = new MyAccountInfoParser(RuntimeEnvironment.getApplication())
                .parseAccount(JsonParser.parseString("{\"UsgInfos\": []}").getAsJsonObject());
        assertNotNull(account);
    }
}
