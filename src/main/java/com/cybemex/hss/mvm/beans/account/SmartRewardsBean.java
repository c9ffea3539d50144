/*
 * Extends SafeguardsBean with one message object read from the "messageVO" key; it stays null when
 * a payload leaves that key out.
 */
package com.cybemex.hss.mvm.beans.account;

import com.google.gson.annotations.SerializedName;
import com.cybemex.hss.mvm.beans.PageInfoBean;

import java.io.Serializable;

public class SmartRewardsBean extends SafeguardsBean
{
    @SerializedName("messageVO")
    protected MessageVOBean messageVO = null;
    
    public class MessageVOBean extends PageInfoBean implements Serializable {

    }
}
