/*
 * Shows an intercept screen at launch, filled from the shared LaunchAppBean instance: a title, an
 * HTML description, a continue button, a do-not-show checkbox and, when the bean has a link, a
 * forgot-password text. The fragment receives every click, and onClick branches on the view id.
 * Continue starts the home intent and finishes the activity. The checkbox stores its state as a
 * preference. The link first removes three stored preferences and then launches the bean's link.
 */
package com.cybemex.hss.myverizon.ui.fragments.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LaunchAppBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWButton;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.PrefSettings;
import unnamed.StringUtils;

public class LaunchInterceptFragment extends BaseFragment2
{

    /**
     * Read in onPhoneLayout and read again by onClick for the link case.
     */
    LaunchAppBean launchBean;

    @Override
    protected int getLayoutView()
    {
        return 2130968802;
    }

    protected boolean showsActionBar()
    {
        return false;
    }

    @Override
    protected void onPhoneLayout(View view)
    {
        launchBean = LaunchAppBean.getInstance();
        VZWTextView messageTitle = (VZWTextView) view.findViewById(R.id.messageTitle);
        VZWTextView messageDisplay = (VZWTextView) view.findViewById(R.id.messageDisplay);
        CheckBox mDoNotShow = (CheckBox) view.findViewById(R.id.doNotShow);
        VZWButton mContinueBtn = (VZWButton) view.findViewById(R.id.continueBtn);

        // Without a link bean, the forgot-password view gets no text and no listener, so its click
        // case cannot fire.
        if (launchBean.getLinkBean() != null)
        {
            TextView mForgotPass = (TextView) view.findViewById(R.id.forgotPass);
            mForgotPass.setText(launchBean.getLinkBean().getTitle());
            mForgotPass.setOnClickListener(this);
        }

        // All texts come from the scrnMsgMap entry of the screen messages. A missing acctDescMsg
        // key gives null, and replaceAll on it throws NullPointerException.
        Map<String, String> screenMap = (Map<String, String>) launchBean.getPageInfo().getScreenMessages()
                .get("scrnMsgMap");
        messageTitle.setText(screenMap.get("acctMsg"));
        messageDisplay
                .setText(Html.fromHtml(
                        screenMap.get("acctDescMsg").replaceAll("\n", "<br>")),
                        TextView.BufferType.SPANNABLE);
        mContinueBtn.setText(screenMap.get("continueMsg"));
        mContinueBtn.setTag(launchBean.getPageInfo());
        mContinueBtn.setOnClickListener(this);
        mDoNotShow.setText(screenMap.get("doNotShowMsg"));
        mDoNotShow.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {

            case R.id.forgotPass:
                // Clear the stored sign-in values before following the link
                PrefSettings.getInstance(getActivity()).remove("u");
                PrefSettings.getInstance(getActivity()).remove("h");
                PrefSettings.getInstance(getActivity()).remove("m");

                // The preferences are removed even when no link bean is set, so only the launch is
                // guarded here.
                if (launchBean.getLinkBean() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, launchBean.getLinkBean());
                    StringUtils.launchLink(getActivity(), bundle);
                }
                break;

            case R.id.continueBtn:
                Intent intent = new Intent("com.cybemex.hss.mvm.HOME");
                getActivity().startActivity(intent);
                // The slide animations replace the default transition for the switch to the home
                // screen.
                getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                // Finishing removes this intercept, so going back from home does not return here.
                getActivity().finish();

                break;

            case R.id.doNotShow:
                CheckBox doNotShow = (CheckBox) view;
                // Written on every toggle: "Y" when the box is checked after the click, "N" when
                // it is not.
                PrefSettings.getInstance(getActivity()).putString(
                        "doNotShow",
                        doNotShow.isChecked() ? "Y" : "N", true);
                break;
            default:
                break;
        }
    }
}
