/*
 * Shows a list of community link models in a RecyclerView, with an optional loading row appended
 * at the end while showProgress is set. getItemCount and getItemViewType agree on that extra row:
 * it is the last position and gets the progress layout, while every other position maps to a link
 * row at the same list index. Link rows bind text, image, arrow icon and a secondary link from
 * their model, then animate through the base adapter. Taps on the row or on the link read the
 * Action stored in the tapped view's tag and pass it, with pageMap, to the AvatarUploadPresenter
 * given at construction.
 */
package unnamed;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.community.models.communityList.CommunityLinkModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;
import java.util.Map;

public class CommunityLinkAdapter extends AnimatedRecyclerAdapter {

    /**
     * When true, one extra row beyond the list is reported and drawn as a progress row;
     * setShowProgress changes only this flag and makes no notify call.
     */
    private boolean showProgress;

    List<CommunityLinkModel> communityLinks;
    AvatarUploadPresenter actionListener;
    /**
     * Passed unchanged with every action that a row or link click fires.
     */
    Map<String, BaseResponse> pageMap;


    public CommunityLinkAdapter(List<CommunityLinkModel> communityLinks, AvatarUploadPresenter actionListener, Map<String, BaseResponse> pageMap, boolean showProgress) {
        this.communityLinks = communityLinks;
        this.actionListener = actionListener;
        this.pageMap = pageMap;
        this.showProgress= showProgress;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the two view types that getItemViewType can return are built; any other value
        // yields null.
        switch (viewType) {
            case CommunityLinkViewHolder.VIEW_TYPE:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_community_list, parent, false);
                return new CommunityLinkViewHolder(view);
            case ProgressViewHolder.VIEW_TYPE:
                return new ProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_progress, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The progress row has no model, so it is neither bound nor animated; getItem at that
        // position would read one past the list.
        if (viewHolder instanceof CommunityLinkViewHolder) {
            CommunityLinkViewHolder holder = (CommunityLinkViewHolder) viewHolder;
            holder.bind(getItem(position));
            super.onBindViewHolder(viewHolder, position);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: three links with showProgress true give a count of four, so position 3 is the
        // progress row (type 1) and positions 0 to 2 are link rows (type 0).
        return showProgress &&
                getItemCount() == (position +1) ?
                ProgressViewHolder.VIEW_TYPE : CommunityLinkViewHolder.VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty even when showProgress is set, so no progress row appears
        // then.
        return communityLinks == null ? 0 :
                showProgress ? communityLinks.size() + 1 : communityLinks.size() ;
    }

    public CommunityLinkModel getItem(int pos) {
        return communityLinks.get(pos);
    }

    /**
     * Replaces only the list reference; the adapter is not notified here.
     */
    public void setData(List<CommunityLinkModel> data) {
        this.communityLinks = data;
    }

    public void setShowProgress(boolean showProgressIn) {
        this.showProgress = showProgressIn;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    /**
     * Declared inner rather than static, so its click handler can reach the enclosing adapter's
     * actionListener and pageMap.
     */
    public class CommunityLinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public static final int VIEW_TYPE = 0;

        private RelativeLayout itemParent;


        private ImageView imageView;
        private MFTextView title;
        private MFTextView primaryLink;
        private MFTextView message;
        private ImageView nextIcon;

        public CommunityLinkViewHolder(View itemView) {
            super(itemView);
            itemParent = (RelativeLayout) itemView.findViewById(R.id.item_parent);
            imageView = (ImageView)itemView.findViewById(R.id.image_view);
            title = (MFTextView)itemView.findViewById(R.id.title);
            primaryLink = (MFTextView) itemView.findViewById(R.id.primary_link);
            message = (MFTextView)itemView.findViewById(R.id.message);
            nextIcon = (ImageView)itemView.findViewById(R.id.next_icon);

            // On tablets the secondary link is drawn underlined and fake-bold; this is set once
            // per holder, not on each bind.
            if(CommonUtils.isTablet())
                primaryLink.setPaintFlags( primaryLink.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG |Paint.FAKE_BOLD_TEXT_FLAG ); //underline
        }

        /**
         * Each step sets both the shown and the hidden state of its views, because a recycled
         * holder keeps whatever the previous row left behind.
         */
        public void bind(CommunityLinkModel onDataModel) {
            bindTitleHeight(onDataModel);
            setTextOrHide(title, onDataModel.getTitle());
            setTextOrHide(message, onDataModel.getMessage());
            bindImage(onDataModel);
            bindNextIcon(onDataModel);
            bindPrimaryLink(onDataModel);

        }

        /**
         * Rows without a title get the smaller minimum height: 66 instead of 96, each passed
         * through DrawableUtils2.convertDpToPixels.
         */
        private void bindTitleHeight(CommunityLinkModel onDataModel) {
            if (onDataModel.getTitle() == null) {
                itemParent.setMinimumHeight(DrawableUtils2.convertDpToPixels(66));
            } else {
                itemParent.setMinimumHeight(DrawableUtils2.convertDpToPixels(96));
            }
        }

        private void bindImage(CommunityLinkModel onDataModel) {
            if(onDataModel.getImageName() != null) {
                ImageLoadHelper.setImageInFragment(imageView, onDataModel.getImageName());
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }

        /**
         * The whole row becomes clickable only when there is a primary action, and its tag carries
         * that action to onClick. Clearing both tag and listener stops a recycled row from firing
         * a previous row's action.
         */
        private void bindNextIcon(CommunityLinkModel onDataModel) {
            if(onDataModel.getPrimaryAction() != null) {
                nextIcon.setVisibility(View.VISIBLE);
                itemView.setTag(onDataModel.getPrimaryAction());
                itemView.setOnClickListener(this);
            } else {
                nextIcon.setVisibility(View.GONE);
                itemView.setTag(null);
                itemView.setOnClickListener(null);
            }
        }

        /**
         * The secondary action's title becomes the link text and the action goes in the link's
         * tag, so the same onClick serves both the row and the link.
         */
        private void bindPrimaryLink(CommunityLinkModel onDataModel) {
            if(onDataModel.getSecondaryAction() != null) {
                primaryLink.setText(onDataModel.getSecondaryAction().getTitle());
                primaryLink.setVisibility(View.VISIBLE);
                primaryLink.setTag(onDataModel.getSecondaryAction());
                primaryLink.setOnClickListener(this);
            } else {
                primaryLink.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            // The tag is the Action set by bindNextIcon or by bindPrimaryLink, depending on which
            // view was tapped.
            Action action = (Action)v.getTag();
            if (action != null) {
                actionListener.executeWithResponseMap(action,pageMap );
            }
        }

        /**
         * A null view is skipped. This method shows the view when it has text and hides it
         * otherwise.
         */
        protected void setTextOrHide(MFTextView view, String text) {
            if (null != view) {
                // Hiding leaves the old text in place; it is replaced the next time a non-blank
                // value is bound.
                if (StringUtils2.isNotBlank(text)) {
                    view.setText(text);
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        }
    }




    /**
     * Static holder for the loading row. It binds nothing, so it is built with no presenter and no
     * adapter; CommunityTopicsAdapter also uses it for its own progress row.
     */
    public static class ProgressViewHolder extends BaseCommunityViewHolder{
        public static final int VIEW_TYPE = 1;

        public ProgressViewHolder(final View parent) {
            super(parent, null, null);

        }
    }
}
