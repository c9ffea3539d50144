/*
 * Holds a TabAndNavModel from its constructor that the setter may later replace. The getter
 * returns the current reference, which may be null if null was passed.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.TabAndNavModel;

public class TabRefreshEvent {

    private TabAndNavModel tabAndNavModel;

    public TabRefreshEvent(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }

    public TabAndNavModel getTabAndNavModel() {
        return tabAndNavModel;
    }

    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }
}
