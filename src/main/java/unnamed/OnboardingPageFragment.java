/*
 * Onboarding page fragment that carries its display data in its argument Bundle: newInstance
 * writes a transition string, text, subtext, position and a screen-info Parcelable under fixed
 * keys, and loadFragmentArguments reads text, subtext, position and the screen info back into
 * fields. Injection goes through the application's dependency graph, and the page inflates the
 * welcome_viewpager layout.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.onboarding.OnboardingSequenceModel;

public class OnboardingPageFragment extends BaseFragment {
    String text;
    String subtext;
    OnboardingSequenceModel screenInfo;
    private int position;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
    }

    public static OnboardingPageFragment newInstance(String transitional, String welcomeText, String welcomeSubtext, int position, Parcelable parcelable) {
        OnboardingPageFragment fragment = new OnboardingPageFragment();
        Bundle args = new Bundle();
        args.putString("transition", transitional);
        args.putString("text", welcomeText);
        args.putString("subtext", welcomeSubtext);
        args.putInt("position", position);
        args.putParcelable("screeninfo", parcelable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // With no arguments the fields keep their defaults; with arguments but a missing key,
        // getString and getParcelable give null and getInt gives 0.
        if(getArguments() != null) {
            // The cast assumes newInstance was given an OnboardingSequenceModel; any other
            // Parcelable fails here with ClassCastException.
            screenInfo = (OnboardingSequenceModel) getArguments().getParcelable("screeninfo");
            text = getArguments().getString("text");
            subtext = getArguments().getString("subtext");
            position = getArguments().getInt("position");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.welcome_viewpager;
    }

    @Override
    public String getPageType() {
        return null;
    }
}
