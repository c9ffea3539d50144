/*
 * Shows pay-as-you-go international usage as a vertical list with a header row, one row per line
 * in the model, and a closing disclaimer row. newInstance stores the model under a bundle key.
 * loadFragmentArguments reads it back and builds DetailItem rows, and initFragment attaches a
 * DetailAdapter over them. Each row's layout resource ID serves as its view type, which selects
 * both the inflated layout and the holder. The header and the disclaimer share one layout and one
 * holder, switched on whether a disclaimer is set.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.IntlPayGoDetailsModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.internationallUsage.PayGoLineDetailModel;

import java.util.ArrayList;
import java.util.List;

public class IntlPayGoDetailsFragment extends BaseFragment {

    /**
     * Non-null only after loadFragmentArguments finds an IntlPayGoDetailsModel argument;
     * initFragment and getPageType read it.
     */
    private IntlPayGoDetailsModel detailsModel;
    private RecyclerView mRecyclerView;
    private List<DetailItem> items;

    private static final String TAG = IntlPayGoDetailsFragment.class.getSimpleName();

    @Override
    public int getLayout() {

        // initFragment casts the inflated root straight to RecyclerView, so this layout's root
        // must be one.
        return AppResources10.Layout2.fragment_recycler_view;

    }

    @Override
    public String getPageType() {

        return detailsModel != null ? detailsModel.getPageType() : null;

    }


    /**
     * One list row whose layoutId is also the adapter's view type. The closing row carries only a
     * disclaimer.
     */
    class DetailItem {

        private int layoutId;
        private String title;
        private String message;
        private String usageText;
        private String disclaimer;


        public DetailItem(int layoutId) {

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

        public String getUsageText() {

            return usageText;

        }

        public void setUsageText(String usageText) {

            this.usageText = usageText;

        }

        public String getDisclaimer() {

            return disclaimer;

        }

        public void setDisclaimer(String disclaimer) {

            this.disclaimer = disclaimer;

        }
    }

    /**
     * Adapter whose view types are the layout resource IDs returned by DetailItem.getLayoutId.
     */
    class DetailAdapter extends RecyclerView.Adapter {

        private List<DetailItem> items;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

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
         * Inflates the layout named by the view type and pairs it with a holder. The title layout
         * gets TitleViewHolder and item_pay_go_detail gets DetailViewHolder. Any other ID is
         * logged, and the method returns null.
         */
        public PresenterViewHolder createItemViewHolder(ViewGroup parent, int viewId) {

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(viewId, parent, false);

            PresenterViewHolder holder = null;

            if (viewId == AppResources10.Layout2.item_data_usage_title) {

                holder = new TitleViewHolder(view, viewId);

            } else if (viewId == AppResources10.Layout2.item_pay_go_detail) {

                holder = new DetailViewHolder(view);

            } else {

                MobileFirstApplication.getLogHandler().d(TAG, "Invalid View Id");

            }

            return holder;

        }


        public void bindItemView(PresenterViewHolder holder, int position) {

            // Passes the row at this position; the holder casts it back to DetailItem.
            holder.bind(items.get(position));

        }

        @Override
        public int getItemViewType(int position) {

            // RecyclerView hands this value back as viewType in onCreateViewHolder.
            return items.get(position).getLayoutId();

        }


        @Override
        public int getItemCount() {

            return items.size();

        }


        /**
         * Binds one line's title, its optional message and its usage label.
         */
        class DetailViewHolder extends PresenterViewHolder {


            MFTextView title;
            MFTextView message;
            MFTextView usageText;

            public DetailViewHolder(View view) {

                super(view);
                title = (MFTextView) view.findViewById(AppResources10.Id.item_pay_go_detail_title);
                message = (MFTextView) view.findViewById(AppResources10.Id.item_pay_go_detail_message);
                usageText = (MFTextView) view.findViewById(AppResources10.Id.item_pay_go_detail_usage);
                // Hidden by default; bind shows it only when the row has a message.
                message.setVisibility(View.GONE);

            }

            @Override
            public void bind(Object item) {

                DetailItem detailItem = (DetailItem) item;
                title.setText(detailItem.getTitle());
                // Both branches set visibility, so a recycled holder that last showed a message
                // does not keep showing it for a row without one.
                if (detailItem.getMessage() != null) {
                    message.setVisibility(View.VISIBLE);
                    message.setText(detailItem.getMessage());
                } else {
                    message.setVisibility(View.GONE);
                }

                usageText.setText(detailItem.getUsageText());


            }

        }

        /**
         * Holder for the header row and the disclaimer row. In disclaimer mode it hides the whole
         * header view, not just its text.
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
                DetailItem detailItem = (DetailItem) item;
                // Disclaimer rows reuse the title layout with the header hidden.
                if (detailItem.getDisclaimer() != null) {
                    // Each branch sets the visibility of both views, because a recycled holder may
                    // switch between header and disclaimer rows.
                    disclaimerText.setText(detailItem.getDisclaimer());
                    disclaimerText.setVisibility(View.VISIBLE);
                    headerView.setVisibility(View.GONE);
                } else {
                    headerView.setVisibility(View.VISIBLE);
                    disclaimerText.setVisibility(View.GONE);
                    headerView.getTitle().setText(detailItem.getTitle());
                    headerView.getMessage().setText(detailItem.getMessage());
                }
            }
        }
    }

    /**
     * Stores the model under "payGoDetails", the key loadFragmentArguments reads back.
     */
    public static IntlPayGoDetailsFragment newInstance(Parcelable payGoDetails) {

        Bundle args = new Bundle();
        IntlPayGoDetailsFragment fragment = new IntlPayGoDetailsFragment();
        args.putParcelable("payGoDetails", payGoDetails);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void loadFragmentArguments() {

        // Arguments exist only when the fragment was created through newInstance. A missing key
        // gives null, which fails the instanceof check below.
        Parcelable data = (Parcelable) getArguments().get("payGoDetails");

        // Anything other than an IntlPayGoDetailsModel leaves detailsModel and items null, and
        // initFragment needs both.
        if (data instanceof IntlPayGoDetailsModel) {
            detailsModel = (IntlPayGoDetailsModel) data;
            buildItems();
        }

    }

    @Override
    public void initFragment(View view) {

        // The root view inflated from getLayout is the RecyclerView itself.
        mRecyclerView = (RecyclerView) view;

        // Reads detailsModel, so loadFragmentArguments must have stored it first.
        setTitle(detailsModel.getScreenHeading());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(mLayoutManager);
        DetailAdapter adapter = new DetailAdapter(items);
        mRecyclerView.setAdapter(adapter);

    }


    /**
     * Builds the rows in order: a header from the model's title and message, one row per line,
     * then a disclaimer from the subtitle. Three lines give five rows, at positions 0 to 4.
     */
    private void buildItems() {

        items = new ArrayList<>();

        DetailItem titleItem = new DetailItem(AppResources10.Layout2.item_data_usage_title);
        titleItem.setTitle(detailsModel.getTitle());
        titleItem.setMessage(detailsModel.getMessage());
        items.add(titleItem);

        // getLines() must not be null. An empty list leaves only the header and the disclaimer.
        for (PayGoLineDetailModel lineDetail : detailsModel.getLines()) {

            DetailItem categoryItem = new DetailItem(AppResources10.Layout2.item_pay_go_detail);
            categoryItem.setTitle(lineDetail.getTitle());
            categoryItem.setMessage(lineDetail.getMessage());
            categoryItem.setUsageText(lineDetail.getLabel());
            items.add(categoryItem);
        }

        DetailItem disclaimerTitle = new DetailItem(AppResources10.Layout2.item_data_usage_title);
        // If the subtitle is null, TitleViewHolder binds this row as an empty header instead of a
        // disclaimer.
        disclaimerTitle.setDisclaimer(detailsModel.getSubtitle());
        items.add(disclaimerTitle);

    }


}
