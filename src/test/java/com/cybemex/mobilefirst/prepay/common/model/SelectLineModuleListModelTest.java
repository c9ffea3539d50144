/*
 * Checks that a select-line row reports the type of the module item it wraps, using an item that
 * Gson parses from a small JSON object.
 */
package com.cybemex.mobilefirst.prepay.common.model;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.PrepayModuleItem;

/** A select-line row built from the page's module item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectLineModuleListModelTest {

    @Test
    public void rowKeepsTheItemsType() {
        // Gson matches the JSON keys to the item's fields, so type becomes header; moduleName is
        // set as well, but nothing checks it.
        PrepayModuleItem item = new Gson().fromJson("{\"moduleName\":\"lineIcon\",\"type\":\"header\"}", PrepayModuleItem.class);
        // The row is built straight from the item, so any type other than header means the row did
        // not take it from the item.
        assertEquals("header", new SelectLineModuleListModel(item).getType());
    }
}
