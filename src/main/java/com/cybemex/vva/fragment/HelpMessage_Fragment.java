/*
 * Runs an endless reveal-and-hide loop over a column of help text rows. onCreateView picks the
 * messages, reads the row count and optional title from the arguments, and inflates one TextView
 * row per count. The messages are the ';'-separated list from SubMenuBuilder, or a string-array
 * resource when that list is empty. onViewCreated starts the loop through mHandler. animateIn
 * fades and slides the rows in one after another, each animation's end calling the next. After a 3
 * s pause, animateOut fades them out from the last row upward, and 100 ms after row 0 is gone
 * animateIn starts over. The stopAnimation flag and currentAnimator are the shared state
 * onDestroyView uses to end the loop.
 */
package com.cybemex.vva.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.vva.pojo.response.ResponseHolder;
import com.cybemex.vva.pojo.response.TemplateResponse;

import java.util.ArrayList;

import unnamed.ArrayIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HelpMessage_Fragment extends Fragment {
    String[] helpMessages;
    public View view;
    /**
     * This no-argument Handler runs its runnables on the looper of the thread that built the
     * fragment. Every delay in the loop is posted through it, so onDestroyView can drop them all
     * at once.
     */
    final Handler mHandler = new Handler();
    ArrayList<AnimatorSet> inAnimators = new ArrayList<AnimatorSet>();
    ArrayList<AnimatorSet> outAnimators = new ArrayList<AnimatorSet>();
    /**
     * Holds the set most recently created by animateIn or animateOut, which is the one
     * onDestroyView cancels.
     */
    AnimatorSet currentAnimator = new AnimatorSet();
    /**
     * Checked at the top of animateIn and animateOut. Once it is true, the next step in the chain
     * returns without scheduling anything, so the loop stops.
     */
    private boolean stopAnimation = false;
    /**
     * Position of the next message to show. It carries over between cycles: with 3 rows and 5
     * messages, the first pass shows 0, 1, 2 and the second shows 3, 4, 0.
     */
    private int marrayIndex = 0;
    private TemplateResponse searchResponse;
    /**
     * Becomes true when the loop first reaches index 2. It sets the row animation speed and limits
     * the NEW_FRAGMENT broadcast to one send until resetMicAnimation clears it.
     */
    private boolean firstSetAnimInComplete = false;

    public void stopAnimation() {
        stopAnimation = true;
    }

    private int itemCount = 3;

    public static HelpMessage_Fragment getNewInstance(int count, String title) {
        Logger2.i("HelpMessage_Fragment", "getNewInstance");
        HelpMessage_Fragment frg = new HelpMessage_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ItemCount", count);
        bundle.putString("title", title);
        frg.setArguments(bundle);
        return frg;
    }

    /**
     * No arguments are set here, so onCreateView keeps the default of 3 rows and shows no title.
     */
    public static HelpMessage_Fragment getNewInstance() {
        Logger2.i("HelpMessage_Fragment", "getNewInstance");
        return new HelpMessage_Fragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stopAnimation = false;
        initHelp();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks already posted to mHandler are removed and the running animation is cancelled,
        // so nothing from this view continues after the view is re-created.
        stopAnimation();
        mHandler.removeCallbacksAndMessages(null);
        // Cancelling a set also delivers onAnimationEnd, which calls the next step; the stop flag
        // set above makes that call return at once.
        currentAnimator.cancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        searchResponse = ResponseHolder.INSTANCE.getResponse(TemplateResponse.class);

        view = inflater.inflate(LayoutIds.help_message, null);

        String message = SubMenuBuilder.getHelpMessages(getActivity());

        // TextUtils.isEmpty covers both null and an empty string, so either one falls back to the
        // resource array.
        if (TextUtils.isEmpty(message)) {
            helpMessages = getResources().getStringArray(ArrayIds.startinfo);
        } else {
            helpMessages = message.split(";");
        }

        // A count of 0 gives no rows. animateIn then finds index 0 equal to itemCount, so the loop
        // only idles, cycling every 3.1 s.
        itemCount = getArguments() != null ? getArguments().getInt("ItemCount") : itemCount;
        String title = getArguments() != null ? getArguments().getString("title") : null;

        if (title != null) {
            ((TextView) view.findViewById(ViewIds.titleview)).setText(title);
            setCardTitle(view);
        }
        for (int i = 0; i < itemCount; i++) {
            View six = inflater.inflate(LayoutIds.help_message_text_view, null);
            six.setId(1000 + i);
            ((ViewGroup) view.findViewById(ViewIds.helpTextHolder)).addView(six);
            inAnimators.add(new AnimatorSet());
            outAnimators.add(new AnimatorSet());
        }
        return view;
    }

    private void setCardTitle(View view) {
        getActivity().findViewById(ViewIds.cardHeaderHome).setVisibility(View.GONE);
        view.findViewById(ViewIds.headerlayout).setVisibility(View.VISIBLE);
        ((TextView) view.findViewById(ViewIds.speak_content_text)).setText(searchResponse != null ? searchResponse.getSearchTerm() : "");
    }


    public void initHelp() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                animateIn(view, 0, 0);
            }
        }, 100);
    }

    public void resetMicAnimation() {
        firstSetAnimInComplete = false;
    }

    public void animateIn(final View view, final int index, final int animatorIndex) {
        if (!stopAnimation) {

            // The broadcast goes out before row 2 animates, so on the first pass rows 0 and 1 run
            // at 100 ms and rows from 2 on run at 300 ms. This check comes before the end check,
            // so it still fires with exactly two rows, but never with one.
            if (index == 2 && !firstSetAnimInComplete) {
                firstSetAnimInComplete = true;
                Intent intent = new Intent("NEW_FRAGMENT");
                intent.putExtra("action", 2);
                LocalBroadcastHelper.getInstance(view.getContext()).sendBroadcast(intent);
            }

            if (index == itemCount) {
                // All items shown: wait, then fade them out starting from the last one
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        animateOut(view, index - 1, index - 1);
                    }
                }, 3000);
            } else {
                View vi = ((ViewGroup) view).getChildAt(index);
                Logger2.d("HelpMessage_Fragment", "animateIn Total no view : " + ((ViewGroup) view).getChildCount() + " vindex " + index + " aindex " + animatorIndex + " View id" + vi.getId());
                currentAnimator = inAnimators.get(index);
                AnimatorSet anim = new AnimatorSet();
                currentAnimator = anim;

                // With messages a, b and c over 3 rows, each pass shows a, b, c. With one message,
                // every row shows it.
                if (helpMessages.length == 1) {
                    ((TextView) vi).setText(helpMessages[marrayIndex]);
                } else {
                    ((TextView) vi).setText(helpMessages[marrayIndex++]);
                }
                // The index wraps to 0 as soon as it reaches length. With one message it stays
                // 0.
                if (marrayIndex == helpMessages.length) {
                    marrayIndex = 0;
                }

                // Single-value ObjectAnimators start from the row's current values. On later
                // passes that is the out position (offset 100, alpha 0), and the row returns to
                // offset 50 at full alpha.
                ObjectAnimator move = ObjectAnimator.ofFloat(vi, "translationY", 50f);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(vi, "alpha", 1f);
                anim.playTogether(move, fadeIn);
                if (!firstSetAnimInComplete) {
                    anim.setDuration(100);
                } else {
                    anim.setDuration(300);
                }
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        animateIn(view, index + 1, animatorIndex);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                anim.start();
            }
        }
    }

    public void animateOut(final View view, final int index, final int animatorIndex) {
        if (!stopAnimation) {
            // Index -1 means row 0 has faded out; after 100 ms the in pass restarts at row 0 with
            // the same rows.
            if (index == -1) {
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        animateIn(view, 0, 0);
                    }
                }, 100);
            } else {
                View vi = ((ViewGroup) view).getChildAt(index);
                currentAnimator = inAnimators.get(animatorIndex);
                AnimatorSet anim = new AnimatorSet();
                currentAnimator = anim;

                Logger2.d("HelpMessage_Fragment", "animateOut Total no view : " + ((ViewGroup) view).getChildCount() + " vindex " + index + " aindex " + animatorIndex + " View id :" + vi.getY());

                // Rows slide further down to offset 100 as they fade out; no duration is set for
                // this set.
                ObjectAnimator move = ObjectAnimator.ofFloat(vi, "translationY", 100f);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(vi, "alpha", 0f);
                anim.playTogether(move, fadeOut);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Steps up one row per finished animation until index -1 is reached.
                        animateOut(view, index - 1, animatorIndex);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                });
                anim.start();
            }
        }
    }
}
