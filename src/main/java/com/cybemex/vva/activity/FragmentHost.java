package com.cybemex.vva.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.hss.mvm.common.custom.widgets.Typewriter;
import com.cybemex.voice.vtt.view.CurveView;
import com.cybemex.voice.vtt.view.VoiceView;
import com.cybemex.vva.fragment.HelpMessage_Fragment;
import com.cybemex.vva.server.FragmentHandler;

import unnamed.Logger2;
import unnamed.VoiceManager;

/**
 * Base of the voice assistant's screens: sets the screen's layout, holds its voice input views
 * (mic, curve, help, results and error areas) and shows the card fragments that the server's
 * answers ask for. An answer arrives as a "NEW_FRAGMENT" broadcast; the receiver hands it to a
 * FragmentHandler that adds the card to the results area and scrolls to it.
 */
public abstract class FragmentHost extends AppCompatActivity {

    private static final String TAG = "FragmentHost";

    /** The loading animation, its view and the mic of the screen shown last (server handlers use them). */
    public static AnimationDrawable loadingAnimation;
    public static View loadingView;
    public static VoiceView micButton;
    public static View hintView;

    protected Activity activity;
    protected View voiceInputFrame;
    protected CurveView curveView;
    protected VoiceView voiceView;
    protected View rectangleView;
    protected ImageView notificationIcon;
    protected View fabHolder;
    protected TextView tapSpeechView;
    protected View voiceTextLayout;
    protected LinearLayout resultsLayout;
    protected LinearLayout errorPageLayout;
    protected ScrollView scrollView;
    protected ImageView loadingAnim;
    protected AnimationDrawable loadingDrawable;
    protected View helpMessageFragmentView;
    protected Typewriter voiceTextOutput;
    protected View awesomeCard;
    protected ImageView backButton;
    protected HelpMessage_Fragment helpMessageFragment;
    private Intent lastIntent;

    /** Shows each card the server's answers ask for. */
    protected final BroadcastReceiver newFragmentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadResponse(context, intent);
        }
    };

    /** The layout of this screen. */
    protected abstract int getLayoutResource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        activity = this;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (loadingAnim != null) {
            loadingView = loadingAnim;
            loadingAnimation = loadingDrawable;
        }
        if (voiceView != null) {
            micButton = voiceView;
        }
        if (tapSpeechView != null) {
            hintView = tapSpeechView;
        }
    }

    /**
     * Shows the card that intent (a "NEW_FRAGMENT" broadcast) asks for. Without an intent, the
     * last card asked for is shown again (after the connection comes back).
     */
    public void loadResponse(Context context, Intent intent) {
        if (intent == null) {
            intent = lastIntent;
            if (intent == null) {
                return;
            }
        }
        lastIntent = intent;
        hideLoading();
        if (helpMessageFragmentView != null) {
            helpMessageFragmentView.setVisibility(View.GONE);
        }
        LinearLayout container = resultsLayout;
        if (intent.getBooleanExtra("crashErrorPage", false) && errorPageLayout != null) {
            errorPageLayout.setVisibility(View.VISIBLE);
            container = errorPageLayout;
        }
        if (container == null) {
            Logger2.logError(TAG, "no results area to show the card in");
            return;
        }
        new FragmentHandler(this, intent, container).addFragment(scrollView);
    }

    /** Clears the cards and error shown, back to the help screen. */
    public void resetViews() {
        if (resultsLayout != null) {
            resultsLayout.removeAllViews();
        }
        if (errorPageLayout != null) {
            errorPageLayout.removeAllViews();
            errorPageLayout.setVisibility(View.GONE);
        }
        if (helpMessageFragmentView != null) {
            helpMessageFragmentView.setVisibility(View.VISIBLE);
        }
        if (tapSpeechView != null) {
            tapSpeechView.setVisibility(View.VISIBLE);
        }
        if (voiceTextOutput != null) {
            voiceTextOutput.setVisibility(View.VISIBLE);
        }
    }

    /** Nothing was heard: the prompt invites the user to tap the mic again. */
    public void showNoResponse() {
        hideLoading();
        if (tapSpeechView != null) {
            tapSpeechView.setVisibility(View.VISIBLE);
            tapSpeechView.setAlpha(1f);
        }
        resetVoiceInput();
    }

    public void setInputVisibility(int visibility) {
        if (voiceTextLayout != null) {
            voiceTextLayout.setVisibility(visibility);
        }
    }

    public void showVoiceInputButton() {
        if (voiceInputFrame != null) {
            voiceInputFrame.setVisibility(View.VISIBLE);
        }
    }

    public void hideVoiceInputButton() {
        if (voiceInputFrame != null) {
            voiceInputFrame.setVisibility(View.GONE);
        }
    }

    public void hideInputButton() {
        hideVoiceInputButton();
    }

    public void showInputButton() {
        showVoiceInputButton();
    }

    public void showProgress() {
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.VISIBLE);
        }
        if (loadingDrawable != null) {
            loadingDrawable.start();
        }
    }

    public void hideProgress() {
        hideLoading();
    }

    /** Stops the loading animation and gives the mic back. */
    public void hideLoading() {
        if (loadingDrawable != null) {
            loadingDrawable.stop();
        }
        if (loadingAnim != null) {
            loadingAnim.setVisibility(View.GONE);
        }
        if (voiceView != null) {
            voiceView.setEnabled(true);
        }
    }

    /** The mic is ready for the next phrase: loading stops and the hint shows again. */
    public void resetVoiceInput() {
        hideLoading();
        if (voiceView != null) {
            voiceView.setEnabled(true);
        }
        if (tapSpeechView != null) {
            tapSpeechView.setAlpha(1f);
        }
        setInputVisibility(View.VISIBLE);
    }

    /** A card has handled the phrase heard: the voice input is made ready again. */
    public void onSpeechResultsHandled() {
        resetVoiceInput();
    }

    public void onSpeechResultHandled() {
        resetVoiceInput();
    }

    public void onSpeechHandled() {
        resetVoiceInput();
    }

    public void onSpeechResultsProcessed() {
        resetVoiceInput();
    }

    public void onSpeechResultsReceived() {
        resetVoiceInput();
    }

    public void finishSpeechInput() {
        resetVoiceInput();
    }

    public void resetListening() {
        resetVoiceInput();
    }

    public void resetSpeechState() {
        resetVoiceInput();
    }

    /** A card cancelled its transaction: the voice input is made ready again. */
    public void onTransactionCancelled() {
        resetVoiceInput();
    }

    /** The connection is gone: loading stops. */
    public void onOffline() {
        hideLoading();
    }

    /** Scrolls to the card shown last, after a card changed its content. */
    public void refreshFragment() {
        if (scrollView != null) {
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    public void refresh() {
        refreshFragment();
    }

    /** Stops listening to the user. */
    public void stopListening() {
        VoiceManager.getInstance().stopListening();
    }

    /** Hides the soft keyboard. */
    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
