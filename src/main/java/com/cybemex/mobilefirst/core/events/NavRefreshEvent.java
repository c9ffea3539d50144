/*
 * Holds a TabAndNavModel given at construction. Unlike the constructor-only events, it has a
 * setter, so a receiver can swap the model and later getters return the latest one.
 */
package com.cybemex.mobilefirst.core.events;

import com.cybemex.mobilefirst.core.models.TabAndNavModel;

public class NavRefreshEvent {

    private TabAndNavModel tabAndNavModel;

    public NavRefreshEvent(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }

    public TabAndNavModel getTabAndNavModel() {
        return tabAndNavModel;
    }

    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        this.tabAndNavModel = tabAndNavModel;
    }
}
