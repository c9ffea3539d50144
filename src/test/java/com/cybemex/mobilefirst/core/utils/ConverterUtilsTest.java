package com.cybemex.mobilefirst.core.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tab and navigation settings that a page's JSON carries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConverterUtilsTest {

    /** A page that sends "navigationBar": null still gets its tab bar settings. */
    @Test
    public void nullNavigationBarIsSkipped() {
        BaseResponse page = new BaseResponse("myFeed", "Feed", "push");
        ConverterUtils.parseTabAndNavResponseForPageMap(page, "{\"tabBarIndex\":2,\"navigationBar\":null}");
        assertEquals(Integer.valueOf(2), page.getPageModel().getTabAndNavModel().getTabBarIndex());
    }
}
