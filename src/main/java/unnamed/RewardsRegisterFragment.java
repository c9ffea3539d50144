/*
 * A rewards sign-up screen built from a RewardsModel stored in the arguments under
 * REWARDS_SCREEN_DATA. initFragment checks the model's response info: when it is absent or its
 * error code matches errorCode, the header, message, details button and image are filled in.
 * Otherwise every content view is hidden and an alert shows the response's user message, and its
 * OK button pops the back stack. The details button opens the offer's secondary-button browser URL
 * through a VIEW intent.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.models.account.RewardsModel;

public class RewardsRegisterFragment extends BaseFragment {
    /**
     * Compared ignoring case with the response's error code; a match is treated the same as having
     * no response info.
     */
    private static String errorCode = "00000";
    private ImageLoader mImageLoader;
    private RewardsModel model;
    /**
     * Kept in a field so that the click listener reads the offer when clicked.
     */
    private ActionButtonMap offer;

    public static RewardsRegisterFragment newInstance(RewardsModel rewardsModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("REWARDS_SCREEN_DATA", rewardsModel);
        RewardsRegisterFragment fragment = new RewardsRegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return AppResources.layout.rewards_view_register_fragment;
    }

    @Override
    public String getPageType() {
        return this.model.getPageType();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.model = (RewardsModel) getArguments().getParcelable("REWARDS_SCREEN_DATA");
        }
    }

    @Override
    public void injectFragment() {
        // Uses inject rather than visit, and this class declares no @Inject fields of its own.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        setTitle(this.model.getScreenHeading());
        this.mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        TextView textView = (TextView) view.findViewById(AppResources.id.rewards_headerTextView);
        TextView textView2 = (TextView) view.findViewById(AppResources.id.rewards_sub_header_tv);
        RoundRectButton roundRectButton = (RoundRectButton) view.findViewById(AppResources.id.seedetails_btn);
        ImageView imageView = (ImageView) view.findViewById(AppResources.id.rewards_imgView);
        // Example: null response info goes down the content path, error code 00000 also goes
        // there, and any other code goes to the alert path. A null code goes to the alert path
        // too, since equalsIgnoreCase(null) is false.
        if (this.model.getResponseInfo() == null || errorCode.equalsIgnoreCase(this.model.getResponseInfo().getErrorCode())) {
            // A null title keeps the header text from the layout, while the message is set
            // unconditionally.
            if (this.model.getTitle() != null) {
                textView.setText(this.model.getTitle());
            }
            textView2.setText(this.model.getMessage());
            this.offer = this.model.getRewardsInfo();
            // Without rewards info, the button keeps its layout text and gets no click listener.
            if (this.offer != null) {
                roundRectButton.setText(this.offer.getSecondaryButton().getTitle());
                roundRectButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is read and parsed at click time and sent as ACTION_VIEW, so the
                        // system chooses the app that handles it.
                        RewardsRegisterFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(RewardsRegisterFragment.this.offer.getSecondaryButton().getBrowserUrl())));
                    }
                });
            }
            if (this.model.getImg() != null) {
                // The width parameter from CommonUtils is appended to the image URL. The listener
                // shows blueprogressbar while loading and a transparent color on error.
                this.mImageLoader.get(this.model.getImg() + CommonUtils.getWidthParamThird(getContext()), ImageLoader.getImageListener(imageView, AppResources.drawable.blueprogressbar, android.R.color.transparent));
                // Both returns skip the alert path below.
                return;
            }
            return;
        }
        // The dialog has an empty title, and its message is the response's user message.
        showAlertDialog(getContext(), "", this.model.getResponseInfo().getUserMessage());
        // The hidden views take no space.
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        roundRectButton.setVisibility(View.GONE);
        textView2.setVisibility(View.GONE);
    }

    public void showAlertDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(message).setTitle(title);
        // Cancelling with back closes only the dialog and leaves this fragment on screen; only the
        // OK button pops the back stack.
        builder.setCancelable(true);
        builder.setPositiveButton(AppResources.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                RewardsRegisterFragment.this.getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        builder.create().show();
    }
}
