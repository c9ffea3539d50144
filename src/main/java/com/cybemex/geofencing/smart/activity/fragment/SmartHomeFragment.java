/*
 * Builds the home screen as a grid of cards described by the cached on-entry response. createPage
 * clears the grid and reads card rows from SMARTResponse, rebuilding them from JSON saved in
 * shared preferences if needed. For each card's template id it either inflates a VZWCards view
 * straight into the grid, or creates a BannerCard fragment added in one transaction tagged with
 * the card name. onResume rebuilds the page when a registered appointment exists or the first
 * trade-in quote asks to appear on home. A video card registers a pause callback so onPause can
 * stop playback.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import androidx.appcompat.app.AppCompatActivity;
import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.support.v7.widget.GridLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.TradeInQuote;
import com.cybemex.geofencing.smart.model.wrkapt.RegisterSuccess;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;

import java.util.List;

public class SmartHomeFragment extends SMARTAbstractFragment {

    private static final String TAG = "SmartHomeFragment";

    private GridLayout cardGrid;


    /**
     * Each video card built in createPage overwrites this, so with two video cards only the later
     * one is stopped on pause.
     */
    private onPauseCalled mPauseCallback = null;
    /**
     * Passed to video cards when they are set up.
     */
    private ScrollView scrollView;


    public interface onPauseCalled{
        void videoStop();
    }


    public SmartHomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_home_fragment, container, false);

        MVMViewManager.INSTANCE.setTitle(getResources().getString(R.string.page_title));
        cardGrid = (GridLayout) view.findViewById(R.id.card_grid);
        scrollView = (ScrollView)view.findViewById(R.id.scroll_layout);

        // Built once here; onResume may build it again, which is why createPage clears the grid
        // first.
        createPage();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RegisterSuccess registerSucccess = SMARTResponse.INSTANCE
                .getResponse(RegisterSuccess.class);
        // A registered appointment always triggers a rebuild; the trade-in quote is checked only
        // when there is none.
        if (registerSucccess != null && registerSucccess.getResponse()
                .getRegisteredAppt() != null) {
            createPage();
        } else {
            TradeInQuote tradQuote = SMARTResponse.INSTANCE
                    .getResponse(TradeInQuote.class);
            // Only the first quote's flag is checked; an empty content list skips the rebuild.
            if (tradQuote != null
                    && tradQuote.getResponse().getContent()
                    .size() > 0) {
                if (tradQuote.getResponse().getContent()
                        .get(0).isShowquoteonhomepage()) {
                    createPage();
                }
            }

        }
    }

    @Override
    protected String getAnalyticsName() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stays null until a video card has been built, so pausing without one does nothing.
        if(mPauseCallback!=null){
            mPauseCallback.videoStop();
        }

    }
    public void setPauseCallback(onPauseCalled mCallback) {
       mPauseCallback=mCallback;}

    /**
     * Builds the arguments bundle that identifies a card.
     *
     * @param cardId
     * @param layoutId
     * @param row
     * @return bundle holding the card id, layout id and row
     */
    private Bundle getBundle(int cardId, int layoutId, int row) {
        Bundle bundle = new Bundle();
        bundle.putInt("cardid", cardId);
        bundle.putInt("layoutid", layoutId);
        // "row" carries the outer list index of the card.
        bundle.putInt("row", row);
        return bundle;
    }

    @SuppressLint("InflateParams")
    public void createPage() {
        // The card grid is cleared so that multiple cards will not be present
        // when page refresh happens
        cardGrid.removeAllViews();

        List<List<Card>> userCards = SMARTResponse.INSTANCE.getOnEntryCards();
        // With no cached cards, saved JSON is the fallback. If none was saved, the page stays
        // empty because the grid was already cleared.
        if (userCards == null || userCards.isEmpty()) {
            if (SmartSharedPref.getOnEntryJson(getActivity()) == null) {
                return;
            }
            // The saved JSON is loaded only when no OnEntry response is cached, so an existing
            // response is not replaced.
            if (SMARTResponse.INSTANCE.getResponse(OnEntry.class) == null) {
                SMARTResponse.INSTANCE.putResponse(
                        1, SmartSharedPref.getOnEntryJson(getActivity()));
            }
            // Retrieve the cards again after the onentry reponse is discretized
            userCards = SMARTResponse.INSTANCE.getOnEntryCards();
        }
        // All fragment cards go into one transaction that is committed once after the loops.
        FragmentManager fragmanager = getActivity()
                .getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragmanager.beginTransaction();
        // index is the row and outerIndex the position within it: for rows [[a,b],[c]], a gets
        // (0,0), b (0,1), c (1,0).
        for (int index = 0; index < userCards.size(); index++) {
            List<Card> childcards = userCards.get(index);
            for (int outerIndex = 0; outerIndex < childcards.size(); outerIndex++) {
                Card c = childcards.get(outerIndex);
                SmartLogger.i(TAG, "Template ID : " + c.getTemplateid());
                BannerCard fragment = null;
                // Template ids are compared with equals on the card's value, so getTemplateid must
                // not return null.
                if (c.getTemplateid().equals("bannerCard")) {
                    fragment = BannerCard.newInstance(getBundle(c.getCardid(),
                            R.layout.banner_card, index));

                }else if (c.getTemplateid().equals("appointmentCard")){
                    VZWCards halfCardView =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.half_card, null);
                    halfCardView.setHalfCard(c, index, outerIndex);
                    cardGrid.addView(halfCardView);
                    // continue skips the fragment step. The other view-based branches reach it
                    // with fragment still null, so they add nothing there.
                    continue;
                }else if (c.getTemplateid().equals("orderDisplayCard")) {
                    // The order card is disabled before its view is filled from it.
                    c.setEnabled(false);
                    VZWCards instorepickup =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.instorepickup, null);
                    instorepickup.setInStoreCards(c, index);
                    cardGrid.addView(instorepickup);
                } else if (c.getTemplateid().equals("promotionsCard")) {
                    fragment = BannerCard.newInstance(getBundle(c.getCardid(),
                            R.layout.promotion_card, index));
                }else if (c.getTemplateid().equals("imageTextSideBySideLayout")){
                    VZWCards tradeIn =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.device_tadein_card, null);
                    tradeIn.setDeviceTraderInCards(c,(AppCompatActivity) getActivity(), index);
                    cardGrid.addView(tradeIn);
                }
                else if (c.getTemplateid().equals("storeLayoutMapCard")){

                    VZWCards mapCard =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.destination_stores, null);
                    mapCard.setStoreMap(c, index, getActivity());
                    cardGrid.addView(mapCard);
                }
                else if (c.getTemplateid().equals("shopDevicesCard")){
                    VZWCards shopDevice =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.device_shopdevices_card, null);
                    shopDevice.setShopDeviceCards(c, (AppCompatActivity) getActivity(), index);
                    cardGrid.addView(shopDevice);
                }
                else if (c.getTemplateid().equals("cardwithnoheader")){
                    VZWCards notitle =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.template_card_with_no_header, null);
                    notitle.setCardWithNoHeader(c, (AppCompatActivity) getActivity(), index);
                    cardGrid.addView(notitle);
                }else if (c.getTemplateid().equals("videoCard")){
                    VZWCards video =(VZWCards) getActivity().getLayoutInflater().inflate(R.layout.product_video_card, null);
                    video.setProductVideo(c,index,getActivity(),scrollView);
                    // Each video card replaces the pause callback registered by an earlier one.
                    setPauseCallback(video.callBack);
                    cardGrid.addView(video);
                }

                // Only banner and promotion templates set a fragment.
                if (fragment != null) {
                    // A fragment already tagged with this card name is removed in the same
                    // transaction, so a refresh does not stack duplicates.
                    Fragment f = fragmanager.findFragmentByTag(c.getCardname());
                    if (f != null) {
                        SmartLogger
                                .i(TAG, "Removing fragmant before adding");
                        fragTransaction.remove(f);
                    }
                    fragTransaction
                            .add(cardGrid.getId(), fragment, c.getCardname());
                }
            }
        }
        // commit schedules the transaction on the main thread, so fragment cards appear after
        // createPage returns.
        fragTransaction.commit();

    }


}
