/*
 * Builds one dialog fragment that shows either a non-cancelable progress spinner (type 10) or a
 * cancelable communication error message with a dismiss button (type 11), choosing the layout in
 * onCreateView from the dialogtype argument. Factory methods pack type, title and message into the
 * argument bundle. Listeners are kept in static fields, so every instance shares them and the most
 * recent factory call decides which listener is active. When a back-key listener is set, the
 * spinner view takes focus and routes BACK key-up events to it.
 */
package com.pelvatix.mips.mvdactive.utility;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelvatix.mips.mvdactive.R;

import unnamed.BaseDialogFragment;

/**
 * 
 * Dialog fragment showing either a progress spinner or a communication error message.
 *
 */
public class MVDActiveDialog extends BaseDialogFragment implements
View.OnKeyListener{
    public static final String FRAG_DIALOG_TAG = "GeofencingDialog";
    
    private static final String TAG = "MVDActiveDialog";

    private View cancelling;
    /**
     * Interface implemented by the listeners of MVDActiveDialog
     */
    public interface OnGeofencingFinishDialogListener {
        void onFinishDialogAction(int requestType,String postiveAction);
        void onNumberPickerAction(String title,String selectedValue);
    }
    
    public interface OnBackKeyListiner{
        void backKeyPressed();
    }

    /**
     * Static, so a new factory call replaces the listener for any dialog already showing.
     */
    static OnGeofencingFinishDialogListener finishListener;
    static OnBackKeyListiner backKeyListener;
    String[] values =null;

    public static MVDActiveDialog newInstance(int dialogtype, String title,OnBackKeyListiner listener) {
        // The four-argument factory clears backKeyListener, so the listener must be assigned after
        // it returns. It also sets the finish listener to null.
        MVDActiveDialog frag = newInstance(dialogtype, title, null, null);
        backKeyListener = listener;
        return frag;
    }

    public static MVDActiveDialog newInstance(int dialogtype,
            String title, String message,OnGeofencingFinishDialogListener listener) {
        finishListener = listener;
        backKeyListener = null;
        MVDActiveDialog frag = new MVDActiveDialog();
        Bundle args = new Bundle();
        args.putInt("dialogtype", dialogtype);
        args.putString("title", title);
        args.putString("message", message);
        frag.setArguments(args);
        return frag;
    }
    
    /**
     * Stores the comma-separated values under "selectedValue" and does not reset backKeyListener.
     * onCreateView returns a null view for any type other than 10 and 11.
     */
    public static MVDActiveDialog createNumberPickerInstance(int dialogtype,
            String title,String type, OnGeofencingFinishDialogListener listener , String valuesCommaSeparated) {
        finishListener = listener;
        MVDActiveDialog frag = new MVDActiveDialog();
        Bundle args = new Bundle();
        args.putInt("dialogtype", dialogtype);
        args.putString("title", title);
        args.putString("type", type);
        args.putString("selectedValue", valuesCommaSeparated);
        frag.setArguments(args);
        return frag;
    }
    /**
     * Builds type 11 with a fixed title and message and leaves the listener fields untouched.
     */
    public static MVDActiveDialog showServerFialDailog() {
        MVDActiveDialog frag = new MVDActiveDialog();
        Bundle args = new Bundle();
        args.putInt("dialogtype", 11);
        args.putString("title", "Communication Error");
        String md=  "Unable to process your request, Please try again after some time.";
        args.putString("message", md);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int dialogType = getArguments().getInt("dialogtype");
        setStyle(1, R.style.mvdActiveProgressDialog);
        // This applies to every type; the error layout turns cancelation back on in onCreateView.
        setCancelable(false);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        String message = getArguments().getString("message");
        String title = getArguments().getString("title");
        View fragmentView = null;
        
        switch (getArguments().getInt("dialogtype")) {
        case 10:
        {
            fragmentView = inflater.inflate(R.layout.mvdactivespinnerlayout,
                    container, false);
            setCancelable(false);
            // Focus and the key listener are wired only when a back-key listener exists. Otherwise
            // the cancelling view is never looked up and onKey is not attached.
            if(backKeyListener!=null){
                fragmentView.setFocusableInTouchMode(true);
                fragmentView.requestFocus();
                fragmentView.setOnKeyListener(this);
                cancelling = fragmentView.findViewById(R.id.cancelling);
            }
            
        }
            break;
       
        case 11:
        {
            fragmentView = inflater.inflate(
                    R.layout.mvdactive_dialog_com_error, container, false);
            setCancelable(true);
            getDialog().setTitle(title);
            TextView messageText;
            Button buttonNegative;

            messageText = (TextView) fragmentView
                    .findViewById(R.id.messageTextView);
            buttonNegative = (Button) fragmentView
                    .findViewById(R.id.negativeButton);
            messageText.setText(message);
            // The negative button only dismisses and does not call the finish listener.
            buttonNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MVDActiveDialog.this.dismiss();
                }
            });
        }
        break;
        
        default:
            break;
        }
        return fragmentView;
    }

    /**
     * BACK is consumed for both key down and key up, but acted on only for key up.
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        VZWLog.d(TAG, "keyCode : " + keyCode);
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK: {
            // Key-down BACK returns true without acting, so the press is consumed and the listener
            // fires once, on release.
            if(event.getAction() != KeyEvent.ACTION_UP){
                return true;
            }
            // The cancelling view, if it was found, is shown before the listener runs.
            if(cancelling!=null){
                cancelling.setVisibility(View.VISIBLE);
            }
            if(backKeyListener!=null){
                backKeyListener.backKeyPressed();
            }
            return true;
        }
        default:
            break;
        }
        // Keys other than BACK are left to other handlers.
        return false;
    }

}
