/*
 * Shows an error page in one of two modes chosen by mIsCrashErrorPage. newInstance always sets the
 * flag, so its instances wrap the rating layout in a standalone page and show message only when it
 * is non-empty. The other mode reads the held TemplateResponse, may finish the activity and launch
 * the page given by the card's getLi, and shows the card's error message under an "Error" heading.
 * The speech hooks do nothing.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.LayoutIds;
import unnamed.ViewIds;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.VoiceRecResponse;

public class PayBillRattingFragment extends BaseFragment {


    private String message;
    private boolean mIsCrashErrorPage;

    /**
     * Instances made here always take the standalone branch of onCreateView.
     */
    public static PayBillRattingFragment newInstance() {
        PayBillRattingFragment f = new PayBillRattingFragment();
        f.mIsCrashErrorPage = true;
        f.setArguments(new Bundle());
        return f;
    }

    @Override
    @SuppressLint("NewApi")
    @TargetApi(11)
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ViewGroup cardBody;
        // The rating view is inflated in both modes but attached only in the standalone branch.
        View ratingView = inflater.inflate(
                LayoutIds.pay_bill_rating_layout, null);
        View rootView;
        // The standalone branch skips super.onCreateView and returns a freshly inflated root
        // instead of the inherited view.
        if (mIsCrashErrorPage) {
            rootView = inflater.inflate(
                    LayoutIds.layout_main_without_sub_menu, null);
            cardBody = (ViewGroup) rootView.findViewById(unnamed.ViewIds.cardBody);
            cardBody.addView(ratingView);
            if (!TextUtils.isEmpty(message)) {
                TextView errorTxt = (TextView) rootView.findViewById(unnamed.ViewIds.vva_error_message);
                errorTxt.setText(message);
            }

        } else {
            // Base setup runs first here because the inherited view field is read below.
            super.onCreateView(inflater, container, savedInstanceState);
            TemplateResponse payBillResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

            CardData cardData = payBillResponse.getCardData().get(0);
            // When the card carries page info the activity is finished and that page launched, yet
            // the error view below is still built.
            if (null != cardData.getLi() && null != cardData.getLi().getPageInfo()) {
                ((VoiceActivity) view.getContext()).finish();
                Logger2.debug("BaseFragment","Account locked and forwarding to MVM login page ");
                SubMenuBuilder.launchMvmPage(cardData.getLi().getPageInfo(), view.getContext(), cardData.getLi().getActionType());

            }
            resultsContainer = (ViewGroup) getActivity().findViewById(unnamed.ViewIds.results);
            TextView caller = (TextView) view.findViewById(unnamed.ViewIds.speak_content_text);
            searchTerm = "Error";
            caller.setText(searchTerm);

            cardBody = (ViewGroup) view.findViewById(unnamed.ViewIds.cardBody);
            View v1 = inflater.inflate(unnamed.LayoutIds.layout_vva_error, null);
            cardBody.addView(v1);
            TextView vvaErrorRespMsgText = (TextView) view.findViewById(unnamed.ViewIds.vva_error_message);
            vvaErrorRespMsgText.setText(cardData.getErrMsg());

            // After animating, the activity's voice listener is reset.
            animateFragmant();
            ((VoiceActivity) getActivity()).resetVoiceListener();
            rootView = view;
        }
        return rootView;
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse()
    {
        // Returns null in both modes.
        return null;
    }


    /**
     * Speech results are ignored.
     */
    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse response)
    {
    }
}
