/*
 * Contract a host implements so callers can set titles, enable or disable the toolbar, hide
 * navigation features, query container and drawer layout ids, animate the navigation menu against
 * a content view, replace navigation fragments, fetch the current fragment, and surface
 * business-error notifications.
 */
package com.cybemex.mobilefirst.commonviews.views;

import android.view.View;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;

public interface HeaderSetter {

     void setTitle(String title);

     void enableToolbarAndSetTitleWrapper(String title);

     void disableToolBar();

     void hideNavigationFeaturesWrapper(boolean needHamburger);

     void setHeaderName(String title);

     int getActivityhomenavigationcontainerid();

     int getTabletdrawerLayoutId();

     int getActivityhomedrawerLayoutId();

     void animateNavigationMenuWrapper(View mContentView, float slideOffset);

     BaseFragment getCurrentFragmentWrapper();

     int getSupportcontainer();

     void replaceNavigationFragmentWrapper();

     void replaceFghsNavigationFragment(FivegSetupAllStepsModule step, boolean addToBackstack);

     void showNotificationIfRequiredWrapper(BusinessError businessError);
}
