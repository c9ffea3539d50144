/*
 * Binds one community topic into a card: author image and name, summary, topic label, subject,
 * HTML content, a see-more link, up to three action links from the topic's button map and a
 * colored thread label. Every tappable view either opens a named action from the button map
 * through the presenter, or carries its Action in its tag for onClick. Subject and content share a
 * three-line budget that can only be measured after layout, so bind registers one-shot pre-draw
 * listeners. The subject's line count decides whether content is shown, and the content's count
 * decides the see-more link and the content's line limit.
 */
package unnamed;

import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.components.CircleImageView;
import com.cybemex.mobilefirst.community.models.communityTopics.CommunityTopicsContentModel;
import com.cybemex.mobilefirst.community.presenters.CommunityStreamPresenter;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashSet;

public class CommunityTopicsViewHolder extends BaseCommunityViewHolder implements View.OnClickListener  {

    private static final String TAG = "jas";
    private CommunityTopicsContentModel topic;
    /**
     * Shared by all holders, it supplies drawables for img tags met while parsing content HTML.
     */
    private static final TransparentImageGetter htmlImageGetter = new TransparentImageGetter();
    private int position;
    private final CircleImageView imageView;
    private final MFTextView nameView;
    private final MFTextView durationView;
    private final MFTextView topicView;
    private final MFTextView subjectView;
    private final MFTextView contentView;
    private final MFTextView answeredView;
    private final MFTextView link1View;
    private final MFTextView link2View;
    private final MFTextView link3View;
    private final MFTextView link4View;
    private final MFTextView seeMoreView;

    /**
     * Shared with the adapter and with every other topics holder that adapter creates.
     */
    private HashSet<Integer> seenTopicIds;


