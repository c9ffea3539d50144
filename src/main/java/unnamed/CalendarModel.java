/*
 * Shows the page displayed before a live stream, built from a LiveStreamingInterceptorResponse.
 * newInstance parcels the response into the fragment arguments, and loadFragmentArguments reads it
 * back into a field. getPageType and initFragment both read that field, so they need the load to
 * have run first.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.loyalty.models.streaming.LiveStreamingInterceptorResponse;
import com.cybemex.mobilefirst.loyalty.models.streaming.LiveStreamingInterceptorViewModel;

/**
 * Interceptor page shown before a live stream: image, title and message, with the page action.
 */
public class CalendarModel extends RewardSimplePageFragment {

    private static final String KEY_RESPONSE = "liveStreamingInterceptor";
    private LiveStreamingInterceptorResponse response;

    /**
     * Keeping the response in the arguments, not only in a field, lets it come back from the
     * bundle when the fragment is recreated.
     */
    public static CalendarModel newInstance(LiveStreamingInterceptorResponse response) {
        CalendarModel fragment = new CalendarModel();
        Bundle args = new Bundle();
        args.putParcelable(KEY_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadFragmentArguments() {
        if (getArguments() != null) {
            response = getArguments().getParcelable(KEY_RESPONSE);
        }
    }

    @Override
    public String getPageType() {
        // If there were no arguments or the key held nothing, response is still null here and this
        // throws NullPointerException.
        return response.getPageType();
    }

    @Override
    protected void initFragment(View root) {
        super.initFragment(root);
        LiveStreamingInterceptorViewModel viewModel = response.getViewModel();
        bindImage(root, viewModel.getImageUrl());
        // The title is an object, so its text is read only when it is present; otherwise null is
        // bound.
        bindText(root, R.id.rewardPageTitle, viewModel.getTitle() != null ? viewModel.getTitle().getText() : null);
        bindText(root, R.id.rewardPageMessage, viewModel.getMessage());
        // This page has no description or footer text, so both get null.
        bindText(root, R.id.rewardPageDescription, null);
        bindText(root, R.id.rewardPageFooter, null);
        bindButton(root, R.id.rewardPagePrimaryButton, viewModel.getAction());
    }
}
