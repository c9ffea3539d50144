package com.cybemex.geofencing.smart.activity.fragment;

import android.graphics.drawable.Drawable;

import com.cybemex.geofencing.smart.model.Card;

/**
 * One row of the navigation drawer: its text, the drawables shown left and right of it, and the
 * card it opens (null for the fixed first row).
 */
public class NavigationItem {
    private String mText;
    private Drawable mDrawableLeft;
    private Drawable mDrawableRight;
    private Card mCard;

    public NavigationItem(String text, Drawable drawableLeft, Drawable drawableRight, Card card) {
        mText = text;
        mDrawableLeft = drawableLeft;
        mDrawableRight = drawableRight;
        mCard = card;
    }

    public String getText() {
        return mText;
    }

    public Drawable getmDrawableLeft() {
        return mDrawableLeft;
    }

    public Drawable getmDrawableRight() {
        return mDrawableRight;
    }

    public Card getCard() {
        return mCard;
    }
}
