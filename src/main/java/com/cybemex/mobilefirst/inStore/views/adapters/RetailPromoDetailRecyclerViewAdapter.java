/*
 * Adapter for a grid of retail promo deals, with a filter chip row at position 0. getItemViewType
 * picks one of three types: 0 for the chip row, 1 for a deal cell, and 2 for a single no-results
 * header when the list is null or empty. Deal cells are bound by setupDealViewAt with the adapter
 * position minus one. Each cell gets an image from the presenter's Volley ImageLoader, a title, a
 * price with an optional struck-out original price, a click action and a row of color swatches.
 * The presenter supplies the chip setup, the no-results text, the image loader and the actions.
 */
package com.cybemex.mobilefirst.inStore.views.adapters;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.google.android.flexbox.FlexboxLayout;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.inStore.model.promotion.RetailPromoLandingDealModel;
import com.cybemex.mobilefirst.inStore.presenters.RetailPromoLandingPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileLogger;
import unnamed.AppResources;
import unnamed.ResourceUtils;
import unnamed.RetailUtils;

/**
 * RecyclerView adapter for the retail promo deal listing, with a filter chip row on top.
 */
public class RetailPromoDetailRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; the constructor keeps a null list as null, and isListEmpty treats null and
     * empty alike.
     */
    private List<RetailPromoLandingDealModel> promoModelList;
    private Context mContext;
    private ImageLoader mImageLoader;
    /**
     * Must not be null, because the constructor asks it for the image loader.
     */
    RetailPromoLandingPresenter mPresenter;

    /**
     * Deal cell views are looked up once per holder, so binding does not search the layout again.
     */
    class RetailPromoDetailViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView titleView;
        MFTextView priceText;
        GridLayout colorGrid;
        RoundRectButton deviceActionButton;
        ImageView imageView;

        RetailPromoDetailViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = (TextView) itemView.findViewById(AppResources.Id.device_title);

            priceText = (MFTextView) itemView.findViewById(AppResources.Id.price_textview);

            colorGrid =
                    (GridLayout) itemView.findViewById(AppResources.Id.color_option_grid);

            deviceActionButton =
                    (RoundRectButton) itemView.findViewById(AppResources.Id.device_action_button);

            imageView = (ImageView) itemView.findViewById(AppResources.Id.device_image);
        }
    }

    /**
     * Holder for the no-results message shown at position 1 when there are no deals.
     */
    class RetailPromoDetailNoResultsViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        MFHeaderView noResultsheader;

        RetailPromoDetailNoResultsViewHolder(View itemView) {
            super(itemView);
            noResultsheader = (MFHeaderView) itemView.findViewById(AppResources.Id.retail_promo_no_results_header);

        }

    }

    /**
     * Its root view is the FlexboxLayout into which the presenter builds the filter chips.
     */
    class RetailFilterChipsViewHolder extends RecyclerView.ViewHolder {

        View rootView;

        RetailFilterChipsViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    /**
     * True both for a null list and for a list of size 0.
     */
    public boolean isListEmpty() {
        return promoModelList == null || promoModelList.size()<1;
    }

    /**
     * With 3 deals, position 0 is type 0 and positions 1 to 3 are type 1. With no deals, position
     * 0 is type 0 and position 1 is type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else {
            if (isListEmpty()) {
                return 2;
            } else
            return 1;
        }
    }

    public RetailPromoDetailRecyclerViewAdapter(ArrayList<RetailPromoLandingDealModel> promoList, RetailPromoLandingPresenter presenter, Context context){

        mContext = context;
        mPresenter = presenter;
        if(promoList == null){
            promoModelList = null;
        }
        else {
            promoModelList = promoList;
        }

        // The loader is fetched once here and reused for every deal image.
        mImageLoader = mPresenter.getmImageLoader(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View itemView;

        // Types 0, 1 and 2 are the only values getItemViewType returns; any other type would leave
        // viewHolder null.
        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                                    .inflate(AppResources.Layout.retail_promo_landing_filter_chip_flexbox, parent, false);
                viewHolder = new RetailFilterChipsViewHolder(itemView);

        }
        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext())
                            .inflate(AppResources.Layout.retail_promo_details_adapter_item, parent, false);
            // Title and image are forced visible on each new deal cell.
            itemView.findViewById(AppResources.Id.device_title).setVisibility(View.VISIBLE);
            itemView.findViewById(AppResources.Id.device_image).setVisibility(View.VISIBLE);
            viewHolder = new RetailPromoDetailViewHolder(itemView);

        } else if (viewType == 2) {
            itemView = LayoutInflater.from(parent.getContext())
                                    .inflate(AppResources.Layout.retail_promo_no_results_header, parent, false);
            viewHolder = new RetailPromoDetailNoResultsViewHolder(itemView);
        }

        return viewHolder;
    }

    /**
     * Starts at position 1 because of the filter chip view is injected into position 0. Create and get a
     * view instance at position by subtracting by 1
     * Decrease pos by 1 because the first position is injected with filter chips. The position received for this custom adapter must be subtracted by one
     * to get the actual listing item.
     *
     * @param position
     * @param holder
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            RetailFilterChipsViewHolder chipHolder = (RetailFilterChipsViewHolder) holder;
            // The presenter rebuilds the chips on every bind of position 0 and receives this
            // adapter along with the chip layout.
            mPresenter.setupChipController(mContext, (FlexboxLayout) chipHolder.rootView, this);
        } else if (getItemViewType(position) == 1) {
            // Subtracting one maps adapter positions onto list indices, so position 1 shows deal
            // 0.
            setupDealViewAt(position - 1, (RetailPromoDetailViewHolder)holder);
        } else if (getItemViewType(position ) == 2) {
            RetailPromoDetailNoResultsViewHolder localViewHolder = (RetailPromoDetailNoResultsViewHolder )holder;
            localViewHolder.noResultsheader.setTitle(mPresenter.getNoResultsFoundHeaderString());
            localViewHolder.noResultsheader.setSubMessage(mPresenter.getNoResultsFoundFooterString());
            // The header's message and first divider are hidden, leaving only the title and
            // sub-message.
            localViewHolder.noResultsheader.findViewById(AppResources.Id.message).setVisibility(View.GONE);
            localViewHolder.noResultsheader.findViewById(AppResources.Id.line_divider1).setVisibility(View.GONE);

        }

    }
    /**
     * Ids are the adapter positions themselves.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {

        // One extra slot is added for the chip row, so 5 deals give 6 items. A null or empty list
        // gives 2: the chip row plus the no-results header.
        if( promoModelList != null && promoModelList.size() > 0){
            return promoModelList.size() + 1;
        }
        return 2;
    }

    /**
     *  Custom method to set the view at every position. It would change the background for those views in the
     *  first and last column, so that only one border appears.
     * @param position position of the Grid item view
     * @param holder containing the view at position given
     */
    @TargetApi(Build.VERSION_CODES.N)

    private void setupDealViewAt(int position, RetailPromoDetailViewHolder holder){


        if(promoModelList == null || promoModelList.size() < 0){
            holder.rootView.setVisibility(View.GONE);
            return;
        }
        // Column count used by the border pattern below.
        int retailDeviceColumns = RetailUtils.getScreenSizeClass(mContext);



        View view = holder.rootView;


        // This is the remainder of the 1-based index divided by the column count. With 3 columns,
        // indices 0, 1 and 2 give 1, 2 and 0: left border, left border, then end border, and index
        // 3 starts again at 1. With 4 columns a remainder of 3 sets no background, so that view
        // keeps whatever background it already has.
        int gridPosition = (position + 1) % retailDeviceColumns;

        // makes first of every row have a left border, so only one border between cells
        if(gridPosition == 1){
            view.setBackground(view.getResources().getDrawable(AppResources.DrawableIds.background_left_rect_border));
        }
        // makes second of every row have a left border for larger devices, so only one border between cells
        else if(gridPosition == 2){
            view.setBackground(view.getResources().getDrawable(AppResources.DrawableIds.background_left_rect_border));

        }
        // makes last of every row to have a right border, so that it won't be filled with any bg color
        else if(gridPosition == 0){
            view.setBackground(view.getResources().getDrawable(AppResources.DrawableIds.background_end_rect_border));
        }


        TextView titleText = holder.titleView;
        RoundRectButton deviceActionButton = holder.deviceActionButton;

        ImageView imageView = holder.imageView;

        MFTextView priceText = holder.priceText;

        // Here the position is already the list index, not the adapter position.
        final RetailPromoLandingDealModel retailPromoLandingDeal = promoModelList.get(position);



        String imageUrl = retailPromoLandingDeal.getImageUrl();
        // Volley shows the blueprogressbar drawable while the image loads and a transparent color
        // if the request fails.
        mImageLoader.get(imageUrl, ImageLoader.getImageListener(imageView,
                AppResources.DrawableIds.blueprogressbar,
                android.R.color.transparent));


        titleText.setText(retailPromoLandingDeal.getTitle());

        SpannableStringBuilder spanBldr = new SpannableStringBuilder();
        // The new price always comes first; the original price, when shown, is appended after a
        // single space.
        spanBldr.append(retailPromoLandingDeal.getNewPriceStr());

        try {

            // The original price is appended only when the model asks to show it and the string is
            // non-empty; strikeout and grey are a further, separate choice.
            if (retailPromoLandingDeal.isShowOriginalPrice()) {
                if (retailPromoLandingDeal.getOriginalPriceStr() != null && retailPromoLandingDeal.getOriginalPriceStr().length() > 0) {
                    spanBldr.append(" ");

                    spanBldr.append(retailPromoLandingDeal.getOriginalPriceStr());
                    // The span starts after the new price and the space. For example, "$10" and
                    // "$20" give "$10 $20" with start 4 and end 7, so only "$20" is struck and
                    // greyed.
                    int startSpan = (retailPromoLandingDeal.getNewPriceStr() + " ").length();
                    int endSpan = spanBldr.length();

                    if(retailPromoLandingDeal.isStrikeOriginal()) {
                        spanBldr.setSpan(new StrikethroughSpan(), startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        spanBldr.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(priceText.getContext(), AppResources.Color.battleshipGrey)), startSpan, endSpan, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }catch(NullPointerException n){
            // A NullPointerException in this block is logged, and the price text keeps whatever
            // was built so far, at least the new price.
            FileLogger.error(RetailPromoLandingPresenter.TAG, n.getMessage());
        }

        priceText.setText(spanBldr, TextView.BufferType.SPANNABLE);

        // The button label comes from the primary action's title, but the click listener is set on
        // the whole cell's root view.
        deviceActionButton.setText(retailPromoLandingDeal.getPrimaryButtonAction().getTitle());


        View.OnClickListener primaryButtonClickListener = v ->
        {
            // The action is logged before it is executed.
            mPresenter.logAction(retailPromoLandingDeal.getPrimaryButtonAction());
            mPresenter.executeAction(retailPromoLandingDeal.getPrimaryButtonAction());
        };
        holder.rootView.setOnClickListener(primaryButtonClickListener);



        GridLayout colorGridLayout = holder.colorGrid;

        // The grid is cleared first, so a rebound holder does not keep swatches from the previous
        // deal.
        colorGridLayout.removeAllViews();
        for (String option : retailPromoLandingDeal.getColors()){

            ImageView view1;
            // The text "null" (in any case) produces an invisible placeholder instead of a swatch.
            if(!option.equalsIgnoreCase("null")) {
                try {
                    // Accepts any format Color.parseColor understands, such as "#RRGGBB". An
                    // unparsable string throws IllegalArgumentException, which is logged, and no
                    // view is added, so later swatches shift left by one cell.
                    int parsedColor = Color.parseColor(option);
                    view1 = (ImageView) LayoutInflater.from(
                            colorGridLayout.getContext()
                    ).inflate(AppResources.Layout.retail_promo_color_option_view, colorGridLayout, false);

                    GradientDrawable circle = new GradientDrawable();


                    circle.setShape(GradientDrawable.OVAL);
                    circle.setColor(parsedColor);
                    // The circle is filled with the parsed color and has a 2-pixel opaque black
                    // outline.
                    circle.setStroke(2, 0xFF000000);
                    view1.setImageDrawable(circle);
                    colorGridLayout.addView(view1);
                }catch (NullPointerException | IllegalArgumentException ne) {
                    FileLogger.error(RetailPromoLandingPresenter.TAG, ne.getMessage());
                }
            }
            else
            {

                // keeps an invisible placeholder so the grid cells stay aligned
                view1 = (ImageView) LayoutInflater.from(
                        colorGridLayout.getContext()
                ).inflate(AppResources.Layout.retail_promo_color_option_view, colorGridLayout, false);
                view1.setVisibility(View.INVISIBLE);
                colorGridLayout.addView(view1);

            }
        }

    }




}
