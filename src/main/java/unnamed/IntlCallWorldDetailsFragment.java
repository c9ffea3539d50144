/*
 * Shows an international calling usage breakdown as a vertical list with one header row, one row
 * per entry of the model's worlds list, and a closing disclaimer row. newInstance stores the model
 * in the argument bundle. loadFragmentArguments reads it back and flattens it into DetailItem
 * rows, and initFragment hands those rows to a DetailAdapter. The adapter uses each row's layout
 * resource ID as its view type, so the same number picks both the layout to inflate and the holder
 * that binds it. Header and disclaimer rows share one layout and one holder, told apart by whether
 * a disclaimer is set.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlCallWorldDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlCallWorldModel;

import java.util.ArrayList;
import java.util.List;

public class IntlCallWorldDetailsFragment extends BaseFragment {

    /**
     * Set only when the fragment argument is an IntlCallWorldDetailsModel and null otherwise;
     * initFragment needs it non-null.
     */
    private IntlCallWorldDetailsModel detailsModel;
    private RecyclerView mRecyclerView;
    /**
     * Rows in display order. buildItems creates this list once and the adapter keeps the same
     * reference, so later changes here appear only after the adapter is notified.
     */
    private List<DetailItem> items;

    private final static String TAG = IntlCallWorldDetailsFragment.class.getSimpleName();

    @Override
    public int getLayout() {

        // initFragment looks up the RecyclerView inside this layout by its ID.
        return AppResources10.Layout2.fragment_recycler_view_with_padding_2;

    }

    @Override
    public String getPageType() {

        // Returns null until loadFragmentArguments has stored a model, so callers must accept a
        // null page type.
        return detailsModel != null ? detailsModel.getPageType() : null;

    }


    /**
     * One list row whose layoutId also serves as the RecyclerView view type. Header rows use title
     * and message, and world rows use the usage fields. The closing row sets only disclaimer,
     * which TitleViewHolder checks to choose its mode.
     */
    class DetailItem {

        private int layoutId;

        private String title;
        private String message;
        private String mdn;
        private String usageText;
        private String imageName;

        /**
         * Whole-number value that drives both the progress bar and the displayed percentage text.
         */
        private int usagePercent;
        /**
         * Passed to Color.parseColor when bound, so it must be a format that method accepts, such
         * as #RRGGBB, or binding throws IllegalArgumentException.
         */
        private String progressColor;
        private String disclaimer;


        DetailItem(int layoutId) {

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

        public void setMdn(String mdn) {
            this.mdn = mdn;

        }

        public String getUsageText() {

            return usageText;

        }

        public void setUsageText(String usageText) {

            this.usageText = usageText;
        }

        public void setImageName(String imageName) {

            this.imageName = imageName;

        }

        public int getUsagePercent() {

            return usagePercent;

        }

        public void setUsagePercent(int usagePercent) {

            this.usagePercent = usagePercent;

        }

        public String getProgressColor() {

            return progressColor;

        }

        public void setProgressColor(String progressColor) {

            this.progressColor = progressColor;

        }

        public String getDisclaimer() {
            return disclaimer;
        }

        public void setDisclaimer(String disclaimer) {
            this.disclaimer = disclaimer;

        }

    }

    /**
     * Maps DetailItem rows to view holders. Every row type must be a layout resource ID, because
     * onCreateViewHolder inflates the view type directly.
     */
    class DetailAdapter extends RecyclerView.Adapter {

        List<DetailItem> items;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // The cast holds because createItemViewHolder returns only PresenterViewHolder
            // subclasses.
            bindItemView((PresenterViewHolder) holder, position);

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            return createItemViewHolder(parent, viewType);

        }

        public DetailAdapter(List<DetailItem> items) {

            this.items = items;

        }


        /**
         * Inflates the layout whose resource ID is the view type, then picks the holder. The title
         * layout gets TitleViewHolder, and every other ID falls through to CategoryViewHolder,
         * which looks up the category layout's child views. For example, a row built with
         * item_datahub_detail_category takes the else branch.
         */
        public PresenterViewHolder createItemViewHolder(ViewGroup parent, int viewId) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // attachToRoot is false because RecyclerView adds the view itself, while passing
            // parent still lets the XML layout params apply.
            View view = inflater.inflate(viewId, parent, false);

            if (viewId == AppResources10.Layout2.item_datahub_detail_title) {

                return new TitleViewHolder(view, viewId);

            } else {

                return new CategoryViewHolder(view, viewId);
            }

        }


        public void bindItemView(PresenterViewHolder holder, int position) {

            holder.bind(items.get(position));

        }

        @Override
        public int getItemViewType(int position) {
            // The layout ID is returned as the view type, and RecyclerView passes it back to
            // onCreateViewHolder as viewType.
            return items.get(position).getLayoutId();
        }


        @Override
        public int getItemCount() {

            return items.size();

        }


        /**
         * Binds one world row: the name, a usage label, the percentage text and a colored progress
         * bar.
         */
        class CategoryViewHolder extends PresenterViewHolder {

            private MFTextView categoryName;
            private MFTextView messageText;
            private MFTextView usageText;
            private MFProgressBar progressBar;
            private MFTextView mdnText;
            private ImageView arrowImage;

            public CategoryViewHolder(View view, int viewId) {

                super(view);
                categoryName = (MFTextView) view.findViewById(AppResources10.Id.layout_datacategory_tvCategoryName);
                messageText = (MFTextView) view.findViewById(AppResources10.Id.layout_datacategory_tvCategoryMsg);
                usageText = (MFTextView) view.findViewById(AppResources10.Id.layout_datacategory_tvUsage);
                progressBar = (MFProgressBar) view.findViewById(AppResources10.Id.layout_datacategory_progressBar);
                mdnText = (MFTextView) view.findViewById(AppResources10.Id.layout_datacategory_tvMdn);
                arrowImage = (ImageView) view.findViewById(AppResources10.Id.layout_datacategory_imageViewArrow);
                // Hidden once at creation and never shown by bind, so it stays hidden when the
                // holder is recycled.
                arrowImage.setVisibility(View.GONE);

                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // to avoid scaling it a second time.
                usageText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        getResources()
                                .getDimension(AppResources10.Dimen.dimen_datahub_detailpage_usagefontSize));

            }

            @Override
            public void bind(Object item) {

                DetailItem detailItem = (DetailItem) item;

                categoryName.setText(detailItem.getTitle());
                if (detailItem.getMessage() != null) {
                    messageText.setText(detailItem.getMessage());
                }
                // For usagePercent 42 the text built here is "42%" and the progress bar below is
                // set to 42, so both show the same number.
                usageText.setText(SuperScriptSpan
                        .getInstance().toSuperScript(
                                detailItem.getUsagePercent() + "%", "%"));
                progressBar.setProgress(detailItem.getUsagePercent());

                progressBar.setPrimaryProgressColor(Color.parseColor((detailItem.getProgressColor())));

                messageText.setText(detailItem.getUsageText());


            }

        }

        /**
         * Shared holder for the header row and the closing disclaimer row.
         */
        class TitleViewHolder extends PresenterViewHolder {

            MFHeaderView headerView;
            MFTextView disclaimerText;


            public TitleViewHolder(View view, int viewId) {
                super(view);
                headerView = (MFHeaderView) view.findViewById(AppResources10.Id.item_datahub_headerViewContainer);
                disclaimerText = (MFTextView) view.findViewById(AppResources10.Id.item_datahub_detailtitle_disclaimer_text);
                view.setId(viewId);
            }

            @Override
            public void bind(Object item) {
                DetailItem detailItem = (DetailItem) item;
                // Disclaimer rows reuse the title layout with the header text hidden.
                if (detailItem.getDisclaimer() != null) {
                    // Both branches set every visibility because a recycled holder may last have
                    // been bound in the other mode, and skipping one would leave stale header or
                    // disclaimer text showing.
                    disclaimerText.setText(detailItem.getDisclaimer());
                    disclaimerText.setVisibility(View.VISIBLE);
                    headerView.getTitle().setVisibility(View.GONE);
                    headerView.getMessage().setVisibility(View.GONE);
                } else {
                    disclaimerText.setVisibility(View.GONE);
                    headerView.getTitle().setVisibility(View.VISIBLE);
                    headerView.getMessage().setVisibility(View.VISIBLE);
                    headerView.getTitle().setText(detailItem.getTitle());
                    headerView.getMessage().setText(detailItem.getMessage());
                }
            }
        }
    }


    /**
     * Bundles the model under "intlCallWorldDetails", the key loadFragmentArguments reads.
     * Creating the fragment here is what makes getArguments non-null later.
     */
    public static IntlCallWorldDetailsFragment newInstance(Parcelable intlCallWorldDetails) {


        Bundle args = new Bundle();
        IntlCallWorldDetailsFragment fragment = new IntlCallWorldDetailsFragment();
        args.putParcelable("intlCallWorldDetails", intlCallWorldDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadFragmentArguments() {

        // getArguments() is only non-null when the fragment was made by newInstance; a missing key
        // yields null, which the cast accepts.
        Parcelable data = (Parcelable) getArguments().get("intlCallWorldDetails");

        // Any other parcelable type, or none at all, leaves detailsModel and items null, and
        // initFragment needs both.
        if (data instanceof IntlCallWorldDetailsModel) {
            detailsModel = (IntlCallWorldDetailsModel) data;
            buildItems();
        }

    }

    @Override
    public void initFragment(View view) {

        mRecyclerView = (RecyclerView) view.findViewById(AppResources10.Id.recyclerView);

        // Requires loadFragmentArguments to have stored a model first, because the title and the
        // rows below both come from it.
        setTitle(detailsModel.getScreenHeading());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter keeps this items list itself, so the rows buildItems produced are shown as
        // they are.
        DetailAdapter adapter = new DetailAdapter(items);
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Flattens the model into rows in a fixed order: the header, one row per world in list order,
     * then the disclaimer. With two worlds the list is header, world 1, world 2, disclaimer, at
     * positions 0 to 3.
     */
    private void buildItems() {

        items = new ArrayList<>();

        DetailItem titleItem = new DetailItem(AppResources10.Layout2.item_datahub_detail_title);
        titleItem.setTitle(detailsModel.getTitle());
        titleItem.setMessage(detailsModel.getMessage());

        items.add(titleItem);

        // getWorlds() must not be null. An empty list yields only the header and disclaimer rows.
        for (IntlCallWorldModel worldModel : detailsModel.getWorlds()) {

            DetailItem categoryItem = new DetailItem(AppResources10.Layout2.item_datahub_detail_category);
            categoryItem.setTitle(worldModel.getTitle());
            categoryItem.setImageName(worldModel.getImageName());
            categoryItem.setMessage(worldModel.getMessage());
            categoryItem.setMdn(worldModel.getMdn());
            categoryItem.setProgressColor(worldModel.getColor());
            categoryItem.setUsageText(worldModel.getLabel());
            categoryItem.setUsagePercent(worldModel.getUnits());
            items.add(categoryItem);
        }

        // Uses the title layout so that TitleViewHolder binds it. Only the disclaimer is set, so
        // if header3 is null the row binds as an empty header instead of a disclaimer.
        DetailItem disclaimerTitle = new DetailItem(AppResources10.Layout2.item_datahub_detail_title);
        disclaimerTitle.setDisclaimer(detailsModel.getHeader3());
        items.add(disclaimerTitle);

    }


}
