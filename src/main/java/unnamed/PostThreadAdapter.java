/*
 * Shows a thread as a vertical list: position 0 is the head post and later positions are replies,
 * all taken from one response model at construction. Each view holder fills its card from one
 * content item and tags clickable views with either an Action or the see-more marker string.
 * onClick sends actions to the presenter, or adds or removes the row in expandedPositions and
 * rebinds it. After a like or bookmark toggle the presenter calls back onToggled. That callback
 * writes the new value into the item and rebinds the row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commons.views.components.CircleImageView;
import com.cybemex.mobilefirst.community.models.common.CommunityPageModel;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.models.postThread.PostThreadResponseModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Adapter for a community post thread: the original post followed by its replies.
 *
 */
public class PostThreadAdapter extends AnimatedRecyclerAdapter {
    Context context;
    /**
     * Head post followed by the replies; stays null when the response has no head content, which
     * makes the item count zero.
     */
    List<CommunityTopicsContentModel> items;
    List<CommunityTopicsContentModel> topicContents;
    /**
     * Adapter positions of replies whose text is shown in full instead of clipped to four lines.
     */
    HashSet<Integer> expandedPositions;
    CommunityTopicsContentModel headContent;
    PostThreadResponseModel threadResponse;
    /**
     * Passed to the presenter along with every non-toggle action.
     */
    Map<String, BaseResponse> pageMap;
    /**
     * Source of the see-more and see-less labels; also handed to each CommentsAdapter.
     */
    CommunityPageModel pageModel;
    /**
     * One shared getter for all rows; images embedded in post HTML are drawn as transparent
     * drawables.
     */
    private static final TransparentImageGetter transparentImageGetter = new TransparentImageGetter();
    private CommunityStreamPresenter presenter = null;
    /**
     * Replaced by the page model's footer in initialize when a page model is present; onClick
     * matches both view tags and the label text against this value.
     */
    private String seeMoreText = "See More";
    /**
     * Replaced by the page model's error text in initialize when a page model is present.
     */
    private String seeLessText = "SeeLess";

    public PostThreadAdapter(Context context, PostThreadResponseModel response, final CommunityStreamPresenter presenter2) {

        initialize(context, response, presenter2);
    }

    /**
     * Builds the item list (original post first, then replies) and reads the page texts.
     *
     * @param context Context creator for adapter
     * @param threadResponse response model holding the thread
     * @param presenter2 Presenter from fragment for executing actions
     */
    private void initialize(final Context context, PostThreadResponseModel threadResponse,
            final CommunityStreamPresenter presenter2) {
        this.context = context;
        this.threadResponse = threadResponse;
        presenter = presenter2;

        if (threadResponse != null) {
            headContent = threadResponse.getTopicContent();
            topicContents = threadResponse.getTopicContents();
            pageMap = threadResponse.getPageMap();
            pageModel = threadResponse.getPage();
            if (pageModel != null) {
                seeMoreText = pageModel.getFooter();
                seeLessText = pageModel.getErrorText();
            }
        }

        // Without head content the replies are dropped too.
        if (headContent != null) {
            items = new ArrayList<CommunityTopicsContentModel>();
            items.add(headContent);
            if (topicContents != null && topicContents.size() > 0) {
                items.addAll(topicContents);
            }
        }
        // Created even when the response is null, so onClick and bindSeeMoreToggle can use it.
        expandedPositions = new HashSet<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * The view type is ignored and both kinds of row share one layout; the bind methods branch on
     * getItemViewType instead.
     */
    public PostThreadViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.community_post_thread_recycler_item, viewGroup, false);

        return new PostThreadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type get no binding at all, not even the base class's.
        if (holder instanceof PostThreadViewHolder) {
            // bind data
            if (items != null) {
                ((PostThreadViewHolder) holder).bind(items.get(position));
            }

            // The base class binding runs only after the row has been filled.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 10: original post, 11: reply
        return (position == 0) ? 10 : 11;
    }

    /**
     * Holder for one post or reply. It is also the click listener for its own views, the toggle
     * listener handed to the presenter, and the collapse listener for its comments list.
     */
    public class PostThreadViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, CommunityStreamPresenter.ToggleListener, CommentsAdapter.OnCollapseListener {
        private final CardView card;
        private final CircleImageView profileImage;
        private final MFTextView nameView;
        private final MFTextView topicView;
        private final MFTextView subjectView;
        private final MFTextView durationView;
        private final MFTextView contentView;
        private final MFTextView answeredView;
        private final MFTextView link1View;
        private final MFTextView link2View;
        private final MFTextView link3View;
        private final MFTextView link4View;
        private final MFTextView link5View;
        private final MFTextView link6View;
        private final FrameLayout replyArrow;
        private final View replySeparator;
        private final MFTextView seeMoreView;
        private final RecyclerView commentsList;
        private final LinearLayout commentsLayout;
        private CommentsAdapter commentAdapter;

