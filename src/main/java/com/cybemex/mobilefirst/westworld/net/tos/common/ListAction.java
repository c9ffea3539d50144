/*
 * Action subtype adding a secondary title and description, used as PageInfo's link entries.
 */
package com.cybemex.mobilefirst.westworld.net.tos.common;

import com.cybemex.mobilefirst.core.models.Action;

public class ListAction extends Action {
    public String secondaryDescription;
    public String secondaryTitle;

    protected ListAction() {
        super((String)null);
    }
}
