/*
 * Shows a data-charges card taken from a TemplateResponse, which is parsed from a JSON string in
 * the fragment's arguments or, when there is none, read from the shared ResponseHolder.
 * onCreateView fills the search term, adds the data-charges layout to the card body and builds the
 * first card's sub-menu options with a SubMenuClickCallBack. The voice input button stays hidden
 * until onOptionClicked receives action 102. At that point the question, divider and options are
 * removed and the button is shown. cardData is set only in onCreateView, so the accessors and
 * click handling depend on the view having been created.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.vva.pojo.response.CardData;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.SubMenuOption;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SpeechManager;
import unnamed.SpeechResultCallback;
import unnamed.SubMenuBuilder;
import unnamed.SubMenuClickCallBack;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class DataChargesFragment extends BaseFragment {
    public static final String TAG = "DataChargesFragment";
    /**
     * First entry of the response's card list; null until onCreateView runs.
     */
    private CardData cardData;
    private LinearLayout cardbody;
    private LinearLayout subMenuOptions;
    SubMenuOption.ClickCallBack clickCallBack;
    private LinearLayout divider_linearlayout;
    private TextView question;

    /**
     * Static accessor for cardData; returns null if called before onCreateView.
     */
    public static CardData getCardDataOf(DataChargesFragment fragment)
    {
        return fragment.cardData;
    }

    public static DataChargesFragment newInstance()
    {
        return new DataChargesFragment();
    }

    /**
     * The JSON string is kept under the "response" key, so it survives with the arguments Bundle
     * and is parsed again on each onCreateView.
     */
    public static DataChargesFragment newInstance(String response)
    {
        Bundle args = new Bundle();
        args.putString("response", response);
        DataChargesFragment fragment = new DataChargesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The callback is built once per instance around this fragment and handed to SubMenuBuilder
     * each time options are shown.
     */
    public DataChargesFragment()
    {
        clickCallBack = new SubMenuClickCallBack(this);
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        ActivityHelper.update(getActivity());
        Logger2.d(TAG, "aks onCreateView Usage start");
        // resp stays null when there are no arguments, as with the no-argument newInstance; the
        // response then comes from the shared ResponseHolder.
        String resp = null;
        if (getArguments() != null)
            resp = getArguments().getString("response");

        TemplateResponse response;
        if (resp != null)
        {
            // The string is passed to the superclass overload that takes it, and the same string
            // is then parsed with Gson.
            super.onCreateView(inflater, container, resp, savedInstanceState);
            response = new Gson().fromJson(resp, TemplateResponse.class);
        }
        else
        {
            super.onCreateView(inflater, container, savedInstanceState);
            response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);
        }

        // view is the inherited field read after the super call.
        View headerlayout = view.findViewById(ViewIds.headerlayout);
        headerlayout.setVisibility(View.GONE);

        // Looked up in the host activity's layout, not in this fragment's view.
        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView searchTermTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
        searchTerm = response.getSearchTerm();
        searchTermTextView.setText(searchTerm);

        // Only the first card is used; an empty card list throws IndexOutOfBoundsException here.
        cardData = response.getCardData().get(0);
        cardbody = (LinearLayout) view.findViewById(ViewIds.cardBody);
        subMenuOptions = (LinearLayout) view.findViewById(ViewIds.subMenuOptions);
        // Inflated without a parent and attached by the addView below.
        View usageView = inflater.inflate(LayoutIds.layout_data_charges, null);
        cardbody.addView(usageView);
        divider_linearlayout = (LinearLayout) view.findViewById(ViewIds.divider_linearlayout);
        question = (TextView) view.findViewById(ViewIds.question);

        // Passing null text builds the options without speaking or animating a second time.
        showSubMenuOptions(cardData.getSubMenuOptions(), false, null);
        animateFragmant();

        // Reversed only by onOptionClicked for action 102.
        hideVoiceInputButton();

        return view;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse response)
    {
    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return null;
    }

    /**
     * Returns the position of the first option whose action id matches. With no match it returns
     * the list size, so ids [101, 102] and a query of 103 give 2, which is not a valid index.
     */
    public int indexOfActionId(int actionID)
    {
        int index = 0;
        for (SubMenuOption submenu : cardData.getSubMenuOptions())
        {
            if (actionID == submenu.getActionId())
            {
                break;
            }
            index++;
        }

        return index;
    }

    /**
     * employeeId is passed straight to SubMenuBuilder.build. Only a non-null txt is spoken, with a
     * SpeechResultCallback, followed by another animation.
     */
    void showSubMenuOptions(List<SubMenuOption> opts, boolean employeeId, String txt)
    {
        SubMenuBuilder.build(opts, subMenuOptions, clickCallBack,
                employeeId);

        if (txt != null)
        {
            SpeechManager.getInstance().speak(txt, new SpeechResultCallback(this));
            animateFragmant();
        }
    }

    void clearSubMenuOptions()
    {
        // Guards calls made before onCreateView has assigned the container.
        if (subMenuOptions != null)
            subMenuOptions.removeAllViews();
    }

    public void onOptionClicked(int index)
    {
        // index is a position in the first card's option list, not an action id.
        int actionId = cardData.getSubMenuOptions().get(index).getActionId();
        Logger2.d(TAG, "actionID  = " + actionId);
        switch (actionId)
        {
            // Action 102 swaps the question and options for the voice input button; all other
            // action ids are ignored.
            case 102:
                question.setVisibility(View.GONE);
                divider_linearlayout.setVisibility(View.GONE);
                clearSubMenuOptions();
                showVoiceInputButton();
                break;
            default:
                break;
        }

    }
}
