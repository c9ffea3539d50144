/*
 * Base for voice-driven card fragments. It inflates the layout named by a TemplateResponse, read
 * from the shared ResponseHolder or parsed from a JSON string, and installs or clears the host
 * VoiceActivity's voice listener. It also provides card and sub-menu animations, touch toggling
 * and a cached screenshot. Recognition results flow through recResponse into checkActivity, which
 * posts them to vva/isActivity. If the server marks the speech as an activity, the text is resent
 * to vva/getActivity to load a new fragment; otherwise subclasses receive it through
 * onSpeechResults. Several methods cast getActivity() to VoiceActivity, so the fragment must be
 * hosted by one.
 */
package com.cybemex.vva.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.hss.mvm.common.custom.widgets.Typewriter;
import com.cybemex.vva.activity.VoiceActivity;
import com.cybemex.vva.custom.view.VzwLinearLayout;
import com.cybemex.vva.pojo.request.RequestBody;
import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;
import com.cybemex.vva.server.AsyncServerRequestHandler;
import com.cybemex.vva.server.IQServerResponse;
import com.cybemex.vva.server.QuickAsyncServerRequestHandler;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import com.cybemex.vva.activity.FragmentHost;
import unnamed.LayoutIds;
import unnamed.LocalBroadcastHelper;
import unnamed.Logger2;
import unnamed.SubMenuBuilder;
import unnamed.ViewIds;
import unnamed.ViewInflater;
import unnamed.VoiceManager;
import unnamed.VoiceRecResponse;

public abstract class BaseFragment extends Fragment {

    public static final String TAG = "BaseFragment";
    protected int templateType = -1;
    private static final int TEMPLATE_TYPE_1 = 1;
    protected Activity activity;
    /**
     * Root of the inflated template layout, set by either onCreateView overload. animateFragmant
     * and animateSubmenu search it for their views, so they must run after onCreateView.
     */
    public View view;

    /**
     * Maps a template type to a layout id. Only TEMPLATE_TYPE_1 (1) maps, to the main sub-menu
     * layout; any other type, for example 2, falls through the switch and yields -1.
     */
    protected int getLayoutResource(int type) {
        switch (type) {
            case TEMPLATE_TYPE_1:
                return LayoutIds.layout_main_sub_menu;
        }
        return -1;
    }

    /**
     * Listener handed to VoiceActivity when the view is created; returning null makes the activity
     * reset its listener instead.
     */
    protected abstract VoiceRecResponse getVoiceRecResponse();

    /**
     * Receives recognized phrases that the server did not treat as an activity switch; when
     * nothing was recognized it gets an empty list and a null response.
     */
    protected abstract void onSpeechResults(List<String> result, TemplateResponse templateResponse);

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        View header = getActivity().findViewById(ViewIds.cardHeaderHome);
        if (header != null) {
            header.setVisibility(View.GONE);
        }

