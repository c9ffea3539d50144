/*
 * Shows international travel pass usage as a vertical list of per-country rows, plus summary and
 * disclaimer rows. loadFragmentArguments reads the model from the arguments, and buildItems
 * flattens it. Depending on hasSections(), the rows are either grouped under section heading rows
 * or laid out as one flat list. initFragment then attaches a TravelPassAdapter over the result.
 * Every row's layout resource ID is its view type and selects one of three holders: header or
 * disclaimer, country detail, or total-used. The total-used holder serves both section headings
 * and the final summary, told apart by the sectionEnabled flag and by whether a percentage text is
 * present.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlTravelPassDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.TravelPassSectionUsageModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.TravelPassUsgDetailsModel;

import java.util.ArrayList;
import java.util.List;

public class IntlTravelPassDetailsFragment2 extends BaseFragment {

    /**
     * Set only when the argument is an IntlTravelPassDetailsModel. initFragment and buildItems
     * both read it.
     */
    private IntlTravelPassDetailsModel detailsModel;
    private RecyclerView mRecyclerView;
    /**
     * Rows in display order. addTravelPassDetails appends to this list, so it must be created
     * before that method is called.
     */
    private List<TravelPassItem> items;

    private final static String TAG = IntlTravelPassDetailsFragment2.class.getSimpleName();

    @Override
    public int getLayout() {

        return AppResources10.Layout2.fragment_recycler_view;

    }

    @Override
    public String getPageType() {

        return detailsModel != null? detailsModel.getPageType() : null;

    }


    /**
     * One list row whose layoutId is also its view type. The fields in use depend on the layout.
     * Header rows use title and message, and detail rows use the country fields. Total-used rows
     * use totalUsedText, totalUsedPercent and sectionEnabled, and the closing row uses only
     * disclaimer.
     */
    class TravelPassItem {

        private int layoutId;
        private String title;
        private String message;
        private String unitPrice;
        private String totalCost;
        private String countryName;
        private String usedDays;
        private String totalUsedText;
        /**
         * Held as display text, not as a number. When sectionEnabled is set, a null value marks
         * the row as a section heading.
         */
        private String totalUsedPercent;
        /**
         * True for every total-used row built in sectioned mode, including the final summary. Rows
         * where it is false are bound with their texts only.
         */
        private boolean sectionEnabled;
        private String disclaimer;


        TravelPassItem(int layoutId) {

            this.layoutId = layoutId;

        }


        public int getLayoutId() {

            return layoutId;

        }

        public String getTitle() {

            return title;

        }

        public void setTitle(String title) {

            this.title = title;

        }

        public String getMessage() {

            return message;

        }

        public void setMessage(String message) {

            this.message = message;

        }

        public String getUnitPrice() {

            return unitPrice;

        }

        public void setUnitPrice(String unitPrice) {

            this.unitPrice = unitPrice;

        }

        public String getCountryName() {

            return countryName;

        }

        public void setCountryName(String countryName) {

            this.countryName = countryName;

        }

        public String getUsedDays() {

            return usedDays;

        }

        public void setUsedDays(String usedDays) {

            this.usedDays = usedDays;

        }

        public String getTotalCost() {

            return totalCost;

        }

        public void setTotalCost(String totalCost) {


            this.totalCost = totalCost;

        }

        public String getTotalUsedText() {

            return totalUsedText;

        }

        public void setTotalUsedText(String totalUsedText) {

            this.totalUsedText = totalUsedText;
        }

        public String getTotalUsedPercent() {

            return totalUsedPercent;

        }

        public void setTotalUsedPercent(String totalUsedPercent) {

            this.totalUsedPercent = totalUsedPercent;

        }

        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;
        }

        public boolean isSectionEnabled() {
            return sectionEnabled;
        }

        public void setSectionEnabled(boolean sectionEnabled) {
            this.sectionEnabled = sectionEnabled;
        }
    }

    /**
     * Adapter whose view types are layout resource IDs, with three recognised layouts.
     */
    class TravelPassAdapter extends RecyclerView.Adapter {

        private List<TravelPassItem> items;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            bindItemView((PresenterViewHolder) holder, position);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return createItemViewHolder(parent, viewType);

        }

        public TravelPassAdapter(List<TravelPassItem> items) {

            this.items = items;

        }


        /**
         * Inflates the view type's layout and matches it to a holder. An unrecognised ID is
         * logged, and the method returns null.
         */
        public PresenterViewHolder createItemViewHolder(ViewGroup parent, int viewId) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(viewId, parent, false);

            PresenterViewHolder holder = null;

            if (viewId == AppResources10.Layout2.item_data_usage_title) {

                holder = new TitleViewHolder(view, viewId);

            } else if (viewId == AppResources10.Layout2.item_travel_pass_detail) {

                holder = new TravelPassDetailViewHolder(view, viewId);

            } else if (viewId == AppResources10.Layout2.item_data_usage_total_used) {

                holder = new TotalUsedViewHolder(view, viewId);

            } else {

                MobileFirstApplication.getLogHandler().d(TAG, "Invalid View ID");

            }

            return holder;

        }


        public void bindItemView(PresenterViewHolder holder, int position) {

            // The holder casts the row back to TravelPassItem.
            holder.bind(items.get(position));

        }

        @Override
        public int getItemViewType(int position) {

            return items.get(position).getLayoutId();

        }


        @Override
        public int getItemCount() {

            return items.size();

        }

        /**
         * Binds total-used rows, which in sectioned mode also serve as section headings.
         */
        class TotalUsedViewHolder extends PresenterViewHolder {

            MFTextView totalUsedTextView;
            MFTextView totalUsedPercentView;
            View divider;
            Typeface defaultTypeface;


            public TotalUsedViewHolder(View view, int viewId) {
                super(view);
                totalUsedTextView = (MFTextView) view.findViewById(AppResources10.Id.item_data_usage_total_used_text);
                totalUsedPercentView = (MFTextView) view.findViewById(AppResources10.Id.item_data_usage_total_used_percentage);
                divider = view.findViewById(AppResources10.Id.divider);
                // Captures the layout's own typeface before any bind changes it. A recycled holder
                // can then switch a heading back to the summary row's look.
                defaultTypeface = totalUsedTextView.getTypeface();
                view.setId(viewId);

            }

            @Override
            public void bind(Object item) {
                TravelPassItem detailItem = (TravelPassItem) item;
                // In sectioned mode the percentage text decides the look. A heading, with a null
                // percentage, hides the percentage and uses the regular font. The final summary
                // shows the percentage in the captured default typeface. Both cases set the
                // single-line divider background.
                if (detailItem.isSectionEnabled()) {
                    totalUsedTextView.setText(detailItem.getTotalUsedText());
                    divider.setBackground(getResources().getDrawable(AppResources10.DrawableIds.background_item_single_line));
                    if (detailItem.getTotalUsedPercent() != null) {
                        totalUsedPercentView.setText(detailItem.getTotalUsedPercent());
                        totalUsedPercentView.setVisibility(View.VISIBLE);
                        totalUsedTextView.setTypeface(defaultTypeface);
                    } else {
                        // Section headers have no percentage: show the text in the regular font only.
                        totalUsedTextView.setTypeface(MFFontManager.getInstance(getContext().getAssets()).getFont(getContext().getResources().getString(AppResources10.Font2.fonts_NHaasGroteskDSStd_55Rg)));
                        totalUsedPercentView.setVisibility(View.GONE);
                    }
                } else {
                    // Non-sectioned rows set only the two texts. Visibility, divider and typeface
                    // are not touched here.
                    totalUsedTextView.setText(detailItem.getTotalUsedText());
                    totalUsedPercentView.setText(detailItem.getTotalUsedPercent());
                }
            }
        }

        /**
         * Binds one country row: the name, unit price, days used and total cost.
         */
        public class TravelPassDetailViewHolder extends PresenterViewHolder {

            private MFTextView titleText;
            private MFTextView unitPriceText;
            private MFTextView usedDaysText;
            private MFTextView totalCostText;

            public TravelPassDetailViewHolder(View view, int viewId) {
                super(view);
                titleText = (MFTextView) view.findViewById(AppResources10.Id.item_travel_pass_detail_title);
                unitPriceText = (MFTextView) view.findViewById(AppResources10.Id.item_travel_pass_detail_unitPrice);
                usedDaysText = (MFTextView) view.findViewById(AppResources10.Id.item_travel_pass_detail_usedDays);
                totalCostText = (MFTextView) view.findViewById(AppResources10.Id.item_data_usage_totalCost);
            }

            @Override
            public void bind(Object item) {
                TravelPassItem detailItem = (TravelPassItem) item;
                titleText.setText(detailItem.getCountryName());
                unitPriceText.setText(detailItem.getUnitPrice());
                usedDaysText.setText(detailItem.getUsedDays());
                totalCostText.setText(detailItem.getTotalCost());
            }
        }

        /**
         * Holder for the header row and the disclaimer row, switched on whether a disclaimer is
         * set.
         */
        class TitleViewHolder extends PresenterViewHolder {

            MFHeaderView headerView;
            MFTextView disclaimerText;


            public TitleViewHolder(View view, int viewId) {
                super(view);
                headerView = (MFHeaderView) view.findViewById(AppResources10.Id.dataUsageHeaderContainer);
                disclaimerText = (MFTextView) view.findViewById(AppResources10.Id.item_data_usage_title_disclaimer_text);
                view.setId(viewId);
            }

            @Override
            public void bind(Object item) {
                TravelPassItem detailItem = (TravelPassItem) item;
                // Disclaimer rows reuse the title layout with the header hidden.
                if (detailItem.getDisclaimer() != null) {
                    // Each branch sets both visibilities, so a recycled holder can switch between
                    // header and disclaimer rows.
                    disclaimerText.setText(detailItem.getDisclaimer());
                    disclaimerText.setVisibility(View.VISIBLE);
                    headerView.setVisibility(View.GONE);
                } else {
                    headerView.setTitle(detailItem.getTitle());
                    headerView.setMessage(detailItem.getMessage());
                    headerView.setVisibility(View.VISIBLE);
                    disclaimerText.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Stores the model under "intlTravelPassDetails", the key loadFragmentArguments reads.
     */
    public static IntlTravelPassDetailsFragment2 newInstance(Parcelable intlTravelPassDetails) {

        Bundle args = new Bundle();
        IntlTravelPassDetailsFragment2 fragment = new IntlTravelPassDetailsFragment2();
        args.putParcelable("intlTravelPassDetails", intlTravelPassDetails);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {

        // Arguments are present only when the fragment was created through newInstance; a missing
        // key gives null and fails the instanceof check.
        Parcelable data = (Parcelable) getArguments().get("intlTravelPassDetails");

        if (data instanceof IntlTravelPassDetailsModel) {
            detailsModel = (IntlTravelPassDetailsModel) data;
            // hasSections() decides whether buildItems produces the grouped row list or the flat
            // one.
            buildItems(detailsModel.hasSections());
        }

    }

    @Override
    public void initFragment(View view) {

        // getLayout's root must be the RecyclerView, since it is cast directly.
        mRecyclerView = (RecyclerView) view;

        // Needs detailsModel, so loadFragmentArguments must have found a model first.
        setTitle(detailsModel.getScreenHeading());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        TravelPassAdapter adapter = new TravelPassAdapter(items);
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * Builds the rows. Take section A with two countries and section B with one. The list is then
     * header, heading A, two country rows, heading B, one country row, summary, disclaimer, for 8
     * rows in all. Without sections the list is header, every usage detail row, summary,
     * disclaimer.
     */
    private void buildItems(boolean hasSections) {

        items = new ArrayList<>();

        TravelPassItem titleItem = new TravelPassItem(AppResources10.Layout2.item_data_usage_title);
        titleItem.setTitle(detailsModel.getTitle());
        titleItem.setMessage(detailsModel.getMessage());
        items.add(titleItem);

        if (hasSections) {
            // getSections() must not be null when hasSections is true. Each section adds a heading
            // row followed by its detail rows.
            for (TravelPassSectionUsageModel sectionModel : detailsModel.getSections()) {
                TravelPassItem sectionItem = new TravelPassItem(AppResources10.Layout2.item_data_usage_total_used);
                // Always true here. With no percentage set, this makes the row bind as a heading.
                sectionItem.setSectionEnabled(hasSections);
                sectionItem.setTotalUsedText(sectionModel.getSectionTitle());
                items.add(sectionItem);

                addTravelPassDetails(sectionModel.getDetails());
            }
            // Also sectionEnabled, but its percentage holds the summary, so it binds as the
            // summary row. A null summary would make it bind like another heading.
            TravelPassItem totalUsedItem = new TravelPassItem(AppResources10.Layout2.item_data_usage_total_used);
            totalUsedItem.setTotalUsedText(detailsModel.getCaption());
            totalUsedItem.setSectionEnabled(hasSections);
            totalUsedItem.setTotalUsedPercent(detailsModel.getSummary());
            items.add(totalUsedItem);

            // If the subtitle is null, this row binds as an empty header instead of a disclaimer.
            TravelPassItem titleDisclaimer = new TravelPassItem(AppResources10.Layout2.item_data_usage_title);
            titleDisclaimer.setDisclaimer(detailsModel.getSubtitle());
            items.add(titleDisclaimer);

        } else {

            // A null usage-details list adds nothing, which leaves only the header, summary and
            // disclaimer.
            addTravelPassDetails(detailsModel.getUsageDetails());

            TravelPassItem totalUsedItem = new TravelPassItem(AppResources10.Layout2.item_data_usage_total_used);
            totalUsedItem.setTotalUsedText(detailsModel.getCaption());
            // sectionEnabled stays false, so TotalUsedViewHolder sets the texts without changing
            // visibility or fonts.
            totalUsedItem.setTotalUsedPercent(detailsModel.getSummary());
            items.add(totalUsedItem);

            TravelPassItem titleDisclaimer = new TravelPassItem(AppResources10.Layout2.item_data_usage_title);
            titleDisclaimer.setDisclaimer(detailsModel.getSubtitle());
            items.add(titleDisclaimer);
        }

    }

    /**
     * Appends one detail row per entry to items, in list order, and a null list adds nothing. It
     * requires items to have been created by buildItems.
     */
    public void addTravelPassDetails(List<TravelPassUsgDetailsModel> usageDetails) {
        if (usageDetails == null) {
            return;
        }
        // Inside this loop detailsModel names the current entry and shadows the fragment field of
        // the same name.
        for (TravelPassUsgDetailsModel detailsModel : usageDetails) {

            TravelPassItem item = new TravelPassItem(AppResources10.Layout2.item_travel_pass_detail);
            item.setCountryName(detailsModel.getCountryName());
            item.setTotalCost(detailsModel.getSmsUsage());
            item.setUnitPrice(detailsModel.getVoiceUsage());
            item.setUsedDays(detailsModel.getDataUsage());
            items.add(item);

        }
    }


}
