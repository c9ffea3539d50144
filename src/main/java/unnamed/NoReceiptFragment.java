/*
 * Shows a page for when there is no receipt, reusing the reconnect confirmation layout: a header
 * title, a sub message, an optional network image and a single right-hand button. The
 * NoReceiptModel is stored in the arguments under KEY, read in loadFragmentArguments, and bound by
 * bindViews from initFragment. initFragment also sets up FAQ details through the injected
 * SuspendDevicePresenters. Both the right button and the system back go through onBackPressed,
 * which either goes back or opens the model's action page.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.receipts.models.NoReceiptModel;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

public class NoReceiptFragment extends BaseFragment {

    private RoundRectButton rightButton;
    private MFHeaderView headerView;
    private MFTextView subMessageView;
    private ImageView networkImage;
    private ImageLoader mImageLoader;
    private RoundRectButton leftButton;
    /**
     * Copied from the model by bindViews. onBackPressed reads it, so it must be set before back is
     * handled.
     */
    private Action action;
    private static String KEY = "NO_RECEIPT";
    private NoReceiptModel model;

    /**
     * Filled by NoReceiptFragment_MembersInjector. It is used for FAQ setup and for opening action
     * pages that are neither back nor cancel.
     */
    SuspendDevicePresenters presenters;

    /**
     * A null model is stored as it is; bindViews then binds nothing.
     */
    public static NoReceiptFragment newInstance(NoReceiptModel model) {
        NoReceiptFragment fragment = new NoReceiptFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.fragment_reconnect_confirmation;
    }

    @Override
    public String getPageType() {
        // Needs the model to be loaded; a null page type is returned as null.
        if (model.getPageType() != null) {
            return model.getPageType();
        }
        return null;
    }

    @Override
    public void initFragment(View view) {
        // Base setup runs before the views here are looked up.
        super.initFragment(view);
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerContainer);
        subMessageView = (MFTextView) view.findViewById(AppResources10.Id.reconnectSubMessage);
        // The sub message is set to 13sp text in the mf_black color, whatever the layout
        // specifies.
        subMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        subMessageView.setTextColor(ResourceUtils2.getColor(getContext(), AppResources10.Color2.mf_black));
        networkImage = (ImageView) view.findViewById(AppResources10.Id.networkImage);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        bindViews();

        // FAQ details are optional; without a model or details this section is skipped.
        if(model != null && model.getFaqDetails() != null){
            CommonUtils.setupFaqDetails(model.getFaqDetails(), view, presenters, getContext());
        }
    }

    @Override
    public void loadFragmentArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            model = bundle.getParcelable(KEY);
        }

    }

    private void bindViews() {
        if (model != null) {
            headerView.setTitle(model.getTitle());
            // A null or empty message leaves the layout's existing text in place.
            if(!TextUtils.isEmpty(model.getMessage())) {
                subMessageView.setText(model.getMessage());
            }
            action = model.getAction();
            // Only the right button is used; the left one is always hidden.
            leftButton.setVisibility(View.GONE);
            if (action != null) {
                rightButton.setVisibility(View.VISIBLE);
                rightButton.setText(action.getTitle());
                rightButton.setButtonState(2);
            } else {
                rightButton.setVisibility(View.GONE);
            }
            // The listener is attached even when the button is hidden for lack of an action.
            rightButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRightButtonClick(v);
                }
            });
            // The payment value serves as the image URL, with a width parameter from CommonUtils
            // appended. Volley shows blueprogressbar while loading and mf_imageload_error if the
            // load fails.
            if (model.getPayment() != null) {
                mImageLoader = ImageLoaderProvider.getInstance(getActivity()).getImageLoader();
                mImageLoader.get(model.getPayment() + CommonUtils.getWidthParamSixth(getActivity()),
                        ImageLoader.getImageListener(networkImage, AppResources10.DrawableIds.blueprogressbar, AppResources10.DrawableIds.mf_imageload_error));
            }
        }
    }

    public void onRightButtonClick(final View v) {
        // Only clicks on the right button count; any other view passed in is ignored.
        if (v == rightButton) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // The page types "back" and "cancel", in any letter case, take the normal back path. Any
        // other page type is opened through the presenter.
        if (action.getPageType().equalsIgnoreCase("back") || action.getPageType().equalsIgnoreCase("cancel")) {
            super.onBackPressed();
        } else {
            presenters.handleOpenPageAction(action, action.getPageType());
        }
    }
}
