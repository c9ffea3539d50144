/*
 * Full-screen, non-cancelable error dialog. The caller configures it through setters before
 * showing it: landingPage, exceptionReason and showSendLogButton. onCreateDialog reads those
 * fields to build the view. The left button and the back key share one rule: dismiss the dialog,
 * or finish the host activity when landingPage is true. When a reason is present and the flag is
 * on, a Send Logs button writes the reason to a file and, if the storage permission is granted,
 * offers it through an email chooser. show and dismiss commit with state loss allowed.
 */
package com.cybemex.mobilefirst.commonviews.views.fragments;

import androidx.fragment.app.FragmentTransaction;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.R;
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder;
import com.cybemex.mobilefirst.commonviews.utils.SpannableTextUtils;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import javax.inject.Inject;

import unnamed.BaseDialogFragment;
import unnamed.ResourceUtils2;

public class ExceptionDialogFragment extends BaseDialogFragment {
    /**
     * Filled when onCreateDialog runs the injector.
     */
    @Inject
    BasePresenter basePresenter;

    RoundRectButton leftButton;

    RoundRectButton primaryButton;

    MFTextView errorTitleView;

    MFTextView errorMessageView;

    /**
     * When true, the left button and the back key finish the host activity instead of only
     * dismissing the dialog.
     */
    boolean landingPage;

    /**
     * Text written to the log file. A null or empty value suppresses the Send Logs button.
     */
    String exceptionReason;
    /**
     * Off by default, so the log button appears only when a caller opts in.
     */
    boolean showSendLogButton = false;

    /**
     * The arguments bundle stays empty; the configuration lives in plain fields set through
     * setters, not in the bundle.
     */
    public static ExceptionDialogFragment newInstance() {

        Bundle arguments = new Bundle();
        ExceptionDialogFragment fragment = new ExceptionDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    private void initialize() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Injects basePresenter before the view is built.
        CommonViewsInjectorBuilder.fromAppContext(getActivity().getApplicationContext()).inject(this);

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.ex_dialog_fragment, null);

        errorTitleView = (MFTextView) view.findViewById(R.id.errorTitle);
        errorMessageView = (MFTextView) view.findViewById(R.id.errorMessage);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After the fragment has lost its activity, a click does nothing.
                if (getActivity() != null) {
                    if (!landingPage) {
                        dismiss();
                    } else {
                        getActivity().finish();
                    }
                }
            }
        });

        // Both a non-empty reason and the opt-in flag are required; otherwise primaryButton keeps
        // whatever visibility the layout gives it.
        if (!TextUtils.isEmpty(exceptionReason) && isShowSendLogButton()) {
            setupSendLogButton();
        }

        // The no-title light theme and the MATCH_PARENT layout make the dialog cover the whole
        // screen.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Light_NoTitleBar);
        // Because the dialog is non-cancelable, back presses reach only the key listener installed
        // below.
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(view);

        setupBackKeyListener(dialog);

        return dialog;
    }


    /**
     * Set up primaryButton. If WRITE_EXTERNAL_STORAGE permission is not granted, the button is shown without a click listener.
     */
    private void setupSendLogButton() {
        // The permission result decides whether the log file is written and whether the button
        // gets a click handler.
        int permissionCheck = ResourceUtils2.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            // The file is written once, when the dialog is built, so the email later reads and
            // attaches that file.
            SpannableTextUtils.createFile(exceptionReason);

            primaryButton.setVisibility(View.VISIBLE);
            // Both branches show the same label but set different button states.
            primaryButton.setText("Send Logs");
            primaryButton.setButtonState(2);
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second setType call replaces the first, so the intent is sent with the
                    // message/rfc822 type.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{(""
                    )});
                    i.putExtra(Intent.EXTRA_SUBJECT, "Recent Crash in MF");

                    i.putExtra(Intent.EXTRA_TEXT, SpannableTextUtils.readFile());
                    i.setType("message/rfc822");
                    // The attachment is added only when a file URI is available; the body text is
                    // sent either way.
                    Uri urlOfExceptionFile = SpannableTextUtils.getUrlOfExceptionFile();
                    if (null != urlOfExceptionFile) {
                        i.putExtra(Intent.EXTRA_STREAM, urlOfExceptionFile);
                    }
                    // If no activity can handle the chooser, the error is logged and the dialog
                    // stays open.
                    try {
                        startActivity(Intent.createChooser(i, "Send email using..."));
                    } catch (ActivityNotFoundException ex) {
                        Log.e("Message.", "No Email Clients installed");
                    }
                }
            });
        } else {
            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText("Send Logs");
            primaryButton.setButtonState(3);
        }
    }

    /**
     * setup Back Press Listener
     *
     * @param dialog
     */
    private void setupBackKeyListener(final Dialog dialog) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                // Only the ACTION_DOWN of the back key is handled, so one press acts once; the
                // matching up event returns false.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

                    // With no activity, it returns false; default handling then does nothing,
                    // because the dialog is non-cancelable.
                    if (getActivity() != null) {
                        if (!landingPage) {
                            dismiss();
                        } else {
                            getActivity().finish();
                        }
                        return true;
                    }
                }


                return false;
            }
        });
    }

    public boolean isLandingPage() {
        return landingPage;
    }

    public void setLandingPage(boolean landingPage) {
        this.landingPage = landingPage;
    }

    public String getExceptionReason() {
        return exceptionReason;
    }

    public void setExceptionReason(String exceptionReason) {
        this.exceptionReason = exceptionReason;
    }

    public boolean isShowSendLogButton() {
        return showSendLogButton;
    }

    public void setShowSendLogButton(boolean showSendLogButton) {
        this.showSendLogButton = showSendLogButton;
    }

    /**
     * Adds the fragment in its own transaction and commits with state loss allowed, so it can be
     * shown after the host has saved its state without throwing.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Every dismissal, including those from the left button and the back key, goes through
     * dismissAllowingStateLoss for the same reason as show.
     */
    @Override
    public void dismiss() {
        super.dismissAllowingStateLoss();
    }

}
