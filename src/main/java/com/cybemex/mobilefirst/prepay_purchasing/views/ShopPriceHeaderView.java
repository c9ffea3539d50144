/*
 * Builds a vertical stack of child views once, at construction, and hands them to screens through
 * public fields. init adds the title, the two-year, monthly and full-retail rows, the label/price
 * line and the divider in that order; because each addView appends, the on-screen order is the
 * call order. Rows come from newRow, which attaches a horizontal LinearLayout to this header, and
 * texts come from newText and newStrikeText, which attach to a given row. Beyond the views
 * themselves no state is kept, and the header never fills in any text.
 */
package com.cybemex.mobilefirst.prepay_purchasing.views;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Price header of the shop device pages: the device title, then one row per price kind (two-year
 * contract, monthly installments, full retail) with its price, suffix and struck-through old
 * price, a single label/price line with two texts, and a divider. The screens fill the public
 * views directly and hide the rows they do not need. Its children are built here, so the header
 * needs no layout file of its own.
 *
 * Some screens name the same child differently (for example twoYearPrice, twoYearPriceText and
 * contractPriceText); those fields refer to the same view.
 */
public class ShopPriceHeaderView extends LinearLayout {

    public TextView titleText;
    public TextView deviceTitleView;

    public LinearLayout twoYearContainer;
    public LinearLayout twoYearPriceContainer;
    public LinearLayout contractPriceContainer;
    public TextView twoYearPrice;
    public TextView twoYearPriceText;
    public TextView contractPriceText;
    public TextView twoYearPriceSuffix;
    public TextView twoYearPriceSuffixText;
    public TextView contractSuffixText;
    public TextView twoYearStrikePrice;
    public TextView twoYearStrikeText;
    public TextView contractStrikeText;

    public LinearLayout monthlyContainer;
    public LinearLayout monthlyPriceContainer;
    public TextView monthlyPrice;
    public TextView monthlyPriceText;
    public TextView monthlyPriceSuffix;
    public TextView monthlyPriceSuffixText;
    public TextView monthlySuffixText;
    public TextView monthlyStrikePrice;
    public TextView monthlyStrikeText;

    public LinearLayout fullRetailContainer;
    public LinearLayout retailPriceContainer;
    public TextView fullRetailPrice;
    public TextView retailPriceText;
    public TextView fullRetailPriceSuffix;
    public TextView retailPriceSuffixText;
    public TextView retailSuffixText;
    public TextView fullRetailStrikePrice;
    public TextView retailStrikeText;

    public TextView textOneView;
    public TextView priceLabelView;
    public TextView priceView;
    public TextView textTwoView;

    public View dividerView;

    /**
     * Every constructor runs init, so the children exist as soon as the header is created from
     * code or inflated from XML.
     */
    public ShopPriceHeaderView(Context context) {
        super(context);
        init(context);
    }

    public ShopPriceHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopPriceHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        titleText = new TextView(context);
        addView(titleText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An alias, not a second view: both fields hold the same TextView, so text set through
        // either shows in the one place.
        deviceTitleView = titleText;

        twoYearContainer = newRow(context);
        twoYearPrice = newText(context, twoYearContainer);
        twoYearPriceSuffix = newText(context, twoYearContainer);
        twoYearStrikePrice = newStrikeText(context, twoYearContainer);
        // Each alias below points at a row or text already built above, so hiding
        // contractPriceContainer also hides twoYearPriceContainer and twoYearContainer. A new
        // alias needs only an assignment here, never another addView.
        twoYearPriceContainer = twoYearContainer;
        contractPriceContainer = twoYearContainer;
        twoYearPriceText = twoYearPrice;
        contractPriceText = twoYearPrice;
        twoYearPriceSuffixText = twoYearPriceSuffix;
        contractSuffixText = twoYearPriceSuffix;
        twoYearStrikeText = twoYearStrikePrice;
        contractStrikeText = twoYearStrikePrice;

        monthlyContainer = newRow(context);
        monthlyPrice = newText(context, monthlyContainer);
        monthlyPriceSuffix = newText(context, monthlyContainer);
        monthlyStrikePrice = newStrikeText(context, monthlyContainer);
        monthlyPriceContainer = monthlyContainer;
        monthlyPriceText = monthlyPrice;
        monthlyPriceSuffixText = monthlyPriceSuffix;
        monthlySuffixText = monthlyPriceSuffix;
        monthlyStrikeText = monthlyStrikePrice;

        fullRetailContainer = newRow(context);
        fullRetailPrice = newText(context, fullRetailContainer);
        fullRetailPriceSuffix = newText(context, fullRetailContainer);
        fullRetailStrikePrice = newStrikeText(context, fullRetailContainer);
        retailPriceContainer = fullRetailContainer;
        retailPriceText = fullRetailPrice;
        retailPriceSuffixText = fullRetailPriceSuffix;
        retailSuffixText = fullRetailPriceSuffix;
        retailStrikeText = fullRetailStrikePrice;

        // The line is kept only in this local, so a screen that wants it gone must hide its four
        // texts one by one.
        LinearLayout priceLine = newRow(context);
        textOneView = newText(context, priceLine);
        priceLabelView = newText(context, priceLine);
        priceView = newText(context, priceLine);
        textTwoView = newStrikeText(context, priceLine);

        dividerView = new View(context);
        dividerView.setBackgroundColor(0xFFD8DADA);
        // A height of 1 is one raw pixel, not dp, so the divider stays one pixel thick on every
        // screen density.
        addView(dividerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
    }

    private LinearLayout newRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView newText(Context context, LinearLayout row) {
        TextView textView = new TextView(context);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins in LayoutParams are raw pixels, so the gap of 8 looks narrower on denser
        // screens; every text, the last in a row included, gets it.
        params.rightMargin = 8;
        row.addView(textView, params);
        return textView;
    }

    private TextView newStrikeText(Context context, LinearLayout row) {
        TextView textView = newText(context, row);
        // The strike flag is ORed into the current flags, so any flags the TextView already
        // carries stay set. Strike text is made through newText first, so it gets the same margin
        // and row placement as plain text.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        return textView;
    }
}
