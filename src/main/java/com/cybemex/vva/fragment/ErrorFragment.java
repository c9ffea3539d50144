/*
 * Shows an error card in one of two modes. In the crash mode it builds a standalone view from its
 * own layouts, shows an optional message and neither calls the superclass nor reads any shared
 * response. Otherwise it uses the base fragment view and takes the error text from the first card
 * of the TemplateResponse in ResponseHolder. If that card carries li page info, it closes the
 * VoiceActivity and opens that page. The mode and message come from plain fields set by the
 * factories, unless the arguments Bundle holds the crash key, which only the two-argument factory
 * writes.
 */
package com.cybemex.vva.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.List;

import unnamed.ActivityHelper;
import unnamed.LayoutIds;
import unnamed.Logger2;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.VoiceRecResponse;

public class ErrorFragment extends BaseFragment {
    private String message;
    /**
     * Selects the standalone crash layout instead of the response-driven one.
     */
    private boolean mIsCrashErrorPage;
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_IS_CRASH = "isCrashErrorPage";

    public ErrorFragment()
    {
        super();
    }

    /**
     * The first two factory methods set only plain fields and leave the arguments Bundle empty.
     */
    public static ErrorFragment newInstance() {
        ErrorFragment fragment = new ErrorFragment();
        fragment.mIsCrashErrorPage = false;
        fragment.setArguments(new Bundle());

        return fragment;
    }

    public static ErrorFragment newInstance(boolean isError) {
        ErrorFragment fragment = new ErrorFragment();
        fragment.mIsCrashErrorPage = isError;
        fragment.setArguments(new Bundle());

        return fragment;
    }

    /**
     * Writes the values to both the fields and the Bundle, so onCreateView reads them back from
     * the arguments.
     */
    public static ErrorFragment newInstance(String errorMsg, boolean isError) {
        ErrorFragment fragment = new ErrorFragment();
        fragment.message = errorMsg;
        fragment.mIsCrashErrorPage = isError;
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, errorMsg);
        args.putBoolean(ARG_IS_CRASH, isError);
        fragment.setArguments(args);

        return fragment;
    }

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The Bundle overrides the fields only when it holds ARG_IS_CRASH; otherwise the values
        // the factory set directly stay in force.
        if (args != null && args.containsKey(ARG_IS_CRASH)) {
            mIsCrashErrorPage = args.getBoolean(ARG_IS_CRASH);
            message = args.getString(ARG_MESSAGE);
        }

        // Used by the crash path; the response path inflates a fresh copy below.
        View declare_error = inflater.inflate(LayoutIds.layout_vva_error, null);

        if (mIsCrashErrorPage) {
            // The crash path returns before the super call, so the inherited view,
            // resultsContainer and voice listener are not touched.
            View crashview = inflater.inflate(LayoutIds.layout_main_without_sub_menu, null);
            ((ViewGroup) crashview.findViewById(ViewIds.cardBody)).addView(declare_error);
            // A null or empty message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(message)) {
                TextView vva_error_message = (TextView) crashview.findViewById(ViewIds.vva_error_message);
                vva_error_message.setText(message);
            }
            return crashview;
        }

        super.onCreateView(inflater, container, savedInstanceState);

        TemplateResponse response = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        // The page is opened only when the first card has both li and its page info. After
        // finishing the activity, execution continues and the error view is still built and
        // returned.
        if (response.getCardData().get(0).getLi() != null
            && response.getCardData().get(0).getLi().getPageInfo() != null) {
            ((VoiceActivity) view.getContext()).finish();
            Logger2.d("BaseFragment", "Account locked and forwarding to MVM login page ");
            ActivityHelper.update(getActivity());
            SubMenuBuilder.openPage(response.getCardData().get(0).getLi().getPageInfo(), view.getContext(), response.getCardData().get(0).getLi().getActionType());
        }

        resultsContainer = (ViewGroup) getActivity().findViewById(ViewIds.results);

        TextView searchTermTextView = (TextView) view.findViewById(ViewIds.speak_content_text);
        // The search term is fixed text here, not taken from the response.
        searchTerm = "Error";
        searchTermTextView.setText(searchTerm);

        ViewGroup cardBody = (ViewGroup) view.findViewById(ViewIds.cardBody);
        declare_error = inflater.inflate(LayoutIds.layout_vva_error, null);
        cardBody.addView(declare_error);

        TextView vva_error_message = (TextView) view.findViewById(ViewIds.vva_error_message);
        // The shown text is the first card's errMsg, unlike the crash path, which uses the message
        // field.
        vva_error_message.setText(response.getCardData().get(0).getErrMsg());
        animateFragmant();

        ((VoiceActivity) getActivity()).resetVoiceListener();

        return view;
    }

    @Override
    protected void onSpeechResults(List<String> speechOptions, TemplateResponse response) {

    }

    @Override
    protected VoiceRecResponse getVoiceRecResponse() {
        return null;
    }
}