    public CommunityTopicsViewHolder(final View itemView, CommunityStreamPresenter presenter, CommunityTopicsAdapter adapter, HashSet<Integer> seenTopicIds)  {
        super(itemView, presenter, adapter);
        imageView = (CircleImageView) itemView.findViewById(R.id.community_topics_image);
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
        seeMoreView = (MFTextView) itemView.findViewById(R.id.community_topics_seeMoreLink);
        this.seenTopicIds = seenTopicIds;
        // The name is underlined and fake-bold, and the topic label is only underlined. Links one
        // to three keep this style for the holder's life, while link4View's flags are reset on
        // each bind.
        nameView.setPaintFlags( nameView.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG |Paint.FAKE_BOLD_TEXT_FLAG ); //underline
        topicView.setPaintFlags(topicView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        link1View.setPaintFlags( link1View.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG |Paint.FAKE_BOLD_TEXT_FLAG); //underline
        link2View.setPaintFlags( link2View.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG |Paint.FAKE_BOLD_TEXT_FLAG); //underline
        link3View.setPaintFlags( link3View.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG |Paint.FAKE_BOLD_TEXT_FLAG); //underline


    }

    @Override
    protected void bind(CommunityTopicsContentModel model, int pos) {
        if(model == null){
            return;
        }
        // Stored so the click handlers and pre-draw listeners read the topic bound last, not the
        // one present when the holder was made.
        position = pos;
        topic = model;
        imageView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        ImageLoadHelper.setImageToImageView(imageView, topic.getImageURL());
        nameView.setText(topic.getName());
        durationView.setText(topic.getSummary());
        topicView.setText(topic.getTopic());
        // The tag is what makes a click act: onClick ignores views with a null tag, so clearing it
        // disables a listener left from an earlier row.
        if((topic.getButtonMap() != null)&&(topic.getButtonMap().containsKey("topicLink"))){
            topicView.setTag(topic.getButtonMap().get("topicLink"));
            topicView.setOnClickListener(this);
        } else {
            topicView.setTag(null);
        }

        // For "See More" Button
        if((topic.getButtonMap() != null)&&(topic.getButtonMap().containsKey("PostThreadLink"))){
            // The see-more text comes from the topic's badge; whether it is visible is decided
            // later by the line-count listeners.
            seeMoreView.setText(topic.getBadge());
            seeMoreView.setTag(topic.getButtonMap().get("PostThreadLink"));
            seeMoreView.setOnClickListener(this);
        } else {
            seeMoreView.setText(null);
            seeMoreView.setTag(null);
        }

        subjectView.setText(topic.getSubject());
        setHtmlContent(contentView, topic.getContent());
        // Subject and content taps both open the thread through the PostThreadLink action rather
        // than through a tag.
        subjectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPostThread();
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPostThread();
            }
        });

        //check the total lines and accordingly show or hide the content and see more views
        adjustSubjectLines();
        //bind likes, replies and remove bookmark links
        if(topic.getButtonMap() != null){
            // A link with no entry in the map is hidden by bindLinkAction.
            bindLinkAction(link1View, topic.getButtonMap().get("LikesCountLink"));
            bindLinkAction(link2View, topic.getButtonMap().get("RepliesCountLink"));
            bindLinkAction(link3View, topic.getButtonMap().get("RemoveBookmarkLink"));
        }

        if(topic.getThreadId() !=null) {
            // With a thread id, the label drops the underline and stays fake-bold; without one,
            // its text is cleared and the underline is restored.
            link4View.setPaintFlags( (link4View.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG) |Paint.FAKE_BOLD_TEXT_FLAG );
            bindColoredText(link4View, topic.getThreadId(), topic.getActionText());
        } else {
            link4View.setText(null);
            link4View.setPaintFlags( link4View.getPaintFlags() |Paint.UNDERLINE_TEXT_FLAG |Paint.FAKE_BOLD_TEXT_FLAG ); //underline
        }
    }

    private void setHtmlContent(MFTextView view, String content) {
        // Empty content hides the view here; showing it again is left to the subject line-count
        // listener.
        if(StringUtils2.isEmpty(content)) {
            view.setVisibility(View.GONE);
        } else {
            // API 24 and later take a flags argument, 0 here being legacy mode; older versions use
            // the two-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                view.setText(Html.fromHtml(content, 0, htmlImageGetter, null));
            } else {
                view.setText(Html.fromHtml(content, htmlImageGetter, null));
            }
            // The link color comes from the theme, and LinkMovementMethod makes anchors in the
            // HTML respond to taps.
            view.setLinkTextColor(getThemeColor(R.color.link_text_color));
            view.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }



    @Override
    public void onClick(View v) {
        // Image and name open the author's profile from ProfileLink; any other view falls back to
        // the Action stored in its tag.
        if (v.getId() == R.id.community_topics_image || v.getId() == R.id.community_topics_name){
            if ((topic.getButtonMap() != null) && (topic.getButtonMap().containsKey("ProfileLink"))) {
                presenter.executeAction(topic.getButtonMap().get("ProfileLink"));
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "No Profile Link in ButtonMap");
            }
        }else if(v.getTag() != null){
            Action action = (Action)v.getTag();
            presenter.executeAction(action);
        }
    }

    /**
     * A null action hides the view and clears its tag.
     */
    private void bindLinkAction(MFTextView linkView, Action action) {
        if (linkView != null && action != null) {
            linkView.setText(action.getTitle());
            linkView.setTag(action);
            linkView.setOnClickListener(this);
            linkView.setVisibility(View.VISIBLE);
        } else if (linkView != null) {
            linkView.setTag(null);
            linkView.setVisibility(View.GONE);
        }
    }

    /**
     * Wraps data in a font tag with the given color, or with the fixed fallback when color is
     * null. For example, data 42 with no color gives <font color=#417505>42</font>, which is then
     * parsed and shown.
     */
    private void bindColoredText(MFTextView linkView, String data, String color) {
        if (linkView == null || data == null) {
            return;
        }
        String htmlText = "<font color=";
        if(color == null) {
            htmlText+= "#417505";
        } else {
            htmlText+= color;
        }
        htmlText +=">" + data +"</font>";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            linkView.setText( Html.fromHtml(htmlText,Html.FROM_HTML_MODE_LEGACY));

        } else {
            linkView.setText( Html.fromHtml(htmlText));
        }

        linkView.setVisibility(View.VISIBLE);
    }

    private void adjustSubjectLines() {

        // Line counts need a laid-out TextView, so the check runs just before the next draw and
        // removes itself after one pass.
        subjectView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int lineCount;
                        // When no layout exists yet, the view's own getLineCount is used instead.
                        if(subjectView.getLayout() != null){
                            lineCount = subjectView.getLayout().getLineCount();
                         } else{
                            lineCount =  subjectView.getLineCount();
                        }
                        MobileFirstApplication.getLogHandler().d(TAG, "Linecount:: "+ lineCount + " subject :: " + topic.getSubject());
                        // Example: a five-line subject shows see more and hides content. Exactly
                        // three lines hides content and shows see more only when there is
                        // non-blank content. One or two lines hand the rest of the budget to
                        // content.
                        if ( lineCount > 3 ) {
                            setSeeMoreVisibility(View.VISIBLE);
                            contentView.setVisibility(View.GONE);
                        } else if (lineCount == 3) {
                            if(StringUtils2.isNotBlank(topic.getContent())){
                                setSeeMoreVisibility(View.VISIBLE);
                            } else {
                                setSeeMoreVisibility(View.GONE);
                            }

                            contentView.setVisibility(View.GONE);

                        } else {
                            contentView.setVisibility(View.VISIBLE);
                            adjustContentLines(lineCount);
                        }
                        // Run only once
                        subjectView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Returning true lets the current draw go ahead with the new visibility.
                        return true;
                    }
                });
    }

    private void adjustContentLines(int lineCount) {
        // Content gets what is left of three lines: a one-line subject leaves two, and a zero-line
        // subject leaves three.
        final int contentLines = 3 -lineCount;
        MobileFirstApplication.getLogHandler().d(TAG, "Content Max Line:: "+ contentLines + " SubjectLine count :: " + lineCount);
        contentView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        int lineCount;
                        if(contentView.getLayout() != null){
                            lineCount = contentView.getLayout().getLineCount();
                        } else{
                            lineCount =  contentView.getLineCount();
                        }
                        MobileFirstApplication.getLogHandler().d(TAG, "Linecount:: "+ lineCount + " content :: " + topic.getContent());
                        // The count is taken before setMaxLines below, so four content lines under
                        // a two-line limit show see more and are then clipped to two.
                        if ( lineCount > contentLines ) {
                            setSeeMoreVisibility(View.VISIBLE);
                        } else {
                            setSeeMoreVisibility(View.GONE);
                        }

                        contentView.setMaxLines(contentLines);
                        // Run only once
                        contentView.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });


    }

    private void setSeeMoreVisibility(int visibility) {
        seeMoreView.setVisibility(visibility);
    }


    /**
     * Logs and does nothing when the topic has no PostThreadLink.
     */
    private void openPostThread(){
        if ((topic.getButtonMap() != null) && (topic.getButtonMap().containsKey("PostThreadLink"))) {
            presenter.executeAction(topic.getButtonMap().get("PostThreadLink"));
        } else {
            MobileFirstApplication.getLogHandler().d(TAG, "PostThreadlink not found in ButtonMap");
        }
    }

    /**
     * Resolves a color resource against the item view's context through ResourceUtils.
     */
    public int getThemeColor(final int resourceId) {
        return ResourceUtils.getColor(this.itemView.getContext(), resourceId);
    }
}
