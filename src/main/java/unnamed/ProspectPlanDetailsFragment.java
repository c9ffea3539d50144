/*
 * Prospect plan detail page that shows a heading, plan image, description, price, promo text,
 * subtitle and a features list. initViews finds the views, chooses toolbar visibility by host
 * activity and gets an image loader from ImageLoaderProvider. bindPageData wires the toolbar icon
 * to the model's action, hides each view whose text is empty and otherwise fills it, loads the
 * image by URL and attaches a ProspectFeaturesAdapter. initViews must run first, since
 * bindPageData uses the views and the loader it sets up. The page sends no request parameters.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.linearlistview.LinearListView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectPlanDetailsModel;
import com.cybemex.mobilefirst.setup.models.nonverizon.ProspectPlanDetailsPageModel;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;

public class ProspectPlanDetailsFragment extends SetupBaseFragment {

    private static final String TAG = "qny";
    private ImageView planImageView;
    private MFTextView descriptionView;
    private MFTextView priceView;
    private MFTextView priceTextView;
    private MFTextView disclaimerView;
    private LinearListView listView;
    private ImageView iconView;
    /**
     * Obtained in initViews; bindPageData needs it to fetch the plan image.
     */
    private ImageLoader mImageLoader;
    private View toolbarView;
    private View dividerView;
    private MFTextView titleView;
    /**
     * Assigned in bindPageData and read by the icon listener at click time.
     */
    private ProspectPlanDetailsPageModel planDetailsModel;

    public static ProspectPlanDetailsFragment newInstance(final ProspectPlanDetailsModel response) {
        final Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        final ProspectPlanDetailsFragment fragment = new ProspectPlanDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.prospect_plan_details_fragment;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData data) {
        if(data!= null)
        {
            // The listener is attached before planDetailsModel is assigned below. It reads the
            // model only when clicked, by which time the assignment has run.
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Action action = planDetailsModel.getAction();
                    if(action != null)
                    {
                        getPresenter().executeAction(action);
                    }
                }
            });
            planDetailsModel = (ProspectPlanDetailsPageModel)data;
            // The adapter is built from the plan details and the presenter, and is attached to the
            // list once the text views are filled.
            ProspectFeaturesAdapter prospectFeaturesAdapter = new ProspectFeaturesAdapter(getContext(), planDetailsModel.getPlanDetails(),getPresenter());

            String title = planDetailsModel.getScreenHeading();
            String planImageUrl = planDetailsModel.getImageURL();
            String description = planDetailsModel.getMessage();
            String price = planDetailsModel.getPrice();
            String EIP = planDetailsModel.getPromoText();
            String disclaimer = planDetailsModel.getSubtitle();
            // Each optional value follows one rule: empty or null hides its view, otherwise the
            // text is set. Nothing here sets a view visible again, so a view hidden by an earlier
            // bind stays hidden.
            if(TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.GONE);
            }
            else
            {
                titleView.setText(title);
            }

            if(TextUtils.isEmpty(planImageUrl)) {
                planImageView.setVisibility(View.GONE);
            }
            else
            {
                // Volley fetches the URL and sets the bitmap on planImageView. mf_imageload_error
                // is used both while loading and when the request fails.
                mImageLoader.get(planImageUrl, ImageLoader.getImageListener(planImageView, R.drawable.mf_imageload_error, R.drawable.mf_imageload_error));
            }

            if(TextUtils.isEmpty(description)) {
                descriptionView.setVisibility(View.GONE);
            }
            else
            {
                descriptionView.setText(description);
            }

            if(TextUtils.isEmpty(price)) {
                priceView.setVisibility(View.GONE);
            }
            else
            {
                priceView.setText(price);
            }

            if(TextUtils.isEmpty(EIP)) {
                priceTextView.setVisibility(View.GONE);
            }
            else
            {
                priceTextView.setText(EIP);
            }

            if(TextUtils.isEmpty(disclaimer)) {
                disclaimerView.setVisibility(View.GONE);
            }
            else
            {
                disclaimerView.setText(disclaimer);
            }
            // Attached after the text fields are bound, using the adapter created above.
            listView.setAdapter(prospectFeaturesAdapter);
        }
    }

    @Override
    protected <T> T getRequestParams(String flowAction) {
        // Null, because this page builds no request.
        return null;
    }


    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        toolbarView= view.findViewById(R.id.toolbar);
        dividerView =view.findViewById(R.id.toolbarDivider);
        // The toolbar and its divider are visible only under SetUpActivity.
        if(getActivity() instanceof SetUpActivity)
        {
            toolbarView.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
        }
        else
        {
            toolbarView.setVisibility(View.GONE);
            dividerView.setVisibility(View.GONE);
        }
        titleView = (MFTextView)view.findViewById(R.id.ubiquitous_title_text_view);
        titleView.setTextColor(getResources().getColor(R.color.black));
        planImageView = (ImageView)view.findViewById(R.id.plan_image);
        descriptionView = (MFTextView) view.findViewById(R.id.description);
        priceView = (MFTextView) view.findViewById(R.id.price);
        priceTextView = (MFTextView) view.findViewById(R.id.price_text);
        disclaimerView = (MFTextView) view.findViewById(R.id.disclaimer);
        listView = (LinearListView)view.findViewById(R.id.linearlist);
        // The loader comes from a context-keyed provider instead of being created per fragment.
        mImageLoader = ImageLoaderProvider.getInstance(getContext()).getImageLoader();
        iconView = (ImageView)view.findViewById(R.id.toolbar_Icon1);
        // Forced visible even when the toolbar above was hidden.
        iconView.setVisibility(View.VISIBLE);
    }
}
