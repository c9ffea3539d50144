/*
 * Shows a transaction-cancelled card. onCreateView reads the shared template response from
 * ResponseHolder, shows its search term, adds the cancel layout with the message passed to
 * newInstance, speaks a fixed cancellation sentence and resets the activity's voice listener.
 * Speech results are ignored, and no voice response handler is supplied.
 */
package com.cybemex.vva.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.CancelSpeechCallback;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.VoiceRecResponse;
import unnamed.ViewIds;
import unnamed.ViewInflater;

public class CancelFragment extends BaseFragment {
    public static final String TAG = "CANCEL";
    private LinearLayout cardbody, subMenuOptions;
    private TemplateResponse payBillResponse;
    private String cancel_message;

    /**
     * Returns the sub menu options layout of the given fragment
     * 
     * @param cancel the fragment
     * @return sub menu options layout
     */
    public static LinearLayout getSubMenuOptions(CancelFragment cancel) {
        return cancel.subMenuOptions;
    }

    /**
     * Create instance
     * 
     * @param message cancel message to show
     * @return instance to the fragment
     */
    public static CancelFragment newInstance(String message) {

        // The message travels in the arguments bundle under "cancel_message", and onCreateView
        // reads it back from there, so it depends on these arguments being set.
        CancelFragment fragment = new CancelFragment();
        Bundle b = new Bundle();
        b.putString("cancel_message", message);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        Logger2.d(TAG, "aks CancelFragment onCreateView  start");
        // The base call runs first, and then view is replaced by the layout_main_without_sub_menu
        // layout that the rest of the method fills.
        view = ViewInflater.inflateByName(inflater, "layout_main_without_sub_menu");
        payBillResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        cancel_message = getArguments().getString("cancel_message");
        Logger2.d(TAG, "aks CancelFragment onCreateView  cancel_message = " + cancel_message);

        TextView messageText = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = payBillResponse.getSearchTerm();
        messageText.setText(searchTerm);

        // Only the first card is read, so the shared response must contain at least one card.
        CardData data = payBillResponse.getCardData().get(0);

        cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        View root = inflater.inflate(LayoutIds.layout_tranaction_cancel, null);
        cardbody.addView(root);

        TextView msg = (TextView) cardbody.findViewById(ViewIds.layout_cancel_message);
        // A null message leaves the layout's own text in place.
        if (cancel_message != null) {
            msg.setText(cancel_message);
        }
        subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
        subMenuOptions = null;

        if (subMenuOptions != null) {
            if (data.getSubMenuOptions().size() < 0) {
                SubMenuBuilder.showSubMenuOptions(data.getSubMenuOptions(), subMenuOptions);
                if (data.getTextToSpeech() != null && data.getTextToSpeech().size() > 0) {
                    SpeechManager.getInstance().speak(data.getTextToSpeech().get(0), new CancelSpeechCallback(this, data));
                }

            }
        }
        // This fixed sentence is spoken whatever message is shown on the card.
        speakMessage("Your Transaction has been canceled ");

        // The host activity must be a VoiceActivity; its voice listener is reset once the card has
        // been built.
        VoiceActivity activity = (VoiceActivity) getActivity();
        activity.resetVoiceListener();
        Logger2.d(TAG, "aks CancelFragment onCreateView  end");
        alterDummyViewHeight();
        return view;
    }

    /**
     * Speaks through the shared SpeechManager and does nothing if no instance is returned.
     */
    void speakMessage(String speak_Or_dispay) {
        SpeechManager speechMngr = SpeechManager.getInstance();
        if (speechMngr != null) {
            speechMngr.speakText(speak_Or_dispay);
        }
    }

    /**
     * @see com.cybemex.vva.fragment.BaseFragment#onSpeechResults(java.util.List,
     *      com.cybemex.vva.pojo.response.TemplateResponse)
     */
    @Override
    protected void onSpeechResults(List<String> matches, TemplateResponse response) {
    }

    /**
     * @see com.cybemex.vva.fragment.BaseFragment#getVoiceRecResponse()
     */
    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        // No voice response handler is provided, so callers get null.
        return null;

    }

}
