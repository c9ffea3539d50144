/*
 * Shows one of several popup dialogs chosen by a type string: a mobile-data confirmation, a number
 * picker over a range, a location prompt, a time-out notice, or a scrollable HTML message. Callers
 * build it through newInstance with a Bundle of title, message, arg and range bounds. onCreate
 * copies these into fields, and onCreateView inflates the layout for the type and routes its
 * buttons to onClick. onStart stretches two of the message types to full screen. onClick dismisses
 * the dialog, reports to the listener given to setDialogChangeListener, or starts the finish
 * screen or the restart link, depending on the id of the tapped view.
 */
package com.cybemex.vva.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.cybemex.hss.mvm.beans.LinkBean;
import com.cybemex.hss.mvm.common.constants.MVMRCConstants;
import com.cybemex.hss.mvm.common.custom.widgets.VZWTextView;
import com.cybemex.vva.activity.FinishActivity;

import androidx.fragment.app.DialogFragment;
import unnamed.LayoutIds;
import unnamed.PageController;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.StyleIds;
import unnamed.ViewIds;

public class VzwDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String TYPE_VALUE_PICKER = "valuePicker";
    public static final String TYPE_LOCATION_ENABLE = "enableLocation";
    public static final String TYPE_MOBILE_DATA_CONFIRMATION = "mobileData";
    public static final String TYPE_TIME_OUT="time out";
    public static final String TYPE_TERMS_AND_CONDITION  = "termsAndCondition";
    public static final String TYPE_PAYMENT_WHAT_IS_THIS  = "paymentWhatIsThis";
    public static final String TYPE_SECURITY_CODE_LABEL  = "securityCodeLabel";


    public static final String KEY_MESSAGE = "message";
    public static final String KEY_TITLE = "title";
    public static final String KEY_ARG = "arg";
    public static final String KEY_FROM_VALUE = "fromvalue";
    public static final String KEY_TO_VALUE = "tovalue";
    private static final String KEY_DIALOG_TYPE = "dialogType";
    /**
     * Selects the layout in onCreateView and the full-screen case in onStart, and both methods
     * dereference it, so it must be set. In practice that means building the fragment through
     * newInstance.
     */
    String dialogType;
    NumberPicker numberPicker;
    DialogChangeListener dialogChangeListener;

    String message;
    String mTitle;
    private String mArg;
    int fromValue;
    int toValue;


    /**
     * onNumberPickerValueChanged gets the picker's value when Set is tapped. onButtonClicked gets
     * the view id of the tapped left link, right link or yes button.
     */
    public interface DialogChangeListener {
        void onNumberPickerValueChanged(int value);
        void onButtonClicked(int id);
    }

    /**
     * A copy of args holding dialogType is kept as the fragment's arguments, from which onCreate
     * fills the fields, also when the fragment is recreated. A missing title or message stays null
     * and a missing range bound stays 0.
     */
    public static VzwDialogFragment newInstance(Bundle args, String dialogType) {
        VzwDialogFragment vzwDialogFragment = new VzwDialogFragment();
        Bundle arguments = new Bundle(args);
        arguments.putString(KEY_DIALOG_TYPE, dialogType);
        vzwDialogFragment.setArguments(arguments);
        return vzwDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate because the style has to be in place before the dialog is built. Style
        // 0 is DialogFragment.STYLE_NORMAL, so the theme alone shapes the window.
        setStyle(0, StyleIds.VOICE_DIALOG);
        Bundle args = getArguments();
        if (args != null) {
            dialogType = args.getString(KEY_DIALOG_TYPE);
            message = args.getString(KEY_MESSAGE);
            mTitle = args.getString(KEY_TITLE);
            toValue = args.getInt(KEY_TO_VALUE);
            fromValue = args.getInt(KEY_FROM_VALUE);
            mArg = args.getString(KEY_ARG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;

        // A switch on a null String throws NullPointerException. A type not listed here leaves
        // view null, so the dialog gets no content.
        switch (dialogType) {
            case TYPE_MOBILE_DATA_CONFIRMATION:

                view = inflater.inflate(LayoutIds.layout_data_confirmation, container);
                view.findViewById(ViewIds.layout_dialog_yes).setOnClickListener(this);
                // The no button has no branch of its own in onClick, so it reaches the final else
                // and only dismisses.
                view.findViewById(ViewIds.layout_dialog_no).setOnClickListener(this);
                TextView textView = (TextView) view.findViewById(ViewIds.layout_dialog_tvTitle);
                textView.setText(mTitle);
                textView = (TextView) view.findViewById(ViewIds.layout_dialog_tvMsg);
                textView.setText(Html.fromHtml(message));
                final CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.option_button);
                TextView argTextView = (TextView) view.findViewById(ViewIds.arg_text);
                argTextView.setText(mArg);
                // Tapping anywhere in the row toggles the check box, not just the box itself.
                view.findViewById(ViewIds.check_box_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkBox.setChecked(!checkBox.isChecked());
                    }
                });
                break;
            case TYPE_VALUE_PICKER:

                view = inflater.inflate(LayoutIds.layout_month_year, container);
                numberPicker = (NumberPicker) view.findViewById(ViewIds.numberpicker);
                // With fromValue 1 and toValue 12 the picker offers 1 through 12. When both bounds
                // are missing they are both 0, leaving only 0.
                numberPicker.setMinValue(fromValue);
                numberPicker.setMaxValue(toValue);
                // Keeps the picker's inner edit field from taking focus, so values change by
                // scrolling rather than by typing.
                numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
                TextView title = (TextView) view.findViewById(ViewIds.title);
                // Without a title the layout's own text for this view stays in place.
                if(!TextUtils.isEmpty(mTitle))
                title.setText(mTitle);
                // A tap on the picker reaches the empty numberpicker branch of onClick, so the
                // dialog stays open.
                numberPicker.setOnClickListener(this);
                view.findViewById(ViewIds.button_cancel).setOnClickListener(this);
                view.findViewById(ViewIds.button_set).setOnClickListener(this);
                break;
            case TYPE_LOCATION_ENABLE:

                view = inflater.inflate(LayoutIds.layout_basic_dialog, container);
                // Both links go to the listener and do not dismiss, so the dialog stays up until
                // it is dismissed elsewhere.
                view.findViewById(ViewIds.layout_dialog_tvLeftLink).setOnClickListener(this);
                view.findViewById(ViewIds.layout_dialog_tvRightLink).setOnClickListener(this);
                break;


            case TYPE_TIME_OUT:
                view = inflater.inflate(LayoutIds.layout_time_out, container);
                TextView txtview = (TextView) view.findViewById(ViewIds.layout_dialog_tvMsg);
                txtview.setText(Html.fromHtml(message));
                // close_text ends the app through FinishActivity, while restart_text follows the
                // restart link; both dismiss first.
                view.findViewById(ViewIds.close_text).setOnClickListener(this);
                view.findViewById(ViewIds.restart_text).setOnClickListener(this);
                break;
            case TYPE_TERMS_AND_CONDITION:
            case TYPE_PAYMENT_WHAT_IS_THIS:
            case TYPE_SECURITY_CODE_LABEL:
                // The three message types share one layout. The title view is shown only when a
                // title exists, and LinkMovementMethod makes links in the HTML message tappable.
                view = inflater.inflate(LayoutIds.layout_message, container);
                VZWTextView messageTextView = (VZWTextView) view.findViewById(ViewIds.message_text);
                View close = view.findViewById(ViewIds.close_button);
                close.setOnClickListener(this);

                if(!TextUtils.isEmpty(mTitle)) {
                    VZWTextView vzwTitle = (VZWTextView) view.findViewById(ViewIds.title_text);
                    vzwTitle.setVisibility(View.VISIBLE);
                    vzwTitle.setText(mTitle);
                }


                if(!TextUtils.isEmpty(message)) {
                    messageTextView.setText(Html.fromHtml(message));
                    messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
                }

                break;
        }
        return view;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must come before any content is set. onCreateDialog runs before the
        // fragment attaches its view, so the title bar can still be removed here.
        dialog.getWindow().requestFeature(dialog.getWindow().FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Only terms-and-conditions and security-code dialogs fill the screen on white. The
        // payment type shares their layout but keeps the default window size.
        if (dialog != null && ((dialogType.equalsIgnoreCase(TYPE_TERMS_AND_CONDITION)) || dialogType.equalsIgnoreCase(TYPE_SECURITY_CODE_LABEL))) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.close_button || id == ViewIds.button_cancel) {
            dismiss();
        } else  if (id == ViewIds.button_set) {
            // numberPicker is assigned only for the value-picker type, the only layout here that
            // wires button_set. After reporting the value, the dialog closes.
            if (dialogChangeListener != null) {
                dialogChangeListener.onNumberPickerValueChanged(numberPicker.getValue());
            }
            dismiss();
        }
        else  if(id == ViewIds.layout_dialog_tvLeftLink || id == ViewIds.layout_dialog_tvRightLink || id == ViewIds.layout_dialog_yes){
            if(dialogChangeListener != null){
                dialogChangeListener.onButtonClicked(id);
            }
        } else if (id == ViewIds.close_text) {
            dismiss();
            // NEW_TASK together with CLEAR_TASK clears the existing task before FinishActivity
            // starts, so the back stack is not kept.
            Intent intent = new Intent(getActivity(),
                    FinishActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            getActivity().startActivity(intent);
        } else if (id == ViewIds.restart_text) {
            dismiss();
            // The link built here goes into the bundle beside the session's getMdn value, and
            // StringUtils.handleLink acts on that bundle.
            LinkBean link = PageController
                    .createLinkBean(
                            MVMRCConstants.SOURCE_ID_CONTINUE_TO_APP,
                            "restartLogin");
            Bundle bundle = new Bundle();
            bundle.putString(MVMRCConstants.KEY_MDN, SessionManager.getInstance().getMdn());
            bundle.putParcelable(MVMRCConstants.KEY_LINK_BEAN, link);
            StringUtils.handleLink(getActivity(), bundle);
        } else if (id == ViewIds.numberpicker) {
            // A tap on the picker itself leaves the dialog open.
        } else {
            // Any other view routed here, such as layout_dialog_no, just closes the dialog.
            dismiss();
        }
    }

    public void setDialogChangeListener(DialogChangeListener dialogChangeListener){
        this.dialogChangeListener = dialogChangeListener;
    }

}
