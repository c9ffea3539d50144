/*
 * Contract for an object that supplies toolbar views to fragments. Each method takes the
 * BaseFragment that is asking, so an implementation can return or restyle the toolbar, its title
 * TextView, its icon and title ImageViews and its GIF animation view for that fragment.
 */
package com.cybemex.mobilefirst.commonviews.models;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public interface ToolbarProvider {

    Toolbar getToolbar(BaseFragment baseFragment);

    GifAnimationView getSupportGifAnimationView(BaseFragment baseFragment);

    TextView getTitle(BaseFragment baseFragment);

    ImageView getSupportIconImageView(BaseFragment baseFragment);

    ImageView getTitleImageView(BaseFragment baseFragment);

    void resetToolBar(BaseFragment fragment);

    void changeToolbarColor(BaseFragment baseFragment, @ColorRes int color);

    void changeStatusBarColor(BaseFragment baseFragment, @ColorRes int resId);

}
