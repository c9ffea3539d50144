/*
 * Static entry point that gets the CommonViewsInjector from a Context. The Context itself must
 * implement CommonViewsGraphProvider, and every call returns whatever that provider gives back.
 */
package com.cybemex.mobilefirst.commonviews.di;

import android.content.Context;

public final class CommonViewsInjectorBuilder {

    private CommonViewsInjectorBuilder() {}

    public static CommonViewsInjector fromAppContext(Context context) {
        return resolveGraph(context);
    }

    private static CommonViewsInjector resolveGraph(Context context) {
        CommonViewsGraphProvider provider = resolveGraphProvider(context);
        return provider.getCommonViewsGraph();
    }

    private static CommonViewsGraphProvider resolveGraphProvider(Context context) {
        // Any other Context throws UnsupportedOperationException. So does a null one, because
        // instanceof is false for null.
        if (context instanceof CommonViewsGraphProvider) {
            return (CommonViewsGraphProvider) context;
        } else {
            throw new UnsupportedOperationException();
        }
    }

}
