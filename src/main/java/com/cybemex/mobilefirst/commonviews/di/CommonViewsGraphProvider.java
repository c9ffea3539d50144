/*
 * Supplies the CommonViewsInjector; CommonViewsInjectorBuilder requires the app Context to
 * implement this interface.
 */
package com.cybemex.mobilefirst.commonviews.di;

public interface CommonViewsGraphProvider {
    CommonViewsInjector getCommonViewsGraph();
}