        TextView speakText = (TextView) getActivity().findViewById(ViewIds.speak_content_text);
        if (speakText != null) {
            speakText.setTextColor(Color.parseColor("#656668"));

        }
        View speakContent = getActivity().findViewById(ViewIds.speak_content);
        if (speakContent != null) {
            speakContent.setAlpha(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout name comes from the TemplateResponse stored in ResponseHolder, so the holder
        // must already contain one before this overload runs.
        view = ViewInflater.inflate(inflater,
                ResponseHolder.INSTANCE.getResponse(TemplateResponse.class).getLayout());
        Typewriter prompt = (Typewriter) getActivity().findViewById(ViewIds.speechText);
        view.bringToFront();
        view.findViewById(ViewIds.headerlayout).setVisibility(View.VISIBLE);

        // A null listener from the subclass clears the activity's voice listener; otherwise the
        // subclass listener is installed with false as the second argument.
        if (getVoiceRecResponse() == null) {
            ((VoiceActivity) getActivity()).resetVoiceListener();
        } else {
            ((VoiceActivity) getActivity()).setVoiceListener(getVoiceRecResponse(),
                    false);
        }
        alterDummyViewHeight();
        return view;
    }

    /**
     * Same steps as the other overload, but the TemplateResponse is parsed from the given JSON
     * string instead of read from ResponseHolder. The parsed object is not kept, so callers that
     * need it must parse again.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, String response,
            Bundle savedInstanceState) {
        TemplateResponse templateResponse = new Gson().fromJson(response, TemplateResponse.class);

        view = ViewInflater.inflate(inflater, templateResponse.getLayout());
        Typewriter prompt = (Typewriter) getActivity().findViewById(ViewIds.speechText);
        view.bringToFront();
        view.findViewById(ViewIds.headerlayout).setVisibility(View.VISIBLE);

        if (getVoiceRecResponse() == null) {
            ((VoiceActivity) getActivity()).resetVoiceListener();
        } else {
            ((VoiceActivity) getActivity()).setVoiceListener(getVoiceRecResponse(),
                    false);
        }
        alterDummyViewHeight();
        return view;

    }

    /**
     * Subclass hook run after inflation and listener setup; the base implementation is empty.
     */
    protected void alterDummyViewHeight() {

    }

    /**
     * Only a VzwLinearLayout root can block touches; any other root type, or a null view, makes
     * this a no-op.
     */
    public void disableTouch() {
        if (this.getView() instanceof VzwLinearLayout) {

            ((VzwLinearLayout) this.getView()).disableTouch();
        }
    }

    public void enableTouch() {
        if (this.getView() instanceof VzwLinearLayout) {

            ((VzwLinearLayout) this.getView()).enableTouch();
        }
    }

    /**
     * Callback fired when a card or sub-menu animation set finishes.
     */
    public interface CardAnimationEnd {
        public void onCardAnimationEnd();
    }

    /**
     * Fades cardBody to full opacity over 1000 ms while the sub-menu fades in and slides to its
     * laid-out place over 600 ms. The card body only animates when a sub-menu exists.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void animateFragmant(final CardAnimationEnd end) {

        final View view = this.view.findViewById(ViewIds.cardBody);
        final View subMenu = this.view.findViewById(ViewIds.subMenuOptions);

        AnimatorSet animSet = new AnimatorSet();

        if (subMenu != null) {
            // setY(-200f) puts the sub-menu above its laid-out place; the translationY animator to
            // 0 then brings it back down.
            subMenu.setY(-200f);

            animSet = new AnimatorSet();

            animSet.playTogether(
                    ObjectAnimator.ofFloat(view, "alpha", 1.0f).setDuration(1000),
                    ObjectAnimator.ofFloat(subMenu, View.ALPHA, 1.0f).setDuration(600),
                    ObjectAnimator.ofFloat(subMenu, "translationY", 0f).setDuration(
                            600));
        }

        animSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // Visibility and z-order are set when the set starts, so views hidden beforehand
                // appear as the fade begins.
                view.setVisibility(View.VISIBLE);
                if (subMenu != null) {
                    subMenu.setVisibility(View.VISIBLE);
                }
                view.bringToFront();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // end is optional; the no-argument overload passes null.
                if (end != null) {
                    end.onCardAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        animSet.start();
    }

    public void animateSubmenu() {
        animateSubmenu(null);
    }

    // animate submenu
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void animateSubmenu(final CardAnimationEnd end) {

        // Slides the sub-menu up by its own height over 600 ms, then back to translationY 0 over
        // 600 ms; a 120 px tall menu travels to -120 and returns. The height is read when this
        // runs, so a view not yet laid out (height 0) does not move.
        final View subMenu = this.view.findViewById(ViewIds.subMenuOptions);

        AnimatorSet animSet = new AnimatorSet();
        animSet = new AnimatorSet();

        animSet.playSequentially(ObjectAnimator.ofFloat(subMenu, "translationY",
                        -subMenu.getHeight()).setDuration(600),
                ObjectAnimator.ofFloat(subMenu, "translationY", 0f)
                        .setDuration(600));


        animSet.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (end != null) {
                    end.onCardAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        animSet.start();
    }

    public void animateFragmant() {
        animateFragmant(null);
    }

    /**
     * This is used to start the listening from the fragment.
     */
    public void startListening() {
        Logger2.debug(TAG, "Starting listening from fragment.");

        // On the UI thread, sets the prompting flag, prepares the activity through SubMenuBuilder
        // and hides the input. It then starts recognition with recResponse, so results come back
        // to this fragment.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Indicate that the listening is to be started,
                ((VoiceActivity) getActivity()).setPromptingFlag(true);
                SubMenuBuilder.prepareActivity(getActivity());
                ((VoiceActivity) getActivity()).setInputVisibility(View.GONE);
                VoiceManager.getInstance().startListening(recResponse);
            }
        });

    }

    /**
     * This is used to stop listening from the fragment.
     */
    public void stopListening() {
        Logger2.debug(TAG, "Stop listening from fragment.");
        // Clears the prompting flag before stopping the recognizer, also on the UI thread.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ((VoiceActivity) getActivity()).setPromptingFlag(false);
                VoiceManager.getInstance().stopListening();
            }
        });

    }

    /**
     * Listener that routes recognition results into this fragment; it reports itself as a fragment
     * listener and ignores partial results and recording errors.
     */
    protected final VoiceRecResponse recResponse = new VoiceRecResponse() {

        @Override
        public boolean isFragmentListener() {
            return true;
        }

        @Override
        public void onResponseReceived(ArrayList<String> result) {
            // Indicate that the listening is complete
            ((VoiceActivity) BaseFragment.this.getActivity())
                    .setPromptingFlag(false);
            // The prompting flag is cleared before checkActivity starts the server round trip.
            checkActivity(result);
        }

        @Override
        public void onNoResponseFound() {
            Logger2.info(TAG, "onNoResponseFound");
            // Subclasses see an empty list and a null response before the activity shows its
            // no-response UI.
            onSpeechResults(new ArrayList<String>(), null);
            ((VoiceActivity) BaseFragment.this.getActivity())
                    .setPromptingFlag(false);
            ((VoiceActivity) BaseFragment.this.getActivity())
                    .showNoResponse();
        }

        @Override
        public void onPartialResponse(String partialString) {
        }

        @Override
        public void audioRecordingError(int resultCode) {
        }
    };
    /**
     * Screenshot cache, filled once by buildScreenShot and then reused, so later view changes are
     * not reflected; mHeight stays 0 until a capture succeeds.
     */
    Bitmap mBitmap = null;
    float mHeight = 0;

    public Bitmap getScreenshot() {

        buildScreenShot();
        return mBitmap;

    }

    /**
     * Returns the height recorded with the screenshot, or 0 when no capture has succeeded.
     */
    public float getHeight() {
        buildScreenShot();
        return mHeight;
    }

    /**
     * Captures only while no bitmap is stored. The bitmap is built from the drawing cache before
     * caching is turned off again. If the view or its cache is null, nothing is stored and the
     * next call tries again.
     */
    private void buildScreenShot() {
        if (mBitmap == null) {
            View v = this.getView();
            if (v != null) {
                v.setDrawingCacheEnabled(true);
                v.buildDrawingCache(true);
                if (v.getDrawingCache() != null) {
                    mBitmap = Bitmap.createBitmap(v.getDrawingCache());
                    mHeight = v.getHeight();
                }
                v.setDrawingCacheEnabled(false);
            }
        }
    }

    static int top = -1;

    /**
     * Blocks touches, then broadcasts NEW_FRAGMENT requesting layout_main_without_sub_menu with
     * action 3 and msg in both errorMessage and cancel_message. Finally it clears the voice
     * listener.
     */
    public void cancelTransaction(String msg) {
        disableTouch();
        Logger2.debug(TAG, "cancelTransaction start ");
        Intent intent = new Intent("NEW_FRAGMENT");
        intent.putExtra("fragment",
                "layout_main_without_sub_menu");
        intent.putExtra("action", 3);
        intent.putExtra("errorMessage", msg);
        intent.putExtra("cancel_message", msg);
        LocalBroadcastHelper.getInstance(getActivity().getApplicationContext())
                .sendBroadcast(intent);
        ((VoiceActivity) getActivity()).resetVoiceListener();

        Logger2.debug(TAG, "cancelTransaction end ");

    }

    /**
     * Filled in by subclasses during onCreateView; CallForwardingCancel sets both.
     */
    ViewGroup resultsContainer;
    String searchTerm;

    public void showVoiceInputButton() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Delegates only when the host implements FragmentHost; a null host or any other activity
        // type is skipped.
        if (activity != null && activity instanceof FragmentHost) {
            ((FragmentHost) activity).showVoiceInputButton();
        }
    }

    public void hideVoiceInputButton() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity != null && activity instanceof FragmentHost) {
            ((FragmentHost) activity).hideVoiceInputButton();
        }
    }

    /**
     * Items sent with each isActivity request; filled by addSubMenusOptionsToIgnore and null until
     * the first add.
     */
    List<String> subMenuItems;

    protected void checkActivity(final List result) {
        Logger2.debug(TAG, "CheckActivity: " + result);

        final RequestBody requestBody = new RequestBody(getActivity());
        requestBody.setSpeechOptions(result);
        requestBody.setSubMenuItems(subMenuItems);


        Logger2.debug(TAG, "Json object is:" + requestBody.getJSON());
        // A GlobalReadyCheck_Step3 fragment handles the exact phrase check plans itself and skips
        // the server. contains compares whole list elements, so check plans please still goes to
        // the server.
        if (this instanceof GlobalReadyCheck_Step3 && result.contains("check plans")) {
            onSpeechResults(result, null);
        } else {
            // The first request asks vva/isActivity whether the speech names an activity; the
            // answer arrives through IQServerResponse.
            new QuickAsyncServerRequestHandler(getActivity(), new IQServerResponse() {

                @Override
                public void onResponseReceived(TemplateResponse response) {
                    // Control switches only when the response carries an activity flagged true.
                    // The activity's speech string becomes the prompt text, the listener is reset,
                    // and that string alone is sent to vva/getActivity with NEW_FRAGMENT as the
                    // handler's first argument.
                    if (response != null && response.getActivity() != null
                            && response.getActivity().isActivity()) {
                        SubMenuBuilder.setSpeechText(response.getActivity().getSpeechString());
                        ((VoiceActivity) getActivity()).resetVoiceListener();
                        Logger2.debug(TAG, "CheckActivity onResponseReceived: "
                                + response.getActivity().getLinkId());
                        List<String> result = new ArrayList<String>();
                        result.add(response.getActivity().getSpeechString());
                        final RequestBody requestBody = new RequestBody(getActivity());
                        requestBody.setSpeechOptions(result);

                        Logger2.info(TAG, "Server Request"
                                + requestBody.getJSON());


                        // Touches are disabled before the new fragment is requested.
                        disableTouch();
                        new AsyncServerRequestHandler("NEW_FRAGMENT", getActivity())
                                .execute(new String[]{
                                        "vva/getActivity", requestBody.getJSON()
                                });

                    } else {

                        // Any other outcome, including a null response, hands the original phrases
                        // and the response to the subclass.
                        onSpeechResults(result, response);
                    }
                }

            }).execute(new String[]{
                    "vva/isActivity", requestBody.getJSON()
            });
        }

    }

    /**
     * Creates the list on first use. Duplicates are kept, so adding the same item twice sends it
     * twice.
     */
    protected void addSubMenusOptionsToIgnore(String submenuItemToIgnore) {
        if (subMenuItems == null) {
            subMenuItems = new ArrayList<String>();
        }
        subMenuItems.add(submenuItemToIgnore);
    }
    
    /**
     * Maps 1 to 10 to English words, so 3 gives three; 0, negatives and values above 10 give not
     * clear.
     */
    protected String numberToWord(int index) {
        String response = "not clear";
        switch (index) {
            case 1:
                response = "one";
                break;
            case 2:
                response = "two";
                break;
            case 3:
                response = "three";
                break;
            case 4:
                response = "four";
                break;
            case 5:
                response = "five";
                break;
            case 6:
                response = "six";
                break;
            case 7:
                response = "seven";
                break;
            case 8:
                response = "eight";
                break;
            case 9:
                response = "nine";
                break;
            case 10:
                response = "ten";
                break;

            default:
                break;
        }
        return response;
    }
}
