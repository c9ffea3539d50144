package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.core.utils.NetworkUtils;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

/**
 * The launch screen shown while the app signs in and loads its first page. Under SetUpActivity it
 * also starts the launch request, once, when it is first shown; under the prepay splash activity
 * the activity starts the request itself.
 */
public class SplashFragment extends Fragment {

    private static final String ARG_USER_FLOW = "user flow";

    private boolean requestStarted;

    public static SplashFragment newInstance() {
        return newInstance(null);
    }

    /**
     * @param userFlow the user flow the launch runs (sign-in, token, sign-out...), or null.
     */
    public static SplashFragment newInstance(String userFlow) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_USER_FLOW, userFlow);
        SplashFragment fragment = new SplashFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(0xFFFFFFFF);
        ProgressBar progressBar = new ProgressBar(inflater.getContext());
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (!requestStarted && activity instanceof SetUpActivity) {
            requestStarted = true;
            ((SetUpActivity) activity).StartServerRequest(NetworkUtils.getCountryCodeFromTM(activity));
        }
    }
}
