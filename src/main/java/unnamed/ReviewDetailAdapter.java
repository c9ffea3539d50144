/*
 * Shows a list of review links as RecyclerView rows, each with a caption, a status line and a
 * description. onCreateViewHolder inflates one row layout per holder, and onBindViewHolder fills
 * that row from the link at the same position. It then colors the status and lets bindAction
 * decide whether the row is clickable. A clickable row carries its link's page action as the view
 * tag, and the shared OnReviewItemClickListener receives that tag on click, so the caller gets
 * back whatever object the link returned from getPageAction.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.ImageLoader;
import com.cybemex.android.component.ui.MFRecyclerAdapter;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.setup.models.servicetransfer.ViewReviewDetailLinks;

import java.util.List;

/**
 * Adapter class for Review detail
 */
public class ReviewDetailAdapter extends MFRecyclerAdapter {
    /**
     * Color code that, compared case-insensitively, switches the status text to the highlight
     * color, so "RED" matches as well as "red".
     */
    private final String highlightStatusValue = "red";
    private Context context;
    private List<ViewReviewDetailLinks> links;
    /**
     * Receives every row click; it is invoked directly from the row's click handler, so a
     * clickable row needs a non-null listener.
     */
    private OnReviewItemClickListener listener;
    private ImageLoader mImageLoader;

    /**
     * Creates adapter using recyclerview
     */
    public ReviewDetailAdapter(Context context, List<ViewReviewDetailLinks> links, OnReviewItemClickListener listener) {
        this.context = context;
        this.links = links;
        this.listener = listener;
        /**Creates image loader instance**/
        mImageLoader = ImageLoaderProvider.getInstance(this.context).getImageLoader();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createReviewHolder(viewGroup, i);
    }

    /**
     * Creates view class and assigns the layout
     */
    public ReviewDetailViewHolder createReviewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.servtrans_review_row, parent, false);
        return new ReviewDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type skip the binding here but still reach the parent call below.
        if (holder instanceof ReviewDetailViewHolder) {
            /**Get current record**/
            ViewReviewDetailLinks currentLink = links.get(position);

            ReviewDetailViewHolder reviewHolder = (ReviewDetailViewHolder) holder;
            /**Set Title**/
            reviewHolder.titleView.setText(currentLink.getCaption());
            /**Set Eyebrow text**/
            reviewHolder.eyebrowView.setText(currentLink.getStatus());
            /**Set Message**/
            reviewHolder.messageView.setText(currentLink.getDescription());
            /**Set arrow for view and bind action**/
            bindAction(currentLink, reviewHolder);
            // Both branches set a color because holders are recycled; a row whose color code is
            // null or, say, "green" must drop the red left on the view by an earlier row.
            if (currentLink.getColorCode() != null && currentLink.getColorCode().equalsIgnoreCase(highlightStatusValue)) {
                reviewHolder.eyebrowView.setTextColor(context.getResources().getColor(R.color.color_vzw_red));
            } else {
                reviewHolder.eyebrowView.setTextColor(context.getResources().getColor(R.color.black3));
            }
        }
        /**call parent class**/
        super.onBindViewHolder(holder, position);
    }

    /**
     * Assigns the action click for view
     */
    private void bindAction(ViewReviewDetailLinks currentLink, ReviewDetailViewHolder reviewHolder) {
        // A row is clickable only when its link is enabled and has a page action; an enabled link
        // with a null page action still gets no arrow and no listener.
        if (!currentLink.isDisabled() && currentLink.getPageAction() != null) {
            /**Display the arrow**/
            reviewHolder.arrowView.setVisibility(View.VISIBLE);
            /**Assign pageaction as tag**/
            reviewHolder.itemView.setTag(currentLink.getPageAction());
            // The listener reads the tag at click time instead of capturing the link, so the
            // action sent is the one of the link the row shows at that moment.
            reviewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**Send click of view and gets action on runtime from its tag**/
                    listener.onReviewItemClick(v.getTag());
                }
            });
        } else {
            /**Hide the arrow icon**/
            reviewHolder.arrowView.setVisibility(View.GONE);
            // Clearing the tag and listener keeps a recycled row from firing the action of the
            // link it showed before.
            reviewHolder.itemView.setTag(null);
            reviewHolder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    /**
     * Holds the row's views, looked up once when the holder is created and reused on every bind.
     */
    public static class ReviewDetailViewHolder extends RecyclerView.ViewHolder {
        /**
         * View Elements
         **/
        MFTextView titleView;
        MFTextView eyebrowView;
        MFTextView messageView;
        ImageView arrowView;

        public ReviewDetailViewHolder(View view) {
            super(view);
            /**Look up the row's views****/
            titleView = (MFTextView) view.findViewById(R.id.text_title);
            eyebrowView = (MFTextView) view.findViewById(R.id.text_eyebrow_copy);
            messageView = (MFTextView) view.findViewById(R.id.text_message);
            arrowView = (ImageView) view.findViewById(R.id.image_right_navigation);
            // The right-side message and status views are hidden here and never touched in
            // onBindViewHolder, so they stay hidden in every row.
            MFTextView rightMessageTextView = (MFTextView) view.findViewById(R.id.text_right_message);
            MFTextView statusTextview = (MFTextView) view.findViewById(R.id.text_status);
            rightMessageTextView.setVisibility(View.GONE);
            statusTextview.setVisibility(View.GONE);
        }
    }

    /**
     * Custom listener interface for click
     */
    public interface OnReviewItemClickListener {
        /**
         * Receives the page action stored as the clicked row's tag.
         */
        void onReviewItemClick(Object data);
    }
}
