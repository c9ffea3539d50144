/*
 * Wraps a TabAndNavModel passed to the constructor. The public setter lets a receiver replace it,
 * so getTabAndNavModel returns whichever model was stored last, possibly null.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.TabAndNavModel;

public class TabAndNavRefreshEvent {

    private TabAndNavModel tabAndNavModel;

    public TabAndNavRefreshEvent(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }

    public TabAndNavModel getTabAndNavModel() {
        return tabAndNavModel;
    }

    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }
}
