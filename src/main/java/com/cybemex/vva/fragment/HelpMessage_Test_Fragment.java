/*
 * Runs a reveal-and-hide loop in which each row is a live card fragment built from a bundled JSON
 * asset, not a line of text. onCreateView reads the row count and title from the arguments. For
 * each row, addCardView reads the asset for that position and creates the matching card fragment.
 * It then adds that fragment through the activity's fragment manager inside a new holder layout
 * placed at that position. onViewCreated starts animateIn after 100 ms. The cards then fade in one
 * by one, rest 3 s, fade out from the last upward and restart, until onDestroyView sets the stop
 * flag.
 */
package com.cybemex.vva.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import unnamed.ArrayIds;
import unnamed.ViewIds;
import unnamed.LayoutIds;
import unnamed.SpeechManager;
import unnamed.SubMenuBuilder;
import unnamed.Logger2;
import unnamed.LocalBroadcastHelper;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class HelpMessage_Test_Fragment extends Fragment {
    String[] helpMessages;
    public View view;
    final Handler mHandler = new Handler();
    ArrayList<AnimatorSet> inAnimators = new ArrayList<AnimatorSet>();
    ArrayList<AnimatorSet> outAnimators = new ArrayList<AnimatorSet>();
    AnimatorSet currentAnimator = new AnimatorSet();
    private boolean stopAnimation = false;
    private int marrayIndex = 0;
    /**
     * Last holder id handed out. The pre-increment makes the first holder 1001, and because the
     * field survives view re-creation, the next view's holders continue from where the last ones
     * stopped.
     */
    int id = 1000;
    public void stopAnimation() {
        stopAnimation = true;
    }

    private int itemCount = 3;

    /**
     * The count argument is not used: ItemCount is always 3, so three cards are built.
     */
    public static HelpMessage_Test_Fragment getNewInstance(int count, String title) {
        Logger2.i("HelpMessage_Fragment", "getNewInstance");
        HelpMessage_Test_Fragment frg = new HelpMessage_Test_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ItemCount", 3);
        bundle.putString("title", title);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The loop starts 100 ms after the view exists. The stop flag is reset here.
        stopAnimation = false;
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                animateIn(view, 0, 0);
            }
        }, 100);
        SpeechManager.getInstance().init(getActivity());
    }

    @Override
    public void onDestroyView() {
        // The flag is set before cancel because cancelling delivers onAnimationEnd, which would
        // otherwise start the next step. Here super runs last.
        stopAnimation = true;
        mHandler.removeCallbacksAndMessages(null);
        currentAnimator.cancel();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(LayoutIds.help_test_message, null);
        String message = SubMenuBuilder.getHelpMessages(getActivity());
        // Only null falls back to the resource array; an empty message still goes through split.
        if (message != null)
            helpMessages = message.split(";");
        else
            helpMessages = getResources().getStringArray(ArrayIds.startinfo);

        itemCount = getArguments() != null ? getArguments().getInt("ItemCount") : itemCount;
        String title = getArguments() != null ? getArguments().getString("title") : null;

        if (title != null) {
            ((TextView) view.findViewById(ViewIds.titleview)).setText(title);
            setCardTitle(view);
        }
        for (int i = 0; i < itemCount; i++) {
            addCardView(i, ((ViewGroup) view.findViewById(ViewIds.helpTextHolder)));
            inAnimators.add(new AnimatorSet());
            outAnimators.add(new AnimatorSet());
        }
        return view;
    }

    /**
     * Builds the card for one row. It loads the asset chosen by position (positions past 3 use the
     * datausage file), reads it whole and, when the text is non-empty, creates the fragment for
     * that position. An IOException, such as a missing asset, is printed and leaves the text null,
     * which shows the empty-response toast instead.
     */
    private void addCardView(int index, ViewGroup container){
        String JSONRes = null;
        String templateFileName;

        try {
            templateFileName = "datausage.json";
            switch(index)
            {
                case 0:
                    templateFileName = "datausage.json";
                    break;
                case 1:
                    templateFileName = "paybill.json";
                    break;
                case 2:
                    templateFileName= "vzwsearch.json";
                    break;
                case 3:
                    templateFileName= "call_forwarding.json";
                    break;
                default:
            }
            AssetManager assetManager = getActivity().getAssets();
            InputStream istr = assetManager.open(templateFileName);
            BufferedReader bufferedReader;
            bufferedReader = new BufferedReader(new InputStreamReader(istr, "UTF-8"));
            String str = "";
            StringBuilder buf = new StringBuilder();
            // Lines are joined without their line breaks; JSON stays valid, since a line break
            // there is only whitespace.
            while ((str = bufferedReader.readLine()) != null) {
                buf.append(str);
            }
            bufferedReader.close();
            JSONRes = buf.toString();
            Logger2.d("HelpMessage_Fragment", "JSON READ : " + JSONRes);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(JSONRes!=null && !JSONRes.isEmpty()) {
            String FragmentName = null;
            BaseFragment fragment = null;
            switch(index)
            {
                case 0:
                    fragment = UsageFragment.newInstance(JSONRes);
                    FragmentName = "UsageFragment";
                    break;
                case 1:
                    fragment = ViewBillFragment.newInstance(1, JSONRes);
                    FragmentName = "ViewBillFragment";
                    break;
                case 2:
                    fragment = SearchFragment.newInstance(JSONRes);
                    FragmentName = "VZWSearchFragment";
                    break;
                default:
            }
            // Each card sits in its own vertical holder with 50 px of top and bottom padding. The
            // holder's id is the container id the transaction adds the fragment into.
            LinearLayout cardHolder = new LinearLayout(getActivity());
            cardHolder.setPadding(0,50,0,50);
            cardHolder.setOrientation(LinearLayout.VERTICAL);
            cardHolder.setId(++id);
            // commitAllowingStateLoss only schedules the transaction, and it does not throw if the
            // activity's state is already saved.
            getActivity().getSupportFragmentManager().beginTransaction().add(cardHolder.getId(), fragment, FragmentName).commitAllowingStateLoss();
            int top = container.getChildCount() > 1 ? container.getChildAt(container.getChildCount() - 1).getTop() : 0;
            container.addView(cardHolder,index);
        }
        else
            Toast.makeText(getActivity(),"Empty response !!",Toast.LENGTH_SHORT).show();
    }
    /**
     * Hides the activity's home header and shows this view's own header, with a fixed label in
     * place of a search term.
     */
    private void setCardTitle(View view) {
        getActivity().findViewById(ViewIds.cardHeaderHome).setVisibility(View.GONE);
        view.findViewById(ViewIds.headerlayout).setVisibility(View.VISIBLE);
        ((TextView)view.findViewById(ViewIds.speak_content_text)).setText("1234");
    }


    public void initHelp() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                animateIn(view, 0, 0);
            }
        }, 100);
    }

    /**
     * Set when the loop first reaches row 2. On the first pass, rows 0 and 1 run at 100 ms and
     * later rows at 300 ms. Nothing here clears it, so the NEW_FRAGMENT broadcast goes out once
     * per instance.
     */
    private boolean firstSetAnimInComplete = false;

    public void animateIn(final View view, final int index, final int animatorIndex) {
        if (!stopAnimation) {


            if (index == 2 && !firstSetAnimInComplete) {
                firstSetAnimInComplete = true;
                Intent intent = new Intent("NEW_FRAGMENT");
                intent.putExtra("action", 2);
                LocalBroadcastHelper.getInstance(view.getContext()).sendBroadcast(intent);
            }

            // With itemCount at 3, after card 2 finishes the loop waits 3 s, then fades out card
            // 2, then 1, then 0.
            if (index == itemCount) {
                // All cards shown: wait, then fade them out starting from the last one
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        animateOut(view, index - 1, index - 1);
                    }
                }, 3000);
            } else {
                // Cards are taken by row index from the view handed in by onViewCreated, which is
                // the root returned by onCreateView.
                View vi = ((ViewGroup) view).getChildAt(index);
                Logger2.d("HelpMessage_Fragment", "animateIn Total no view : " + ((ViewGroup) view).getChildCount() + " vindex " + index + " aindex " + animatorIndex + " View id" + vi.getId());
                currentAnimator = inAnimators.get(index);
                AnimatorSet anim = new AnimatorSet();
                currentAnimator = anim;
                if (marrayIndex == helpMessages.length - 1) {
                    marrayIndex = 0;
                }

                // Cards slide to offset 50 as they reach full alpha. On later passes they start
                // from the out values (offset 100, alpha 0).
                ObjectAnimator move = ObjectAnimator.ofFloat(vi, "translationY", 50f);
                ObjectAnimator fadeIn = ObjectAnimator.ofFloat(vi, "alpha", 1f);
                anim.playTogether(move, fadeIn);
                if (!firstSetAnimInComplete)
                    anim.setDuration(100);
                else
                    anim.setDuration(300);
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
            // Index -1 means card 0 has faded out. After 100 ms the in pass restarts at card 0
            // with the same card fragments, which are not rebuilt.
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

                // Out animation to offset 100 and alpha 0; no duration is set for this set.
                ObjectAnimator move = ObjectAnimator.ofFloat(vi, "translationY", 100f);
                ObjectAnimator fadeOut = ObjectAnimator.ofFloat(vi, "alpha", 0f);
                anim.playTogether(move, fadeOut);
                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Steps up one card per finished animation, while animatorIndex stays at
                        // the row the out pass started from.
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
