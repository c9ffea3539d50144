/*
 * Carries one item of a community topics list: a view type, many display strings, a button map
 * keyed by string and a list of comments. An instance is built bare from a view type, from a
 * DiscussionPost whose values are copied into the display fields, or from a Parcel. The Parcel
 * constructor and writeToParcel share one field order, which is not the declaration order, so a
 * new field must be written and read at the same position in both. equals and hashCode both use
 * all twenty-five fields.
 */
package com.cybemex.mobilefirst.community.models.communityTopics;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.community.models.postThread.CommentsModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DiscussionPost;
import unnamed.ParcelAndInputUtils;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class CommunityTopicsContentModel implements Parcelable {
    /**
     * Only the constructors set viewType; there is no setter, so it stays fixed for the life of
     * the instance.
     */
    private int viewType;
    private String title;
    private String name;
    private String imageURL;
    private String icon;
    private String badge;
    private String timestamp;
    private String summary;
    private String section;
    private String extraInfo;
    private String topic;
    private String subject;
    private String content;
    private String threadId;
    private String status;
    /**
     * Maps each key string to its Action; after unparcelling it is a HashMap filled by
     * readMapFromParcel.
     */
    private Map<String, Action> buttonMap;
    private String subtitle;
    private String label;
    private String header;
    private String footerText;
    private String actionText;
    private String secondaryText;
    private String tertiaryText;
    private List<CommentsModel> comments;
    private String tag;

    /**
     * Every field except viewType stays null, buttonMap and comments included, until a setter
     * assigns it.
     */
    public CommunityTopicsContentModel(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Copies the post field by field, but the targets do not match the post's getter names:
     * threadId takes getAnswered, summary takes getDuration, section takes
     * getTimeElapsedInMinutes, so go by this mapping and not by the field names. title, icon,
     * badge, extraInfo, buttonMap, comments and tag stay null. A null discussionPost throws
     * NullPointerException at the first call.
     */
    public CommunityTopicsContentModel(DiscussionPost discussionPost, int viewType) {
        this.viewType = viewType;
        // A post without a person leaves name and imageURL null instead of failing.
        if (discussionPost.getPerson() != null) {
            this.name = discussionPost.getPerson().getName();
            this.imageURL = discussionPost.getPerson().getImageURL();
        }
        this.timestamp = discussionPost.getTimestamp();
        this.threadId = discussionPost.getAnswered();

        this.content = discussionPost.getContent();
        this.summary = discussionPost.getDuration();
        this.subject = discussionPost.getSubject();
        this.topic = discussionPost.getTopic();
        this.section = discussionPost.getTimeElapsedInMinutes();
        this.subtitle = discussionPost.getSelectedLike();
        this.label = discussionPost.getSelectedBookmark();
        this.header = discussionPost.getSelectedMarkCorrect();
        this.status = discussionPost.getQuestionAnswered();
        this.footerText = discussionPost.getQuestionDisplayTxt();
        this.actionText = discussionPost.getAnswerDisplayColour();
        this.secondaryText = discussionPost.getCorrectMsg();
        this.tertiaryText = discussionPost.getCorrectMsgColor();
    }

    /**
     * Reads in exactly writeToParcel's order; any mismatch shifts values into the wrong fields or
     * breaks the reads that follow.
     */
    protected CommunityTopicsContentModel(Parcel in) {
        viewType = in.readInt();
        title = in.readString();
        name = in.readString();
        imageURL = in.readString();
        timestamp = in.readString();
        summary = in.readString();
        section = in.readString();
        topic = in.readString();
        subject = in.readString();
        content = in.readString();
        threadId = in.readString();
        status = in.readString();
        // The map is created here and filled in place by readMapFromParcel, so buttonMap is never
        // null after this constructor.
        buttonMap = new HashMap<>();
        ParcelAndInputUtils.readMapFromParcel(in, buttonMap);
        subtitle = in.readString();
        label = in.readString();
        header = in.readString();
        // writeToParcel always writes the comments, so they are always read back
        comments = ParcelableExtensor.read(in, CommentsModel.class.getClassLoader());
        footerText = in.readString();
        actionText = in.readString();
        secondaryText = in.readString();
        tertiaryText = in.readString();
        // extraInfo, icon and badge are read after the four text fields, matching their late
        // position in writeToParcel rather than their declaration order.
        extraInfo = in.readString();
        icon = in.readString();
        badge = in.readString();
        tag = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel; newArray returns an array whose
     * slots are all null.
     */
    public static final Creator<CommunityTopicsContentModel> CREATOR = new Creator<CommunityTopicsContentModel>() {
        @Override
        public CommunityTopicsContentModel createFromParcel(Parcel in) {
            return new CommunityTopicsContentModel(in);
        }

        @Override
        public CommunityTopicsContentModel[] newArray(int size) {
            return new CommunityTopicsContentModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(viewType);
        dest.writeString(title);
        dest.writeString(name);
        dest.writeString(imageURL);
        dest.writeString(timestamp);
        dest.writeString(summary);
        dest.writeString(section);
        dest.writeString(topic);
        dest.writeString(subject);
        dest.writeString(content);
        dest.writeString(threadId);
        dest.writeString(status);
        ParcelAndInputUtils.writeMapToParcel(dest, flags, buttonMap);
        dest.writeString(subtitle);
        dest.writeString(label);
        dest.writeString(header);
        // Written between header and footerText, the same point at which the constructor reads the
        // comments.
        ParcelableExtensor.write(dest, flags, comments);
        dest.writeString(footerText);
        dest.writeString(actionText);
        dest.writeString(secondaryText);
        dest.writeString(tertiaryText);
        dest.writeString(extraInfo);
        dest.writeString(icon);
        dest.writeString(badge);
        dest.writeString(tag);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getViewType() {
        return viewType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getSummary() {
        return summary;
    }

    public String getTopic() {
        return topic;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getThreadId() {
        return threadId;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFooterText() {
        return footerText;
    }

    public String getActionText() {
        return actionText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getTertiaryText() {
        return tertiaryText;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<CommentsModel> getComments() {
        return comments;
    }

    public void setComments(List<CommentsModel> comments) {
        this.comments = comments;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    /**
     * Setting tag changes both equals and hashCode, since both include it.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes keeps equals symmetric: an instance of a subclass is never equal
        // to an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        CommunityTopicsContentModel that = (CommunityTopicsContentModel) o;

        return new EqualsBuilder()
                .append(viewType, that.viewType)
                .append(title, that.title)
                .append(name, that.name)
                .append(imageURL, that.imageURL)
                .append(timestamp, that.timestamp)
                .append(summary, that.summary)
                .append(section, that.section)
                .append(topic, that.topic)
                .append(subject, that.subject)
                .append(content, that.content)
                .append(threadId, that.threadId)
                .append(status, that.status)
                .append(buttonMap, that.buttonMap)
                .append(subtitle, that.subtitle)
                .append(label, that.label)
                .append(header, that.header)
                .append(footerText, that.footerText)
                .append(actionText, that.actionText)
                .append(secondaryText, that.secondaryText)
                .append(tertiaryText, that.tertiaryText)
                .append(comments, that.comments)
                .append(extraInfo, that.extraInfo)
                .append(icon, that.icon)
                .append(badge, that.badge)
                .append(tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so two equal items always produce the
        // same hash.
        return new HashCodeBuilder(19, 23)
                .append(viewType)
                .append(title)
                .append(name)
                .append(imageURL)
                .append(timestamp)
                .append(summary)
                .append(section)
                .append(topic)
                .append(subject)
                .append(content)
                .append(threadId)
                .append(status)
                .append(buttonMap)
                .append(subtitle)
                .append(label)
                .append(header)
                .append(footerText)
                .append(actionText)
                .append(secondaryText)
                .append(tertiaryText)
                .append(comments)
                .append(extraInfo)
                .append(icon)
                .append(badge)
                .append(tag)
                .toHashCode();
    }
}
