/*
 * Drives the watch's in-store screens under Robolectric and checks which fragment sits in
 * main_container and what its text views show. Input reaches the screens three ways: through the
 * shared SmartData singleton, through a broadcast, and through a faked phone message. The helpers
 * build and settle an activity, read the current fragment and build a message event. SmartData
 * lives for the whole process, so values one test sets would still be there in the next test
 * unless they are cleared.
 */
package com.cybemex.hss.myverizon.wearable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cybemex.hss.myverizon.wearable.activity.ProductDetailActivity;
import com.cybemex.hss.myverizon.wearable.activity.RequestHelpActivity;
import com.cybemex.hss.myverizon.wearable.model.ProductDetail;
import com.cybemex.hss.myverizon.wearable.model.SmartData;
import com.cybemex.hss.myverizon.wearable.service.WearListenerService;
import com.cybemex.hss.myverizontabletlte.R;
import com.google.android.gms.wearable.MessageEvent;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** In the store the watch asks a specialist for help and shows the products the phone sends. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InStoreWearTest {

    /**
     * Resets both SmartData fields the tests write, so the name and product list from one test
     * can't change what a later test's activity reads on open.
     */
    @After
    public void forget() {
        SmartData.INSTANCE.setFirstName(null);
        SmartData.INSTANCE.setProductDetails(null);
    }

    /**
     * Runs the activity through create, start, resume and visible, then idles the main looper so
     * posted work such as fragment transactions finishes before the caller reads views.
     */
    private static <T extends Activity> T open(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the fragment now in main_container, or null if there is none; the tests compare its
     * class to tell which step of a flow is on screen.
     */
    private static Fragment shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.main_container);
    }

    /**
     * Anonymous MessageEvent where only the path and data vary; the source node and request id are
     * fixed. data.getBytes() encodes with the platform default charset.
     */
    private static MessageEvent message(final String path, final String data) {
        return new MessageEvent() {
            public String getPath() { return path; }
            public byte[] getData() { return data.getBytes(); }
            public String getSourceNodeId() { return "phone"; }
            public int getRequestId() { return 1; }
        };
    }

    @Test
    public void helpIsAskedUnderTheCustomersNameUntilThePhoneConfirms() {
        // The name has to be set before the activity opens, because the greeting is built from it
        // then: "Ann" becomes "Hello Ann,".
        SmartData.INSTANCE.setFirstName("Ann");
        RequestHelpActivity activity = open(RequestHelpActivity.class);
        assertTrue(shown(activity) instanceof RequestHelpActivityFragment);
        assertEquals("Hello Ann,", ((TextView) activity.findViewById(R.id.textView)).getText().toString());

        // Tapping the positive circle swaps in the confirm fragment; the idle that follows lets
        // that transaction run before the check.
        activity.findViewById(R.id.circle_positive_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof RequestHelpConfirmSignInFragment);
        assertEquals("Sign in as Ann?", ((TextView) activity.findViewById(R.id.textView)).getText().toString());

        // A service built on its own receives a "Success" reply on /requesthelpResponse. A fresh
        // RequestHelpActivity opened afterwards must start on HelpRequestedFragement, so the reply
        // has to outlast the activity that sent the request.
        Robolectric.buildService(WearListenerService.class).create().get()
                .onMessageReceived(message("/requesthelpResponse", "Success"));
        assertTrue(shown(open(RequestHelpActivity.class)) instanceof HelpRequestedFragement);
    }

    /**
     * Each product gets one 4x4 bitmap as its image list; the stock quantity is what decides
     * whether add-to-cart shows.
     */
    private static ProductDetail product(String name, int inStock) {
        ProductDetail product = new ProductDetail();
        product.setProductName(name);
        product.setInStockQty(inStock);
        product.setProductImages(new Bitmap[] {Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)});
        return product;
    }

    @Test
    public void productsArrivingFromThePhoneAreShown() {
        // No products are set yet, so the loading spinner must be visible.
        ProductDetailActivity activity = open(ProductDetailActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressLoading).getVisibility());

        SmartData.INSTANCE.setProductDetails(new ArrayList<>(Arrays.asList(product("Case", 0))));
        // The broadcast tells the open activity that data is ready; the idle delivers it, after
        // which the spinner goes and "Case" is shown.
        activity.sendBroadcast(new Intent(ProductDetailActivity.ACTION_PRODUCT_DATA));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.progressLoading).getVisibility());
        assertEquals("Case", ((TextView) activity.findViewById(R.id.txtProductName)).getText().toString());
        // A stock of 0 hides the add-to-cart view.
        assertEquals(View.GONE, activity.findViewById(R.id.view_addtocart).getVisibility());

        // With 3 in stock, a newly opened activity reads the list at open and shows add-to-cart,
        // with no broadcast needed.
        SmartData.INSTANCE.setProductDetails(new ArrayList<>(Arrays.asList(product("Charger", 3))));
        ProductDetailActivity inStock = open(ProductDetailActivity.class);
        assertEquals(View.VISIBLE, inStock.findViewById(R.id.view_addtocart).getVisibility());
    }
}
