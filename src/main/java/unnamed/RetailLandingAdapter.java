/*
 * Builds a retail landing list in which position 0 is a header filled from page-level fields of
 * the model and every later position is a row filled from one entry of the model's retail item
 * list. Each row shows a tag line, a subheading and an image loaded through Volley's ImageLoader.
 * When an item's button map holds a "FeedLink" action, the row shows a button whose click passes
 * the bound position to openPage, which converts the action, attaches a log map and sends it to
 * one of several presenter requests chosen by page type. columnCount changes the row layout: two
 * columns give backgrounds that alternate in pairs and use the left logo, while any other value
 * gives white rows that use the right logo. Taps on the row itself pass through BaseViewHolder to
 * onRowClick, which does nothing.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.CircleTextView;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.RetailLandingPageModel;
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.Landing.RetailLandingBaseModel;
import com.cybemex.mobilefirst.visitus.net.tos.common.ActionMap;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RetailLandingAdapter extends RecyclerView.Adapter implements RowClickListener2 {

    private List<RetailLandingBaseModel> mItemList;
    private final int rowType = 1;
    private final int HEADER_TYPE = 2;
    Context mContext;
    private ImageLoader mImageLoader;
    private AnalyticsReporter mAnalyticsUtil;
    private RetailLandingPresenter mRetailLandingPresenter;
    private RetailLandingPageModel pageModel;
    private int columnCount = 1;


    /**
     * Swaps in the new item list without notifying the RecyclerView, so the caller has to trigger
     * a refresh for the new rows to appear.
     */
    public void setPageModel(RetailLandingPageModel pageModel) {
        this.pageModel = pageModel;
        mItemList = this.pageModel.getRetailBaseModels();
    }

    public RetailLandingAdapter(RetailLandingPageModel pageModel, RetailLandingPresenter presenter, Context c, AnalyticsReporter analyticsReporter,int columnCount) {
        this.pageModel = pageModel;
        this.mItemList = pageModel.getRetailBaseModels();
        this.mContext = c;
        this.columnCount = columnCount;
        this.mRetailLandingPresenter = presenter;
        // The image loader comes from a provider obtained with the context, rather than being
        // passed in by the caller.
        this.mImageLoader = ImageLoaderProvider.getInstance(mContext).getImageLoader();
        this.mAnalyticsUtil = analyticsReporter;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The view type comes from getItemViewType, so only position 0 inflates the header layout.
        if (viewType == HEADER_TYPE) {
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_landing_header, parent, false);
            return new HeaderViewHolder(v, this);
        }else{
            View v = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.retail_landing_row, parent, false);
            return new RowViewHolder(v, this);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        // The item count equals the list size and position 0 is the header, so list entry 0 fills
        // the header slot, and its own tag line and image are never shown.
        RetailLandingBaseModel retailLandingModel = mItemList.get(position);

        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The welcome message view is hidden when there is no message, and setTextOrHide shows
            // or hides the mdn view depending on whether mdn is present.
            headerViewHolder.header.setTitle(pageModel.getUsrGreeting());
            if(pageModel.getWelcomeMsg() != null)
                headerViewHolder.header.setMessage(pageModel.getWelcomeMsg());
            else
                headerViewHolder.header.getMessage().setVisibility(View.GONE);
            setTextOrHide(headerViewHolder.mdn,pageModel.getMdn());
        }else {


            LinearLayout leftLayout;
            LinearLayout rightLayout;

            // With two columns the modulus is 4, so positions 1 and 2 are white, 3 and 4 are grey
            // (4 % 4 is 0), and 5 and 6 are white again, giving alternating pairs.
            if (columnCount == 2) {

                AppLogger.d("RetailLandingAdapter", "Cal: " +position %(columnCount * 2));

                // In two columns, rows alternate between white and grey backgrounds in pairs
                if (position % (columnCount * 2) == 1 || position % (columnCount * 2) == 2){
                    AppLogger.d("RetailLandingAdapter", "Cal@1: " + position % (columnCount * 2));
                    RowViewHolder rowViewHolder = ((RowViewHolder) holder);

                    // Both two-column branches use the right padding view as leftLayout and load
                    // the left logo. The single-column branch keeps the direct mapping and loads
                    // the right logo.
                    leftLayout = rowViewHolder.rightPadding;
                    rightLayout = rowViewHolder.leftPadding;

                    rowViewHolder.row.setBackgroundColor(Color.WHITE);
                    loadImage(retailLandingModel, rowViewHolder.leftLogo);

                }else{
                    AppLogger.d("RetailLandingAdapter", "Cal@2: " +position %(columnCount * 2));
                    RowViewHolder rowViewHolder = ((RowViewHolder) holder);

                    leftLayout = rowViewHolder.rightPadding;
                    rightLayout = rowViewHolder.leftPadding;

                    rowViewHolder.row.setBackgroundColor(ResourceUtils2.getColor(mContext, AppResources10.ColorIds.retail_landing_grey));
                    loadImage(retailLandingModel, rowViewHolder.leftLogo);

                }
            }else{
                RowViewHolder rowViewHolder = ((RowViewHolder) holder);

                leftLayout = rowViewHolder.leftPadding;
                rightLayout = rowViewHolder.rightPadding;

                rowViewHolder.row.setBackgroundColor(Color.WHITE);
                loadImage(retailLandingModel, rowViewHolder.rightLogo);
            }

            // The layout given as rightLayout gets weight 0.5 of the width and leftLayout gets
            // weight 0, so it takes no width. With two columns this means leftPadding takes the
            // space and rightPadding collapses, while a single column gives the opposite.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 0.5f;
            rightLayout.setLayoutParams(layoutParams);

            layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 0.0f;
            leftLayout.setLayoutParams(layoutParams);


            ((RowViewHolder) holder).mItemName.setText(retailLandingModel.getTagLine());

            ((RowViewHolder) holder).mItemDescription.setText(retailLandingModel.getSubHeadingMessage());
            // The bound position is stored in the button's tag and read back on click. Because
            // every bind rewrites the tag, a recycled holder always reports the position it was
            // last bound to.
            if (retailLandingModel.getButtonMap() != null && retailLandingModel.getButtonMap().get("FeedLink") != null) {
                ((RowViewHolder) holder).actionButton.setText(retailLandingModel.getButtonMap().get("FeedLink").getTitle());
                ((RowViewHolder) holder).actionButton.setVisibility(View.VISIBLE);
                ((RowViewHolder) holder).actionButton.setTag(position);
                ((RowViewHolder) holder).actionButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int currentItemPosition = (int) v.getTag();
                        openPage(currentItemPosition);
                    }
                });
            } else {
                ((RowViewHolder) holder).actionButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * A view is set to VISIBLE again whenever there is text, so a recycled view that was hidden
     * before shows again.
     */
    private void setTextOrHide(MFTextView mfTextView, String text){
        if(text != null){
            mfTextView.setText(text);
            mfTextView.setVisibility(View.VISIBLE);
        }else{
            mfTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Volley shows the progress drawable while the image loads and the error drawable if loading
     * fails. A null URL leaves the view untouched, so a recycled view keeps its old image.
     */
    private void loadImage(RetailLandingBaseModel retailLandingModel, ImageView imageView) {
        if (retailLandingModel.getImageUrl() != null) {
            mImageLoader.get(retailLandingModel.getImageUrl(),
                    ImageLoader.getImageListener(imageView, AppResources10.DrawableIds.blueprogressbar,
                            AppResources10.DrawableIds.mf_imageload_error));
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public void onRowClick(int position) {
        // Row clicks are ignored; actions go through the row's action button.
    }

    /**
     * The FeedLink action is looked up again by position. Its page type, compared without regard
     * to case, chooses the request: store locator, reason for visit, library scan and feed
     * eligibility each have their own request, and any other page type opens appointments.
     */
    private void openPage(int position) {
        ActionMap actionMap = mItemList.get(position).getButtonMap().get("FeedLink");
        if (actionMap != null) {

            OpenRetailPageAction retailAction = RetailModelConverter.toOpenRetailPageAction(actionMap);
            retailAction.setLogMap(buildLogMap(mItemList.get(position)));
            if (retailAction.getPageType().equalsIgnoreCase("storeLocator")) {
                mRetailLandingPresenter.requestWithParams(retailAction, mContext, null,  retailAction.getFlow());
            } else if (retailAction.getPageType().equalsIgnoreCase("reasonForVisit")) {
                mRetailLandingPresenter.requestByType(retailAction, retailAction.getType());
            } else if (retailAction.getPageType().equalsIgnoreCase("scanLibraryRtl")) {
                mRetailLandingPresenter.requestPageWithErrorCallback(retailAction, null);
            }else if("feedCheckEligibleLinesRtl".equalsIgnoreCase(retailAction.getPageType())){
                mRetailLandingPresenter.requestFeed(retailAction, retailAction.getFeedName());
            }  else {
                mRetailLandingPresenter.requestViewAppointments(retailAction);
            }
        }
    }

    private Map<String, String> buildLogMap(RetailLandingBaseModel itemModel) {
        Map<String, String> logMap = new HashMap<>();
        // Joins the tag line and the FeedLink title with a colon, so "Visit" and "Book" give
        // "Visit:Book". This reads the FeedLink entry again, which openPage has already confirmed
        // is present.
        logMap.put("vzdl.page.linkName", itemModel.getTagLine() + ":" + itemModel.getButtonMap().get("FeedLink").getTitle());
        return logMap;
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, and every other position uses the row layout.
        if (position == 0) {
            return HEADER_TYPE;
        }
        return rowType;
    }

    /**
     * Passes the adapter itself as the click listener and looks up the greeting header view and
     * the mdn text view.
     */
    public static class HeaderViewHolder extends ReasonForVisitAdapter.BaseViewHolder {
        MFHeaderView header;
        MFTextView mdn;

        public HeaderViewHolder(View v, RowClickListener2 listener) {
            super(v, listener);
            this.header = (MFHeaderView) v.findViewById(AppResources10.Id.tvUsrGreeting);
            mdn = (MFTextView) v.findViewById(AppResources10.Id.mdn);
        }

    }

    /**
     * Holds the views a row binds, including both logo slots and both padding layouts, whose roles
     * onBindViewHolder swaps depending on columnCount.
     */
    public static class RowViewHolder extends RetailLandingAdapter.BaseViewHolder {


            CircleTextView itemLogoPlan;
            ImageView leftLogo;
            ImageView rightLogo;
            MFTextView mItemName;
            MFTextView mItemDescription;
            LinearLayout leftPadding;
            LinearLayout rightPadding;
            RoundRectButton actionButton;
            RelativeLayout row;

        public RowViewHolder(View v, RowClickListener2 listener) {
            super(v, listener);

            itemLogoPlan = (CircleTextView) v.findViewById(AppResources10.Id.itemLogoPlan);
            leftLogo = (ImageView) v.findViewById(AppResources10.Id.leftitemLogo);
            rightLogo = (ImageView) v.findViewById(AppResources10.Id.rightitemLogo);
            mItemName = (MFTextView) v.findViewById(AppResources10.Id.itemName);
            mItemDescription = (MFTextView) v.findViewById(AppResources10.Id.itemDescription);
            leftPadding = (LinearLayout) v.findViewById(AppResources10.Id.leftpadding);
            rightPadding = (LinearLayout) v.findViewById(AppResources10.Id.rightpadding);
            row = (RelativeLayout) v.findViewById(AppResources10.Id.row);
            actionButton = (RoundRectButton) v.findViewById(AppResources10.Id.retail_action_button);

            // Registers the holder as the row's click listener, so a tap on the row goes to
            // BaseViewHolder.onClick.
            v.findViewById(AppResources10.Id.row).setOnClickListener(this);
        }

    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowClickListener2 listener;

        public BaseViewHolder(View v, RowClickListener2 listener) {
            super(v);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // Sends the holder's current adapter position, which RecyclerView reports as
            // NO_POSITION while a layout update is pending. In this adapter onRowClick ignores the
            // position.
            listener.onRowClick(getAdapterPosition());
        }
    }

}