        public PostThreadViewHolder(View itemView) {
            super(itemView);

            card = (CardView) itemView.findViewById(R.id.item_post_thread);
            profileImage = (CircleImageView) itemView.findViewById(R.id.community_topics_image);
            nameView = (MFTextView) itemView.findViewById(R.id.community_topics_name);
            durationView = (MFTextView) itemView.findViewById(R.id.community_topics_duration);
            topicView = (MFTextView) itemView.findViewById(R.id.community_topics_topic);
            subjectView = (MFTextView) itemView.findViewById(R.id.community_topics_subject);
            contentView = (MFTextView) itemView.findViewById(R.id.community_topics_content);
            answeredView = (MFTextView) itemView.findViewById(R.id.community_topics_question_answered);
            link1View = (MFTextView) itemView.findViewById(R.id.community_topics_link1);
            link2View = (MFTextView) itemView.findViewById(R.id.community_topics_link2);
            link3View = (MFTextView) itemView.findViewById(R.id.community_topics_link3);
            link4View = (MFTextView) itemView.findViewById(R.id.community_topics_link4);
            link5View = (MFTextView) itemView.findViewById(R.id.community_topics_link5);
            link6View = (MFTextView) itemView.findViewById(R.id.community_topics_link6);
            seeMoreView = (MFTextView) itemView.findViewById(R.id.tv_see_more_or_less);
            commentsList = (RecyclerView) itemView.findViewById(R.id.rv_comments);
            replyArrow = (FrameLayout) itemView.findViewById(R.id.fl_reply_arrow);
            replySeparator = itemView.findViewById(R.id.replyCommentSeparator);
            commentsLayout = (LinearLayout) itemView.findViewById(R.id.layout_comments);

            // Paint flags are set once per holder because holders are reused across rows; link6 is
            // made bold but not underlined.
            nameView.setPaintFlags(nameView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            topicView.setPaintFlags(topicView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            link1View.setPaintFlags(link1View.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            link2View.setPaintFlags(link2View.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            link3View.setPaintFlags(link3View.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            link4View.setPaintFlags(link4View.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            link5View.setPaintFlags(link5View.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            link6View.setPaintFlags(link6View.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
        }

        @Override
        public void onCollapsed() {
            if (commentsList != null) {
                // Brings the nested comments list back to its first comment when CommentsAdapter
                // reports a collapse.
                commentsList.getLayoutManager().scrollToPosition(0);
            }
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof Action) {
                Action action = (Action) v.getTag();
                if (action != null) {
                    // Toggle actions pass this holder and its position, so the presenter can call
                    // onToggled back on the same row.
                    if (action.getExtraParams() != null && action.getExtraParams().containsKey("toggle")) {
                        presenter.executeToggleAction(this, action, getAdapterPosition());
                    } else {
                        presenter.executeActionUsingResponseMap(action, pageMap);
                    }
                }
            }
            // Both the content text and the label carry the see-more text as their tag. The
            // label's current text decides the direction. Example: reply 3 shows "See More" → 3 is
            // added → notifyItemChanged(3) → bindSeeMoreToggle finds 3 and shows full text with
            // the see-less label.
            if (v.getTag() instanceof String &&
                    seeMoreText.equalsIgnoreCase((String) v.getTag())) {
                if (seeMoreText.equalsIgnoreCase(seeMoreView.getText().toString())) {
                    expandedPositions.add(getAdapterPosition());
                }
                // If the two texts are equal ignoring case, this remove undoes the add above.
                if (seeLessText.equalsIgnoreCase(seeMoreView.getText().toString())) {
                    expandedPositions.remove(getAdapterPosition());
                }
                notifyItemChanged(getAdapterPosition());
            }

        }

        @Override
        public void onToggled(Action action, int position) {
            if (action != null && action.getExtraParams() != null && action.getExtraParams().containsKey("toggle")) {
                // All cached feed responses are cleared before the item is updated locally.
                CommunityFeedCache.getInstance().clearResponses();
                // A "like" toggle goes into the subtitle and a "bookmark" toggle into the label.
                // These are the button-map keys bindLinks uses for link1 and, on the head post,
                // link2, so the rebind shows the matching button.
                if (StringUtils2.matches((CharSequence) action.getExtraParams().get("toggle"), "like")) {
                    toggleLike(position, action.getExtraParams().get("toggle"));
                }
                if (StringUtils2.matches((CharSequence) action.getExtraParams().get("toggle"), "bookmark")) {
                    toggleBookmark(position, action.getExtraParams().get("toggle"));
                }
            }
        }

        /**
         * A null item leaves the views as the previous binding left them.
         */
        public void bind(final CommunityTopicsContentModel item) {
            if (item != null) {
                // bindProfile must run before bindName, because only bindProfile clears the name's
                // tag when there is no profile link.
                bindProfile(item);
                bindName(item);
                bindDuration(item);
                bindTopic(item);
                bindSubject(item);
                bindContent(item);
                bindAnswered(item);
                bindLinks(item);
                bindComments(item);
            }
        }

        private void bindProfile(CommunityTopicsContentModel item) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // The head post gets 10dp above and below; replies get 10dp left, right and below. The
            // reply arrow is hidden in both cases.
            if (getItemViewType() == 10) {
                replyArrow.setVisibility(View.GONE);
                layoutParams.setMargins(0, DrawableUtils2.convertDpToPixels(10), 0, DrawableUtils2.convertDpToPixels(10));
            } else {
                layoutParams.setMargins(DrawableUtils2.convertDpToPixels(10), 0, DrawableUtils2.convertDpToPixels(10), DrawableUtils2.convertDpToPixels(10));
                replyArrow.setVisibility(View.GONE);
            }
            card.setLayoutParams(layoutParams);
            ImageLoadHelper.setImageInFragment(profileImage, item.getImageURL());
            // The listener is set even without a profile link; with a null tag onClick matches
            // neither branch, so a tap does nothing.
            profileImage.setOnClickListener(this);
            if (item.getButtonMap() != null && item.getButtonMap().containsKey("ProfileLink")) {
                profileImage.setTag(item.getButtonMap().get("ProfileLink"));
            } else {
                nameView.setTag(null);
                profileImage.setTag(null);
            }
        }

        private void bindName(CommunityTopicsContentModel item) {
            if (item.getName() != null) {
                nameView.setText(item.getName());
                nameView.setVisibility(View.VISIBLE);
                if (item.getButtonMap() != null && item.getButtonMap().containsKey("ProfileLink")) {
                    nameView.setTag(item.getButtonMap().get("ProfileLink"));
                    nameView.setOnClickListener(this);
                }
            } else {
                nameView.setVisibility(View.GONE);
            }
        }

        private void bindDuration(CommunityTopicsContentModel item) {
            if (item.getSummary() != null) {
                durationView.setText(item.getSummary());
                durationView.setVisibility(View.VISIBLE);
            } else {
                durationView.setVisibility(View.GONE);
            }
        }

        private void bindTopic(CommunityTopicsContentModel item) {
            if (item.getTopic() != null) {
                topicView.setText(item.getTopic());
                topicView.setVisibility(View.VISIBLE);

                if (item.getButtonMap() != null && item.getButtonMap().containsKey("topicLink")) {
                    topicView.setTag(item.getButtonMap().get("topicLink"));
                    topicView.setOnClickListener(this);
                } else {
                    // The listener from an earlier binding stays, but with a null tag a tap does
                    // nothing.
                    topicView.setTag(null);
                }
            } else {
                topicView.setVisibility(View.GONE);
            }
        }

        private void bindSubject(CommunityTopicsContentModel item) {
            if (item.getSubject() != null) {
                subjectView.setText(item.getSubject());
                subjectView.setVisibility(View.VISIBLE);
            } else {
                subjectView.setVisibility(View.GONE);
            }
        }

        private void bindAnswered(CommunityTopicsContentModel item) {
            if (item.getThreadId() != null) {
                // Example: footer "Answered" and action text "#417505" give "<font
                // color=#000000>Answered</font> <font color=#417505>" followed by the thread id
                // and "</font>". The action text is used as the colour value.
                String footerHtml = wrapColor(item.getFooterText(), "#000000") + " "
                        + wrapColor(item.getThreadId(), item.getActionText());
                // The flags overload of Html.fromHtml exists only from API 24; older devices use
                // the one-argument form. The same split appears in bindHtmlContent and
                // bindMarkCorrect.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    answeredView.setText(Html.fromHtml(footerHtml, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    answeredView.setText(Html.fromHtml(footerHtml));
                }
                answeredView.setVisibility(View.VISIBLE);
            } else {
                answeredView.setVisibility(View.GONE);
            }
        }

        private void bindComments(CommunityTopicsContentModel item) {
            if (item.getComments() != null) {
                // A new layout manager and CommentsAdapter are built on every bind, so a reused
                // holder never shows the previous row's comments.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                commentsList.setLayoutManager(layoutManager);
                commentAdapter = new CommentsAdapter(context, pageModel, item.getComments(), this);
                commentsList.setAdapter(commentAdapter);
                // With nested scrolling off, the inner comments list scrolls together with the
                // outer thread list.
                ViewCompat.setNestedScrollingEnabled(commentsList, false);
                commentsLayout.setVisibility(View.VISIBLE);
                commentsList.setVisibility(View.VISIBLE);
                replySeparator.setVisibility(View.VISIBLE);
            } else {
                commentsLayout.setVisibility(View.GONE);
                commentsList.setVisibility(View.GONE);
                replySeparator.setVisibility(View.GONE);
            }
        }

        private void bindContent(CommunityTopicsContentModel item) {
            if (item.getContent() != null) {
                bindHtmlContent(item);
            } else {
                contentView.setVisibility(View.GONE);
            }
        }

        private void bindHtmlContent(CommunityTopicsContentModel item) {
            // A very large line limit leaves the head post unclipped; replies get their real limit
            // in bindSeeMoreToggle.
            contentView.setMaxLines(20000);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                contentView.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY, transparentImageGetter, null));
            } else {
                contentView.setText(Html.fromHtml(item.getContent(), transparentImageGetter, null));
            }
            contentView.setLinkTextColor(getColor(R.color.link_text_color));
            // Makes links inside the HTML content respond to taps.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            contentView.setVisibility(View.VISIBLE);

            // The head post never shows the see-more label; only replies (type 11) go on to the
            // toggle.
            seeMoreView.setVisibility(View.GONE);
            if (getItemViewType() == 11) {
                seeMoreView.setVisibility(View.VISIBLE);
                bindSeeMoreToggle();
            }


        }

        private void bindSeeMoreToggle() {
            // Tagging both views with the see-more text routes taps on the content or on the label
            // to the see-more branch of onClick.
            contentView.setTag(seeMoreText);
            seeMoreView.setTag(seeMoreText);
            contentView.setOnClickListener(this);
            seeMoreView.setOnClickListener(this);
            if (expandedPositions != null && expandedPositions.contains(getAdapterPosition())) {
                contentView.setMaxLines(20000);
                seeMoreView.setText(seeLessText);
                seeMoreView.setVisibility(View.VISIBLE);
            } else {
                // The label text is not set here; once layout has measured the clipped text,
                // updateSeeMore decides whether to show it.
                contentView.setMaxLines(4);
                awaitLayoutForEllipsis(contentView);
            }
        }

        private void bindLinks(CommunityTopicsContentModel item) {
            if (item.getButtonMap() == null) {
                link1View.setVisibility(View.GONE);
                link2View.setVisibility(View.GONE);
                link3View.setVisibility(View.GONE);
                link4View.setVisibility(View.GONE);
                link5View.setVisibility(View.GONE);
                link6View.setVisibility(View.GONE);
                return;
            }
            // Head post buttons are looked up by the item's subtitle and label, then by fixed keys
            // for reply, report and remove bookmark.
            if (getItemViewType() == 10) {
                bindLink(link1View, item.getButtonMap().get(item.getSubtitle()));
                bindLink(link2View, item.getButtonMap().get(item.getLabel()));
                bindLink(link3View, item.getButtonMap().get("contentReplyLink"));
                bindLink(link4View, item.getButtonMap().get("contentReportLink"));
                bindLink(link5View, item.getButtonMap().get("RemoveBookmarkLink"));
            } else if (getItemViewType() == 11) {
                bindLink(link1View, item.getButtonMap().get(item.getSubtitle()));
                bindLink(link2View, item.getButtonMap().get("replyCommentLink"));
                bindLink(link3View, item.getButtonMap().get("replyReportLink"));
                // Links 4 to 6 are hidden first so that only the mark-correct branch below can
                // show them again.
                link4View.setVisibility(View.GONE);
                link5View.setVisibility(View.GONE);
                link6View.setVisibility(View.GONE);
                if (item.getButtonMap().containsKey("replyMarkCorrectLink")) {
                    if (item.getSecondaryText() != null) {
                        // With secondary text, the mark-correct action goes on link5 and link6
                        // shows the secondary text. Without it, the action goes on link4 as a
                        // plain link.
                        bindMarkCorrect(link5View,
                                link6View,
                                item.getSecondaryText(),
                                item.getTertiaryText(),
                                item.getButtonMap().get("replyMarkCorrectLink").getTitle(),
                                "#000000",
                                item.getButtonMap().get("replyMarkCorrectLink"));
                    } else {
                        link6View.setVisibility(View.GONE);
                        bindLink(link4View, item.getButtonMap().get("replyMarkCorrectLink"));
                    }
                }

            }

        }

        private void bindLink(MFTextView linkView, Action link) {
            // A missing view is skipped; a missing action hides the view and clears its tag.
            if (linkView == null) {
                return;
            }
            if (link == null) {
                linkView.setTag(null);
                linkView.setVisibility(View.GONE);
                return;
            }
            // The action's title becomes the label and the action itself the tag, which onClick
            // reads back.
            linkView.setText(link.getTitle());
            linkView.setTag(link);
            linkView.setOnClickListener(this);
            linkView.setVisibility(View.VISIBLE);
        }

        private void awaitLayoutForEllipsis(final TextView view) {
            // Before the first layout getLayout() is null, so the check repeats on each pre-draw.
            // Once a layout exists, the listener runs updateSeeMore a single time and removes
            // itself. Returning true lets every frame draw.
            view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (view.getLayout() != null) {
                        updateSeeMore(view);
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                    }
                    return true;
                }
            });
        }

