/*
 * Lays out the returns landing page as a header row followed by one row per order details entry
 * from the landing model. Each entry row shows an optional icon, title, info line and coloured
 * additional info. A tap on the row runs that entry's action through the presenter. Both binding
 * and the click handler subtract one from the row position to skip the header.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnOrderDetailsModel;
import com.cybemex.mobilefirst.setup.models.returnsandexchanges.ReturnsLandingPageModel;

/**
 * Position 0 is always the header, and position k (k ≥ 1) shows order entry k − 1.
 */
public class ReturnsLandingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ReturnsLandingPageModel landingModel;
    private BasePresenter basePresenter;

    private final int viewTypeHeader = 0;
    private final int viewTypeItem = 1;

    public ReturnsLandingAdapter(ReturnsLandingPageModel landingModel, BasePresenter basePresenter){
        this.landingModel = landingModel;
        this.basePresenter = basePresenter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header type gets the header layout; every other type gets the item layout.
        if (viewType == viewTypeHeader) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.returns_landing_header_item_layout, parent, false);
            return new LandingHeaderHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.returns_landing_item_layout, parent, false);
        return new LandingItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof LandingHeaderHolder){
            LandingHeaderHolder headerHolder = (LandingHeaderHolder) viewHolder;
            headerHolder.title.setText(landingModel.getTitle());

            // The header's web view is hidden on every bind, so only the title is shown.
            headerHolder.messageWebView.setVisibility(View.GONE);

        }else if(viewHolder instanceof LandingItemHolder){
            LandingItemHolder itemHolder = (LandingItemHolder) viewHolder;
            // position − 1 skips the header, so position 1 binds entry 0.
            ReturnOrderDetailsModel orderDetailsLink = landingModel.getOrderDetails().get(position - 1);

            // An icon resource id of 0 is treated as no icon and hides the image view.
            int exclamationResID = IconHelper.getResourceId(itemHolder.iconImage.getContext(),orderDetailsLink.getIcon());
            if(exclamationResID != 0) {
                itemHolder.iconImage.setVisibility(View.VISIBLE);
                itemHolder.iconImage.setImageResource(exclamationResID);
            } else {
                itemHolder.iconImage.setVisibility(View.GONE);
            }

            // Each optional field sets VISIBLE as well as GONE, because a reused row may have
            // hidden that field for an earlier entry.
            if(!TextUtils.isEmpty(orderDetailsLink.getTitle())) {
                itemHolder.title.setVisibility(View.VISIBLE);
                itemHolder.title.setText(orderDetailsLink.getTitle());
            } else {
                itemHolder.title.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(orderDetailsLink.getInfo())) {
                itemHolder.infoView.setVisibility(View.VISIBLE);
                itemHolder.infoView.setText(orderDetailsLink.getInfo());
            } else {
                itemHolder.infoView.setVisibility(View.GONE);
            }

            // Additional info needs a non-null object with a non-empty title. Its colour comes
            // from the given colour name, or falls back to the saved layout colours, so a reused
            // row does not keep an earlier entry's colour.
            if(orderDetailsLink.getAdditionalInfo() != null && !TextUtils.isEmpty(orderDetailsLink.getAdditionalInfo().getTitle())) {
                itemHolder.additionalInfoView.setVisibility(View.VISIBLE);
                itemHolder.additionalInfoView.setText(orderDetailsLink.getAdditionalInfo().getTitle());
                if(!TextUtils.isEmpty(orderDetailsLink.getAdditionalInfo().getColor())) {
                    itemHolder.additionalInfoView.setTextColor(CommonUtils.getColorForName(orderDetailsLink.getAdditionalInfo().getColor(), itemHolder.additionalInfoView.getContext()));
                } else {
                    itemHolder.additionalInfoView.setTextColor(itemHolder.defaultAdditionalInfoColors);
                }
            } else {
                itemHolder.additionalInfoView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count is the number of order entries plus one for the header. For example, 4 entries
        // give 5 rows. With no entries, only the header row is shown.
        boolean hasOrderItems = landingModel.getOrderDetails() != null && landingModel.getOrderDetails().size() > 0;
        if(hasOrderItems){
            //One Additional for Header
            return landingModel.getOrderDetails().size() + 1;
        }else{
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; every other position is an order entry.
        if (isHeaderPosition(position)) {
            return viewTypeHeader;
        }
        return viewTypeItem;
    }

    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    class LandingHeaderHolder extends RecyclerView.ViewHolder{

        private MFTextView title;
        private MFWebView messageWebView;

        LandingHeaderHolder(View itemView) {
            super(itemView);
            title = (MFTextView)itemView.findViewById(R.id.title);
            messageWebView = (MFWebView) itemView.findViewById(R.id.message);
        }
    }

    class LandingItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        private MFTextView title;
        private MFTextView infoView;
        private MFTextView additionalInfoView;
        /**
         * Captured in the constructor before any bind changes the colour, so it always holds the
         * layout's own text colours.
         */
        private ColorStateList defaultAdditionalInfoColors;
        private ImageView iconImage;

        LandingItemHolder(View itemView) {
            super(itemView);

            title = (MFTextView)itemView.findViewById(R.id.title);
            infoView = (MFTextView)itemView.findViewById(R.id.info);
            additionalInfoView = (MFTextView)itemView.findViewById(R.id.additional_info);
            defaultAdditionalInfoColors = additionalInfoView.getTextColors();
            iconImage = (ImageView)itemView.findViewById(R.id.esclamationImage);

            // The holder itself listens for taps on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition() − 1 maps the tapped row back to its entry, the same way
            // onBindViewHolder does. Nothing runs when the presenter or the entry's action is
            // null.
            final ReturnOrderDetailsModel orderDetails = landingModel.getOrderDetails().get(getAdapterPosition() - 1);

            if(basePresenter !=null && orderDetails.getAction() != null) {
                basePresenter.executeAction(orderDetails.getAction());
            }
        }
    }

}
