/*
 * Lists comments in a RecyclerView. Only the first visibleCount comments appear, followed by a
 * footer row whose show-more and show-less buttons grow that count by three or reset it to three.
 * Each comment's HTML content starts clamped to three lines, and a pre-draw listener waits for
 * layout before showing a see-more toggle, and only if the text runs longer. Expanded comments are
 * remembered by adapter position in expandedPositions, which bind reads on every rebind, so an
 * item stays open after notifyItemChanged or scrolling.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.views.components.CircleImageView;
import com.cybemex.mobilefirst.community.models.common.CommunityPageModel;
import com.cybemex.mobilefirst.community.models.postThread.CommentsModel;

import java.util.HashSet;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Initial number of comments shown, and the threshold getItemViewType checks before placing a
     * footer; the footer moves visibleCount away from it in steps of three.
     */
    private final int maxVisibleItems = 3;
    private int visibleCount = maxVisibleItems;
    private Context context;
    private CommunityPageModel pageModel;
    private List<CommentsModel> comments;
    /**
     * Both labels are compared case-insensitively in onClick to decide direction; they are
     * replaced by whatever the page model's getFooter and getErrorText return when a page model is
     * given.
     */
    private String seeMoreText = "See More";
    private String seeLessText = "SeeLess";
    private HashSet<Integer> expandedPositions;

    /**
     * Shared by every holder as the image getter passed to Html.fromHtml.
     */
    private static final TransparentImageGetter htmlTagHandler = new TransparentImageGetter();


    /**
     * Told when the footer leaves three or fewer comments visible.
     */
    private OnCollapseListener collapseListener;

    public interface OnCollapseListener {
        void onCollapsed();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        // Types 20 and 0 (non-null and null comment) share the comment layout, and 30 is the
        // footer; getItemViewType yields only these three.
        if (viewType == 20 || viewType == 0) {
            View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_comments_recycler_item, parent, false);
            viewHolder = new CommentViewHolder(contentView);
        } else if (viewType == 30) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.community_comments_footer_item, parent, false);
            viewHolder = new FooterViewHolder(footerView);
        }
        return viewHolder;
    }

    public CommentsAdapter(Context context, CommunityPageModel pageModel, List<CommentsModel> items, OnCollapseListener listener) {
        this.context = context;
        this.pageModel = pageModel;
        this.comments = items;
        this.collapseListener = listener;

        if (pageModel!=null) {
            seeMoreText = pageModel.getFooter();
            seeLessText = pageModel.getErrorText();
        }

        //Keeps track of the adapter positions of expanded comments
        expandedPositions = new HashSet<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            commentViewHolder.bind(comments.get(position));
            // The divider is hidden only under the list's last comment when no footer follows. For
            // example, 2 comments give 2 rows and row 1 loses its divider, while 3 comments give 4
            // rows, so row 2 keeps it above the footer.
            if (position==comments.size()-1 && getItemCount()==comments.size()) {
                commentViewHolder.divider.setVisibility(View.GONE);
            }
            else
                commentViewHolder.divider.setVisibility(View.VISIBLE);
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            footerViewHolder.updateButtons(comments);
        }
    }

    @Override
    public int getItemCount() {
        if (comments == null) {
            return 0;
        }
        // A footer is appended whenever at least visibleCount comments exist: 5 comments with
        // visibleCount 3 give 4 rows, and 2 comments give 2 rows. Exactly 3 comments still get a
        // footer, in which updateButtons hides both buttons.
        return comments.size() >= visibleCount ? visibleCount + 1 : comments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer sits at index visibleCount; when getItemCount is 3 or less there is no footer
        // and every position indexes comments directly.
        if (getItemCount()>maxVisibleItems && position == visibleCount) {
            return 30;
        }
        else if (comments.get(position)!=null) {
            return 20;
        } else
            return 0;
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CircleImageView avatarImage;
        private final MFTextView subjectView;
        private final MFTextView contentView;
        private final MFTextView seeMoreView;
        private final View divider;
        /**
         * The pre-draw listener this holder currently wants. A listener that no longer matches
         * this field removes itself without acting, so a rebind cancels a pending check from an
         * earlier bind.
         */
        private ViewTreeObserver.OnPreDrawListener ellipsisListener;

        public CommentViewHolder(View itemView) {
            super(itemView);

            avatarImage = (CircleImageView) itemView.findViewById(R.id.community_topics_image);
            subjectView = (MFTextView) itemView.findViewById(R.id.community_topics_subject);
            contentView = (MFTextView) itemView.findViewById(R.id.community_topics_content);
            seeMoreView = (MFTextView) itemView.findViewById(R.id.tv_comments_see_more_or_less);
            divider = itemView.findViewById(R.id.view_separator);
        }

        /**
         * A null model leaves the recycled views untouched. Both clickable views are tagged with
         * seeMoreText so that onClick treats them as active until updateSeeMoreVisibility clears
         * the tags for short text.
         */
        public void bind(CommentsModel commentsModel) {
            if (commentsModel != null) {
                ImageLoadHelper.setImageInFragment(avatarImage, commentsModel.getPerson().getImageUrl());
                if (commentsModel.getSubject()!=null) {
                    subjectView.setText(commentsModel.getSubject());
                    subjectView.setVisibility(View.VISIBLE);
                } else
                    subjectView.setVisibility(View.GONE);

                if (commentsModel.getContent() != null) {

                    // API 24 and up take the flags overload; older releases use the form without
                    // flags, with the same image getter.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        contentView.setText(Html.fromHtml(commentsModel.getContent(), Html.FROM_HTML_MODE_LEGACY, htmlTagHandler, null));
                    } else {
                        contentView.setText(Html.fromHtml(commentsModel.getContent(), htmlTagHandler, null));
                    }
                    contentView.setVisibility(View.VISIBLE);

                    contentView.setLinkTextColor(getColor(R.color.link_text_color));
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());

                    contentView.setOnClickListener(this);
                    seeMoreView.setOnClickListener(this);

                    contentView.setTag(seeMoreText );
                    seeMoreView.setTag(seeMoreText);

                    contentView.setOnClickListener(this);
                    seeMoreView.setOnClickListener(this);

                    // Assigns labels by viewing state.
                    if (expandedPositions != null && expandedPositions.contains(getAdapterPosition())) {
                        ellipsisListener = null;
                        contentView.setMaxLines(20000);
                        seeMoreView.setText(seeLessText);
                        seeMoreView.setVisibility(View.VISIBLE);
                    } else {
                        contentView.setMaxLines(3);
                        addEllipsisListener(contentView);
                    }
                } else {
                    contentView.setVisibility(View.GONE);
                }
            }
        }

        /**
         * The line count is only known once the TextView has a layout, so the listener stays
         * registered across frames until getLayout is non-null, then runs once. It always returns
         * true, so drawing is never cancelled.
         */
        private void addEllipsisListener(final MFTextView textView) {
            ellipsisListener = new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            if (ellipsisListener != this) {
                                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                                return true;
                            }
                            if (textView.getLayout() != null) {
                                updateSeeMoreVisibility(textView);
                                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                                ellipsisListener = null;
                            }
                            return true;
                        }
                    };
            textView.getViewTreeObserver().addOnPreDrawListener(ellipsisListener);
        }

        public void updateSeeMoreVisibility(TextView contentView) {
            if (contentView != null && contentView.getLayout() != null) {
                int lines = contentView.getLayout().getLineCount();

                if (lines > 0 && contentView.getLayout().getEllipsisCount(lines - 1) >= 0) {
                    // Shows the toggle only when the text has more lines than the limit.

                    if (lines > TextViewCompat.getMaxLines(contentView)) {
                        contentView.setTag(seeMoreText);
                        seeMoreView.setTag(seeMoreText);

                        seeMoreView.setText(seeMoreText);
                        seeMoreView.setVisibility(View.VISIBLE);
                    } else {
                        contentView.setTag(null);
                        seeMoreView.setTag(null);

                        seeMoreView.setVisibility(View.GONE);
                    }
                } else {
                    contentView.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Only views tagged with seeMoreText react. The visible label picks the direction:
            // seeMoreText adds this position to expandedPositions and seeLessText removes it, and
            // the rebind from notifyItemChanged applies the new state.
            if (v.getTag() instanceof String && seeMoreText.equalsIgnoreCase((String)v.getTag())) {
                // Updates set of expanded items
                if (seeMoreText.equalsIgnoreCase(seeMoreView.getText().toString())) {
                    expandedPositions.add(getAdapterPosition());
                }
                if (seeLessText.equalsIgnoreCase(seeMoreView.getText().toString())) {
                    expandedPositions.remove(getAdapterPosition());
                }
                notifyItemChanged(getAdapterPosition());
            }
        }

        /**
         * Resolves a colour resource id with the adapter's context.
         */
        public int getColor(int id) {
            return ResourceUtils2.getColor(context, id);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final MFTextView showLessView;
        private final MFTextView showMoreView;

        public FooterViewHolder(View itemView) {
            super(itemView);
            showMoreView = (MFTextView) itemView.findViewById(R.id.tv_show_more);
            showLessView = (MFTextView) itemView.findViewById(R.id.tv_show_less);

            // Page-model labels replace the layout's text only when non-empty.
            if (pageModel != null) {
                if (StringUtils2.isNotEmpty(pageModel.getCaption())) showMoreView.setText(pageModel.getCaption());
                if (StringUtils2.isNotEmpty(pageModel.getNote())) showLessView.setText(pageModel.getNote());
            }
            showMoreView.setOnClickListener(this);
            showLessView.setOnClickListener(this);
        }

        /**
         * Show-more is hidden once every comment is visible, and show-less while the count is at
         * its initial 3. INVISIBLE keeps the footer's layout space.
         */
        public void updateButtons(List<CommentsModel> comments) {
            if (comments!=null && comments.size()==visibleCount)
                showMoreView.setVisibility(View.INVISIBLE);
            else
                showMoreView.setVisibility(View.VISIBLE);
            if (visibleCount==maxVisibleItems)
                showLessView.setVisibility(View.INVISIBLE);
            else
                showLessView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {

           if (comments != null) {
                if (v.getId() == R.id.tv_show_more) {
                    // Grows by three but never past the list size: with 8 comments the count goes
                    // 3, 6, 8, and a further tap keeps it at 8.
                    visibleCount = visibleCount + 3 > comments.size() ? comments.size() : visibleCount + 3;
                } else if (v.getId() == R.id.tv_show_less) {
                    // Resets to 3, or to the list size if that is smaller.
                    visibleCount = comments.size() < 3 ? comments.size() : 3;
                }
            }
            // A full refresh, because both the row count and the footer position change.
            notifyDataSetChanged();
            // Runs after either button whenever the count ends at 3 or fewer.
            if (visibleCount<=3 && collapseListener!=null)
                collapseListener.onCollapsed();
        }
    }

}