        private void updateSeeMore(TextView view) {
            int lineCount = view.getLayout().getLineCount();

            // Zero lines, or a negative ellipsis count on the last line, hides the content view
            // itself.
            if ((lineCount <= 0) || (view.getLayout().getEllipsisCount(lineCount - 1) < 0)) {
                view.setVisibility(View.GONE);
            } else if (lineCount > TextViewCompat.getMaxLines(view)) {
                view.setTag(seeMoreText);
                seeMoreView.setTag(seeMoreText);
                seeMoreView.setText(seeMoreText);
                seeMoreView.setVisibility(View.VISIBLE);
            } else {
                view.setTag(null);
                seeMoreView.setTag(null);
                seeMoreView.setVisibility(View.GONE);
            }
        }

        private String wrapColor(String text, String color) {
            // A null part becomes an empty string, so it drops out of the combined HTML.
            if (text == null) {
                return "";
            }

            return "<font color=" + color + ">" + text + "</font>";
        }

        private String wrapUnderlineColor(String text, String color) {
            if (text == null) {
                return "";
            }

            // A trailing space is appended after the closing tag.
            return "<font style=\"text-decoration: underline; color=" + color + ";\">" + text + "</font> ";
        }

        /**
         * Here secondaryColor receives the item's tertiary text and linkColor the fixed "#000000".
         * linkView shows the action title and carries the action; linkView2 shows the mark text in
         * its colour.
         */
        private void bindMarkCorrect(MFTextView linkView, MFTextView linkView2, String markText, String secondaryColor, String linkText,
                String linkColor, Action action) {
            if (linkView == null || markText == null) {
                return;
            }
            String color;
            if (secondaryColor != null) {
                color = secondaryColor;
            } else {
                // Used when the item has no tertiary text.
                color = "#417505";
            }
            String original = wrapUnderlineColor(linkText, linkColor);
            Spanned textSpan;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                textSpan = Html.fromHtml(original, Html.FROM_HTML_MODE_LEGACY);
            } else {
                textSpan = Html.fromHtml(original);
            }
            linkView.setText(textSpan);
            linkView.setTag(action);
            linkView.setOnClickListener(this);

            String markHtml = wrapColor(markText, color);
            Spanned linkSpan;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                linkSpan = Html.fromHtml(markHtml, Html.FROM_HTML_MODE_LEGACY);
            } else {
                linkSpan = Html.fromHtml(markHtml);
            }
            linkView2.setText(linkSpan);
            linkView2.setVisibility(View.VISIBLE);

            linkView.setVisibility(View.VISIBLE);
        }

        private void toggleLike(int position, String toggle) {
            if (items != null && items.get(position) != null) {
                // The toggle value replaces the subtitle, the key bindLinks uses for link1.
                // notifyItemChanged then rebinds the row with the new button.
                items.get(position).setSubtitle(toggle);
                notifyItemChanged(position);
            }
        }

        private void toggleBookmark(int position, String toggle) {
            if (items != null && items.get(position) != null) {
                // The toggle value replaces the label, the key bindLinks uses for the head post's
                // link2.
                items.get(position).setLabel(toggle);
                notifyItemChanged(position);
            }
        }

        public int getColor(int id) {
            // Resolves the colour resource through ResourceUtils2 with the adapter's context.
            return ResourceUtils2.getColor(context, id);
        }
    }
}
