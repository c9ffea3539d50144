package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;

import java.util.Map;

/**
 * Shows a plan's details as one header row followed by one row per plan feature. Features come
 * from the page model's feature list when that list is not null, otherwise from the plan details'
 * list. getItemCount, onBindViewHolder and the link click callback all make this same choice, so
 * position p always maps to feature p - 1. Feature rows render the description as HTML and show a
 * link only when the feature's button map holds the PlanDestination action; a tap on the link
 * hands that action to the presenter.
 */
public class PlanDetailsAdapter2 extends MFRecyclerAdapter {
    private PrepayExplorePlansDetailsPageModel detailsPageModel;
    private Context mContext;
    /**
     * Row types returned by getItemViewType: position 0 is the header and every other position is
     * a feature.
     */
    private final int VIEW_TYPE_HEADER = 0;
    private final int VIEW_TYPE_ITEM = 1;
    private BasePresenter basePresenter;
    /**
     * Key looked up in each feature's button map, both to decide whether the link shows and to
     * find the action a tap runs.
     */
    private final String destinationActionKey =  "PlanDestination";


    public PlanDetailsAdapter2(PrepayExplorePlansDetailsPageModel detailsPageModel, Context mContext, BasePresenter basePresenter) {
        this.detailsPageModel = detailsPageModel;
        this.mContext = mContext;
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Chooses the layout from the view type rather than the position, so the header layout is
        // created only for position 0.
        if (i == VIEW_TYPE_HEADER) { //here I inflate the views
            View v = LayoutInflater.from(mContext).inflate(
                    AppResources2.Layout.prepay_explore_plan_details_header_item, parent, false); //Inflating the layout
            return new HeaderViewHolder(v);
        } else {
            View v = LayoutInflater.from(mContext).inflate(
                    AppResources2.Layout.prepay_explore_plan_details_item, parent, false); //Inflating the layout
            return new FeatureViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder v, int pos) {
        //finally here we will use object instance and set the attribute to viewHolder
        if (v instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) v);
        } else if (v instanceof FeatureViewHolder) {
            if(detailsPageModel.getPage().getPlanFeatures() != null) {
                // Position 0 is the header, so features start at index pos - 1; with three
                // features, position 2 binds the feature at index 1.
                bindFeatureItem((FeatureViewHolder) v, detailsPageModel.getPage().getPlanFeatures().get(pos - 1));
            } else {
                bindFeatureItem((FeatureViewHolder) v, detailsPageModel.getPlanDetails().getFeatures().get(pos - 1));
            }
        }
        super.onBindViewHolder(v, pos);

    }


    private void bindFeatureItem(FeatureViewHolder featureViewHolder, PrepayExplorePlanModel.PlanFeatureModel planFeatureModel) {
        featureViewHolder.title.setText(planFeatureModel.getTitle());
        featureViewHolder.description.setText(fromHtml(planFeatureModel.getDescription()));
        Map<String, Action> actionMap = planFeatureModel.getButtonMap();
        // The link is shown only when the action is present and is hidden otherwise, so a recycled
        // row never keeps a link from an earlier feature.
        if(actionMap != null && actionMap.get(destinationActionKey) != null) {
            featureViewHolder.detailsWebView.linkText("", actionMap.get(destinationActionKey));
            featureViewHolder.detailsWebView.setVisibility(View.VISIBLE);
        } else {
            featureViewHolder.detailsWebView.setVisibility(View.GONE);
        }
    }

    /**
     * Parses HTML, using the flags-based API on Android 24 and above
     */
    public static Spanned fromHtml(String source) {
        // The legacy mode flag keeps the result the same as the one-argument call used below API
        // 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }

    private void bindHeader(HeaderViewHolder viewHolder) {
        // The page title wins over the plan details title; if both are empty, the title view keeps
        // whatever text the layout gave it.
        if(!TextUtils.isEmpty(detailsPageModel.getPage().getTitle())) {
            viewHolder.title.setText(detailsPageModel.getPage().getTitle());
        } else if(!TextUtils.isEmpty(detailsPageModel.getPlanDetails().getTitle())) {
            viewHolder.title.setText(detailsPageModel.getPlanDetails().getTitle());
        }
        viewHolder.message.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {

        if(detailsPageModel.getPage().getPlanFeatures() != null) {
            // One extra row for the header: three features give a count of 4.
            return detailsPageModel.getPage().getPlanFeatures().size() + 1;
        } else {
            return detailsPageModel.getPlanDetails().getFeatures().size() + 1;
        }
    }

    @Override
    public int getItemViewType(int i) {

        if (isHeaderPosition(i)) {
            return VIEW_TYPE_HEADER;
        }
        return VIEW_TYPE_ITEM;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    /**
     * Holds the header's title and message views; only the title is ever filled in.
     */
    @SuppressWarnings("WeakerAccess")
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private MFTextView title;
        private MFTextView message;

        public HeaderViewHolder(View v) {
            super(v);
            title = (MFTextView) v.findViewById(AppResources2.Id.title);
            message = (MFTextView) v.findViewById(AppResources2.Id.message);
        }

    }

    /**
     * Holds a feature row's title, HTML description and link view, and wires the link's click
     * callback once, when the holder is created.
     */
    @SuppressWarnings("WeakerAccess")
    class FeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private MFTextView title;
        private MFTextView description;
        private MFWebView detailsWebView;


        public FeatureViewHolder(View v) {
            super(v);
            title = (MFTextView) v.findViewById(AppResources2.Id.tv_title);
            description = (MFTextView) v.findViewById(AppResources2.Id.tv_mesage);
            detailsWebView = (MFWebView) v.findViewById(AppResources2.Id.see_details);
            // The callback looks the feature up again from getAdapterPosition at click time,
            // because the holder may be rebound to another feature after it was built.
            detailsWebView.setOnLinkClickListener(new MFWebView.MfWebViewCallback() {
                @Override
                public void onClicked(Action dataValue) {
                    Map<String, Action> actionMap;
                    if(detailsPageModel.getPage().getPlanFeatures() != null) {
                        actionMap = detailsPageModel.getPage().getPlanFeatures().get(getAdapterPosition() - 1).getButtonMap();
                    } else {
                        actionMap = detailsPageModel.getPlanDetails().getFeatures().get(getAdapterPosition() - 1).getButtonMap();
                    }
                    // Taps reach here only through a visible link, which bindFeatureItem shows
                    // only when this map exists and holds the key.
                    if(actionMap.get(destinationActionKey) != null) {
                        basePresenter.executeAction(actionMap.get(destinationActionKey));
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {

        }

    }


}
