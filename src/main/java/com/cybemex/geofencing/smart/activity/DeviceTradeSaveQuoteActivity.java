/*
 * Shows the trade-in quote for the card whose id comes in the "cardId" intent extra, and lets the
 * user save that quote. The card is looked up in the cached OnEntry response. initTradeInQuote
 * then fills the device image, name and carrier from the first cached TradeInQuestions item and
 * the price from the first cached TradeInQuote item. It also wires the save button to
 * SaveQuoteClickListener. While this runs, the toolbar slides up to the top of the screen and its
 * title fades in.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Content;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.TradeInQuestions;
import com.cybemex.geofencing.smart.model.TradeInQuote;

import unnamed.SaveQuoteClickListener;
import unnamed.ToolbarAnimationEndListener;

public class DeviceTradeSaveQuoteActivity extends com.cybemex.geofencing.smart.activity.BaseActivity {

    private Card mCard;
    private int mCardId;

    public static final int DEV_SAVED_QUOTE = 1;
    public static final int DEV_NEW_QUOTE = 2;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra gives id 0; mCard is kept because the fallback branch of
        // initTradeInQuote reads its image again.
        mCardId = getIntent().getIntExtra("cardId", 0);
        mCard = SMARTResponse.INSTANCE.getResponse(OnEntry.class).getResponse().getCardByID(mCardId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ImageView imgDevice = (ImageView) findViewById(R.id.device_img);
        // This first image can be replaced by initTradeInQuote, which loads the trade-in question
        // image when one is cached.
        com.cybemex.geofencing.smart.utils.Utils.loadImage(imgDevice, mCard.getImage());

        setActionBarIcon(R.drawable.ic_nav_collapse);


        initTradeInQuote();

        if (toolbar != null) {
            Bundle param = getIntent().getBundleExtra("params");
            if (param != null) {
                // The caller's "bottom" value is the start position: with bottom 300 the toolbar
                // begins at y 300 and moves up 300 px to y 0 over 800 ms. Without params it
                // animates from its laid-out position.
                int bottom = param.getInt("bottom");
                toolbar.setY(bottom);
            }
            ViewPropertyAnimator animator = toolbar.animate()
                    .y(0)
                    .setDuration(800);
            animator.setListener(
                    new ToolbarAnimationEndListener(this)
            );
            animator.start();

            View title = toolbar.findViewById(R.id.toolBarTitle);
            // The title is hidden before its text is set, so it fades in over 1200 ms, 400 ms
            // longer than the toolbar slide.
            title.setAlpha(0);
            setActionBarTitle(R.string.tradein_title);
            title.
                    animate()
                    .alpha(1)
                    .setDuration(1200);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void initTradeInQuote() {

        ImageView imgDevice = (ImageView) findViewById(R.id.device_img);
        TradeInQuestions tradeinQuestionsInfo = SMARTResponse.INSTANCE.getResponse(TradeInQuestions.class);

        // Only the first content item feeds the image, name and carrier; the name and carrier are
        // parsed as HTML.
        if (tradeinQuestionsInfo != null && tradeinQuestionsInfo.getResponse().getContent().size() > 0) {
            imgDevice.setVisibility(View.VISIBLE);
            com.cybemex.geofencing.smart.utils.Utils.loadImage(imgDevice, tradeinQuestionsInfo.getResponse().getContent().get(0).getImageurl());

            String devicename = tradeinQuestionsInfo.getResponse().getContent().get(0).getTitle();
            if (devicename != null)
                ((TextView) findViewById(R.id.tradeinDevicename)).setText(Html.fromHtml(devicename));

            String carriername = tradeinQuestionsInfo.getResponse().getContent().get(0).getCarrier();
            if (carriername != null)
                ((TextView) findViewById(R.id.tradeinCarrier)).setText(Html.fromHtml(carriername));

        } else {
            // This is the fallback when no questions are cached or the list is empty: the card
            // image is shown, or the view is removed from layout when the card has none.
            if (mCard.getImage() == null)
                imgDevice.setVisibility(View.GONE);
            else {
                imgDevice.setVisibility(View.VISIBLE);
                com.cybemex.geofencing.smart.utils.Utils.loadImage(imgDevice, mCard.getImage());
            }
        }

        TradeInQuote tradeinQuoteInfo = SMARTResponse.INSTANCE.getResponse(TradeInQuote.class);

        if (tradeinQuoteInfo != null && tradeinQuoteInfo.getResponse().getContent().size() > 0) {
            String tradeinAmount = tradeinQuoteInfo.getResponse().getContent().get(0).getAmount();
            // The amount string gets a dollar sign in front, so "120" becomes "$120". With no
            // cached quote, phoneAmount keeps its layout text.
            tradeinAmount = "$" + tradeinAmount;
            ((TextView) findViewById(R.id.phoneAmount)).setText(tradeinAmount);
        }


        Button btnSaveQuote = (Button) findViewById(R.id.btnSaveQuote);
        btnSaveQuote.setOnClickListener(new SaveQuoteClickListener(this));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.device_tradein_quote_layout;
    }

    @Override
    protected String getAnalyticsName() {
        return "DeviceRecyclingFinalQuoteScreen";
    }
}
