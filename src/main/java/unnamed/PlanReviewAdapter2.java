/*
 * Renders each IntlPlanReviewPlanDetailsPageModel as one row of plan details, and each text view
 * is shown only when its model field is non-null. bindItem fills a row in a fixed order: main text
 * fields, then the price link or price text, a struck-through summary, a nested includes list, a
 * nested pick list with its title, and a price-note footer. A tap on the price link goes to the
 * IntlPlanReviewFragment given to the constructor: first captureOfferName, then
 * onPlanDetailsClicked. The Context for the nested layout managers is taken in
 * createPlanViewHolder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPlanDetailsIncludesListPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewPlanDetailsPageModel;

import java.util.List;

//Adapter class to show the plan details as individual fields in recyclerview in
//international plan review page

public class PlanReviewAdapter2 extends RecyclerView.Adapter {

    /**
     * Receives price-link taps. It is used without a null check, so it must be non-null whenever a
     * row has a price sublink.
     */
    private IntlPlanReviewFragment planActionListener;

    private List<IntlPlanReviewPlanDetailsPageModel> plans;
    /**
     * Null until the first holder is created. It is then taken from the parent in
     * createPlanViewHolder, and bindPayGo and bindIncludes pass it to their LinearLayoutManagers.
     */
    private Context context;
    /**
     * Shared by all rows and replaced on every pick-list bind. Each nested RecyclerView keeps the
     * instance it was given in setLayoutManager.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        PlanViewHolder viewHolder = (PlanViewHolder) holder;
        bindItem(viewHolder, index);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPlanViewHolder(parent, viewType);
    }


    public PlanReviewAdapter2(List<IntlPlanReviewPlanDetailsPageModel> plans, IntlPlanReviewFragment planActionListener) {
        super();
        this.plans = plans;
        this.planActionListener = planActionListener;
    }


    public void bindItem(PlanViewHolder holder, int position) {

        IntlPlanReviewPlanDetailsPageModel container = plans.get(position);
        bindPlanFields(holder, container);
        bindCountries(holder, container);

        // The summary is shown struck through. OR-ing the flag keeps any paint flags the view
        // already has. No other text ever goes into this view, so a recycled holder can keep the
        // flag.
        if (container.getSummary() != null) {
            holder.strikedPlanDetail.setText(container.getSummary());
            holder.strikedPlanDetail.setPaintFlags(holder.strikedPlanDetail.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            holder.strikedPlanDetail.setVisibility(View.VISIBLE);
        } else {
            holder.strikedPlanDetail.setVisibility(View.GONE);
        }

        // A null includes list hides the nested list.
        if (container.getIncludesList() != null) {
            // bindIncludes also hides the list when the includes list is empty, so both null and
            // empty leave it hidden.
            bindIncludes(holder, container.getIncludesList());
        } else {
            holder.includesRecyclerView.setVisibility(View.GONE);
        }

        bindPayGo(holder, container);

        bindFooter(holder, container);
    }

    private void bindPlanFields(PlanViewHolder holder, IntlPlanReviewPlanDetailsPageModel container) {

        // Field-to-view mapping: footnote goes to planTitle, title to planDetail, message to
        // effectiveDateTitle and notice to effectiveLineTitle. The view names differ from the
        // field names, and this mapping decides what each view shows.
        if (container.getFootnote() != null) {
            holder.planTitle.setText(container.getFootnote());
            holder.planTitle.setVisibility(View.VISIBLE);
        } else {
            holder.planTitle.setVisibility(View.GONE);
        }

        if (container.getTitle() != null) {
            holder.planDetail.setText(container.getTitle());
            holder.planDetail.setVisibility(View.VISIBLE);
        } else {
            holder.planDetail.setVisibility(View.GONE);
        }

        if (container.getMessage() != null) {
            holder.effectiveDateTitle.setText(container.getMessage());
            holder.effectiveDateTitle.setVisibility(View.VISIBLE);
        } else {
            holder.effectiveDateTitle.setVisibility(View.GONE);
        }

        if (container.getNotice() != null) {
            holder.effectiveLineTitle.setText(container.getNotice());
            holder.effectiveLineTitle.setVisibility(View.VISIBLE);
        } else {
            holder.effectiveLineTitle.setVisibility(View.GONE);
        }


    }

    private void bindCountries(PlanViewHolder holder, IntlPlanReviewPlanDetailsPageModel container) {

        // Both views are hidden first, and then at most one is shown. The price sublink wins when
        // it is present, and the price text is used only when there is no sublink. Example: if
        // both fields are set, only countriesLink appears.
        holder.countriesLink.setVisibility(View.GONE);
        holder.occasionalTitle.setVisibility(View.GONE);
        if (container.getPriceSublink() != null) {
            holder.countriesLink.setVisibility(View.VISIBLE);
            // The sublink's prefix, title and postfix are passed together with the colour black
            // and countriesLink. The callback runs onPlanClicked with this row's model.
            LinkTextHelper.appendLinkTriple(container.getPriceSublink().getTitlePrefix(),
                    container.getPriceSublink().getTitle(), container.getPriceSublink().getTitlePostfix(),
                    Color.BLACK, holder.countriesLink, () -> {
                        onPlanClicked(container);
                    });


        }else if (container.getPriceText() != null) {
            holder.occasionalTitle.setText(container.getPriceText());
            holder.occasionalTitle.setVisibility(View.VISIBLE);

        }
    }

    private void onPlanClicked(IntlPlanReviewPlanDetailsPageModel container) {
        // The offer name is captured before the details action runs, so the fragment already has
        // it when it handles the click.
        planActionListener.captureOfferName(container);
        planActionListener.onPlanDetailsClicked(container);
    }

    private void bindFooter(PlanViewHolder holder, IntlPlanReviewPlanDetailsPageModel container) {

        // A null price note hides the footer. A non-null value, even an empty one, shows it.
        if (container.getPriceNote() != null) {
            holder.footerText.setText(container.getPriceNote());
            holder.footerText.setVisibility(View.VISIBLE);
        } else {
            holder.footerText.setVisibility(View.GONE);
        }
    }

    private void bindPayGo(PlanViewHolder holder, IntlPlanReviewPlanDetailsPageModel container) {


        // A new IntlPickPlanReviewAdapter and layout manager are built on every bind. This
        // replaces anything a recycled holder had from an earlier row. A null or empty pick list
        // hides the nested list.
        if (container.getPickIncludes() != null && container.getPickIncludes().size() > 0) {
            holder.mAdapter = new IntlPickPlanReviewAdapter(container.getPickIncludes());
            holder.recyclerView.setVisibility(View.VISIBLE);
            // The nested list is told that its size does not depend on adapter content changes, so
            // RecyclerView can skip re-measuring it for those changes.
            holder.recyclerView.setHasFixedSize(true);
            layoutManager = new LinearLayoutManager(context);
            holder.recyclerView.setLayoutManager(layoutManager);
            holder.recyclerView.setAdapter(holder.mAdapter);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }

        // The title is hidden when the text is null.
        if (container.getButtonText() != null) {
            holder.payGoTitle.setText(container.getButtonText());
            holder.payGoTitle.setVisibility(View.VISIBLE);
        } else {
            holder.payGoTitle.setVisibility(View.GONE);
        }
    }

    private void bindIncludes(PlanViewHolder holder, List<IntlPlanReviewPlanDetailsIncludesListPageModel> includesList) {

        // This repeats the caller's null check and also hides the list when it is empty.
        if (includesList != null && includesList.size() > 0) {
            holder.includesAdapter = new PlanIncludesAdapter(includesList);
            holder.includesRecyclerView.setVisibility(View.VISIBLE);
            holder.includesRecyclerView.setHasFixedSize(true);
            // Unlike the pick list, this layout manager is stored on the holder, not in the
            // adapter's shared field.
            holder.includesLayoutManager = new LinearLayoutManager(context);
            holder.includesRecyclerView.setLayoutManager(holder.includesLayoutManager);
            holder.includesRecyclerView.setAdapter(holder.includesAdapter);
        } else {
            holder.includesRecyclerView.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null plan list gives zero rows.
        return plans != null ? plans.size() : 0;
    }

    /**
     * The second argument is the view type. The Context is saved here because the binders need it
     * for nested layout managers after this method returns.
     */
    public PlanViewHolder createPlanViewHolder(ViewGroup container, int position) {
        final View view = LayoutInflater.from(container.getContext()).inflate(AppResources10.Layout2.intl_plan_review_plan_list_item, container, false);
        context = container.getContext();
        return new PlanViewHolder( view );
    }

    /**
     * Every view starts hidden. The bind methods show only what the row's model provides.
     */
    public static class PlanViewHolder extends RecyclerView.ViewHolder {

        public MFTextView planTitle;

        public MFTextView planDetail;

        public MFTextView effectiveDateTitle;

        public MFTextView effectiveLineTitle;

        public MFTextView occasionalTitle;

        public MFTextView countriesLink;

        public MFTextView strikedPlanDetail;

        public MFTextView footerText;

        public MFTextView payGoTitle;

        public RecyclerView recyclerView;

        public RecyclerView includesRecyclerView;

        /**
         * The nested adapters and layout manager are kept on the holder, which holds references to
         * the ones set during the latest bind.
         */
        private RecyclerView.Adapter includesAdapter;
        private RecyclerView.LayoutManager includesLayoutManager;

        private RecyclerView.Adapter mAdapter;

        public PlanViewHolder(View itemView) {
            super(itemView);
            this.planTitle = (MFTextView) itemView.findViewById(AppResources10.Id.intlPlanTitle);
            this.planDetail = (MFTextView) itemView.findViewById(AppResources10.Id.intlPlanDetail);
            this.effectiveDateTitle = (MFTextView) itemView.findViewById(AppResources10.Id.effectiveDateTitle);
            this.effectiveLineTitle = (MFTextView) itemView.findViewById(AppResources10.Id.effectiveLineTitle);
            this.occasionalTitle = (MFTextView) itemView.findViewById(AppResources10.Id.ocassionalTitle);
            this.countriesLink = (MFTextView) itemView.findViewById(AppResources10.Id.intl_countries_link);
            this.strikedPlanDetail = (MFTextView) itemView.findViewById(AppResources10.Id.intlStrikedPlanDetail);
            this.footerText = (MFTextView) itemView.findViewById(AppResources10.Id.footerText);
            this.payGoTitle = (MFTextView) itemView.findViewById(AppResources10.Id.payGoTitle);
            this.recyclerView = itemView.findViewById(AppResources10.Id.recycler_view_paygo_plan_list);
            this.includesRecyclerView = itemView.findViewById(AppResources10.Id.recycler_view_includes_list);
            planTitle.setVisibility(View.GONE);
            planDetail.setVisibility(View.GONE);
            effectiveDateTitle.setVisibility(View.GONE);
            effectiveLineTitle.setVisibility(View.GONE);
            occasionalTitle.setVisibility(View.GONE);
            countriesLink.setVisibility(View.GONE);
            strikedPlanDetail.setVisibility(View.GONE);
            payGoTitle.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            includesRecyclerView.setVisibility(View.GONE);
            footerText.setVisibility(View.GONE);
        }
    }


}
