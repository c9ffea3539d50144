/*
 * Callback that card views use to show a promo's detail with its shared-element views and to get a
 * Context.
 */
package com.cybemex.mobilefirst.inStore.model.Ar;

import android.content.Context;
import android.view.View;

import com.cybemex.mobilefirst.inStore.net.tos.Ar.Promo;

import java.util.Map;

public interface RetailCardContainer {
    void displayDetail(Promo card, Map<String, View> sharedElements);

    Context getContext();
}
