/*
 * Holds everything shown for one reward on its detail page. That means the reward ID, the primary,
 * secondary and confirm actions, a fixed set of optional named sections, sticky buttons, page
 * types and a free list of sections. Callers fill the sections through setters and test for them
 * with the has* methods, which only check for null. The Parcel constructor mirrors writeToParcel
 * field by field. A few helpers reach into the header section to read or update a countdown, or to
 * call onSelected on it.
 */
package com.cybemex.mobilefirst.loyalty.models.chooserewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.loyalty.models.chooserewards.CountdownReward;
import com.cybemex.mobilefirst.loyalty.models.rewardDetail.StickyButtonsResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;

public class RewardDetail implements Parcelable {
    /**
     * Package-private and final, so it is fixed by whichever constructor runs and can be read
     * directly by other classes in this package.
     */
    final RewardID rewardId;
    private Action action;
    private ConfirmOperation confirmOperation;
    private RewardDetailSection headerSection;
    private RewardDetailSection bodySection;
    private RewardDetailSection priceSection;
    private RewardDetailSection infoSection;
    private RewardDetailSection offerSection;
    private RewardDetailSection termsSection;
    private RewardDetailSection legalDisclaimerSection;
    private RewardDetailSection gallerySection;
    private RewardDetailSection reviewSection;
    private RewardDetailSection footerSection;
    private RewardDetailSection noticeSection;
    private RewardDetailSection supportSection;
    private RewardDetailSection extraSection;
    private RewardDetailSection topSection;
    private RewardDetailSection bottomSection;
    private StickyButtonsResponse stickyButtons;
    /**
     * Starts as an empty list, so a detail built with the public constructor never returns null
     * from getSections unless null is passed to setSections.
     */
    private List<RewardDetailSection> sections = new ArrayList<>();

    private Action secondaryAction;
    private String pageType;
    private String subPageType;

    /**
     * Only the reward ID and primary action are set here; every section, the secondary action and
     * both page types stay null until their setters run.
     */
    public RewardDetail(RewardID rewardId, Action action) {
        this.rewardId = rewardId;
        this.action = action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Action getAction() {
        return action;
    }

    public void setHeaderSection(RewardDetailSection headerSection) {
        this.headerSection = headerSection;
    }

    public void setBodySection(RewardDetailSection bodySection) {
        this.bodySection = bodySection;
    }

    public RewardDetailSection getHeaderSection() {
        return headerSection;
    }

    public RewardDetailSection getBodySection() {
        return bodySection;
    }

    public RewardID getRewardId() {
        return rewardId;
    }

    public RewardDetailSection getPriceSection() {
        return priceSection;
    }

    public void setPriceSection(RewardDetailSection priceSection) {
        this.priceSection = priceSection;
    }

    public RewardDetailSection getInfoSection() {
        return infoSection;
    }

    public void setInfoSection(RewardDetailSection infoSection) {
        this.infoSection = infoSection;
    }

    public RewardDetailSection getOfferSection() {
        return offerSection;
    }

    public void setOfferSection(RewardDetailSection offerSection) {
        this.offerSection = offerSection;
    }

    public RewardDetailSection getTermsSection() {
        return termsSection;
    }

    public void setTermsSection(RewardDetailSection termsSection) {
        this.termsSection = termsSection;
    }

    public RewardDetailSection getLegalDisclaimerSection() {
        return legalDisclaimerSection;
    }

    public void setLegalDisclaimerSection(RewardDetailSection legalDisclaimerSection) {
        this.legalDisclaimerSection = legalDisclaimerSection;
    }

    public RewardDetailSection getGallerySection() {
        return gallerySection;
    }

    public void setGallerySection(RewardDetailSection gallerySection) {
        this.gallerySection = gallerySection;
    }

    public RewardDetailSection getReviewSection() {
        return reviewSection;
    }

    public void setReviewSection(RewardDetailSection reviewSection) {
        this.reviewSection = reviewSection;
    }

    public RewardDetailSection getFooterSection() {
        return footerSection;
    }

    public void setFooterSection(RewardDetailSection footerSection) {
        this.footerSection = footerSection;
    }

    public RewardDetailSection getNoticeSection() {
        return noticeSection;
    }

    public void setNoticeSection(RewardDetailSection noticeSection) {
        this.noticeSection = noticeSection;
    }

    public RewardDetailSection getSupportSection() {
        return supportSection;
    }

    public void setSupportSection(RewardDetailSection supportSection) {
        this.supportSection = supportSection;
    }

    public RewardDetailSection getExtraSection() {
        return extraSection;
    }

    public void setExtraSection(RewardDetailSection extraSection) {
        this.extraSection = extraSection;
    }

    /**
     * The top and bottom sections have no setters in this class, so they only get values through
     * the Parcel constructor.
     */
    public RewardDetailSection getTopSection() {
        return topSection;
    }

    public RewardDetailSection getBottomSection() {
        return bottomSection;
    }

    public StickyButtonsResponse getStickyButtons() {
        return stickyButtons;
    }

    public void setStickyButtons(StickyButtonsResponse stickyButtons) {
        this.stickyButtons = stickyButtons;
    }

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }

    public void setSecondaryAction(Action secondaryAction) {
        this.secondaryAction = secondaryAction;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract with the Parcel constructor, which reads the same fields
        // in the same sequence. A new field must go at the same position in both, or every value
        // read after it lands in the wrong field.
        dest.writeParcelable(rewardId, flags);
        dest.writeParcelable(action, flags);
        dest.writeParcelable(confirmOperation, flags);
        dest.writeParcelable(headerSection, flags);
        dest.writeParcelable(bodySection, flags);
        dest.writeParcelable(priceSection, flags);
        dest.writeParcelable(infoSection, flags);
        dest.writeParcelable(offerSection, flags);
        dest.writeParcelable(termsSection, flags);
        dest.writeParcelable(legalDisclaimerSection, flags);
        dest.writeParcelable(gallerySection, flags);
        dest.writeParcelable(reviewSection, flags);
        dest.writeParcelable(footerSection, flags);
        dest.writeParcelable(noticeSection, flags);
        dest.writeParcelable(supportSection, flags);
        dest.writeParcelable(extraSection, flags);
        dest.writeParcelable(secondaryAction, flags);
        // The two page types sit between the secondary action and the top section. That is the
        // same place they are read in the Parcel constructor, and moving either one breaks
        // unparcelling.
        dest.writeString(pageType);
        dest.writeString(subPageType);
        dest.writeParcelable(topSection, flags);
        dest.writeParcelable(bottomSection, flags);
        dest.writeParcelable(stickyButtons, flags);
        // The free section list goes last, through ParcelableExtensor, and is read back with the
        // RewardDetailSection class loader.
        ParcelableExtensor.write(dest, flags, sections);
    }

    /**
     * Hashes the reward ID alone, unlike hashCode, which mixes in every other field. The value
     * therefore stays the same while sections, actions or page types change.
     */
    public int hashRewardId() {
        return new HashCodeBuilder()
                .append(this.rewardId)
                .toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RewardDetail)) return false;

        RewardDetail that = (RewardDetail) o;

        // Compares every field except subPageType, so two details that differ only in subPageType
        // are equal. The sections list is compared as a single value alongside the named sections.
        return new EqualsBuilder()
                .append(this.rewardId, that.rewardId)
                .append(this.action, that.action)
                .append(this.confirmOperation, that.confirmOperation)
                .append(this.headerSection, that.headerSection)
                .append(this.bodySection, that.bodySection)
                .append(this.priceSection, that.priceSection)
                .append(this.infoSection, that.infoSection)
                .append(this.offerSection, that.offerSection)
                .append(this.termsSection, that.termsSection)
                .append(this.legalDisclaimerSection, that.legalDisclaimerSection)
                .append(this.gallerySection, that.gallerySection)
                .append(this.reviewSection, that.reviewSection)
                .append(this.footerSection, that.footerSection)
                .append(this.noticeSection, that.noticeSection)
                .append(this.supportSection, that.supportSection)
                .append(this.extraSection, that.extraSection)
                .append(this.secondaryAction, that.secondaryAction)
                .append(this.pageType, that.pageType)
                .append(this.topSection, that.topSection)
                .append(this.bottomSection, that.bottomSection)
                .append(this.stickyButtons, that.stickyButtons)
                .append(this.sections, that.sections)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, subPageType again left out, so equal details produce
        // equal hashes. Any field added to one builder has to be added to the other.
        return new HashCodeBuilder()
                .append(this.rewardId)
                .append(this.action)
                .append(this.confirmOperation)
                .append(this.headerSection)
                .append(this.bodySection)
                .append(this.priceSection)
                .append(this.infoSection)
                .append(this.offerSection)
                .append(this.termsSection)
                .append(this.legalDisclaimerSection)
                .append(this.gallerySection)
                .append(this.reviewSection)
                .append(this.footerSection)
                .append(this.noticeSection)
                .append(this.supportSection)
                .append(this.extraSection)
                .append(this.secondaryAction)
                .append(this.pageType)
                .append(this.topSection)
                .append(this.bottomSection)
                .append(this.stickyButtons)
                .append(this.sections)
                .toHashCode();
    }

    /**
     * Each has* check is a plain null test. A section set to null through its setter reads as
     * absent, and nothing here checks what the section holds.
     */
    public boolean hasHeaderSection() {
        return headerSection != null;
    }

    public boolean hasPriceSection() {
        return priceSection != null;
    }

    public boolean hasInfoSection() {
        return infoSection != null;
    }

    public boolean hasOfferSection() {
        return offerSection != null;
    }

    public boolean hasTermsSection() {
        return termsSection != null;
    }

    public boolean hasLegalDisclaimerSection() {
        return legalDisclaimerSection != null;
    }

    public boolean hasBodySection() {
        return bodySection != null;
    }

    public boolean hasGallerySection() {
        return gallerySection != null;
    }

    public boolean hasReviewSection() {
        return reviewSection != null;
    }

    public boolean hasFooterSection() {
        return footerSection != null;
    }

    public boolean hasNoticeSection() {
        return noticeSection != null;
    }

    public boolean hasSupportSection() {
        return supportSection != null;
    }

    public boolean hasExtraSection() {
        return extraSection != null;
    }

    public boolean hasTopSection() {
        return topSection != null;
    }

    public boolean hasBottomSection() {
        return bottomSection != null;
    }

    public boolean hasStickyButtons() {
        return stickyButtons != null;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. For example, pageType is read
     * after secondaryAction and before subPageType, just as it was written.
     */
    protected RewardDetail(Parcel in) {
        rewardId = in.readParcelable(RewardID.class.getClassLoader());
        action = in.readParcelable(Action.class.getClassLoader());
        confirmOperation = in.readParcelable(ConfirmOperation.class.getClassLoader());
        headerSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        bodySection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        priceSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        infoSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        offerSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        termsSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        legalDisclaimerSection = in.readParcelable(LegalDisclaimerResponse.class.getClassLoader());
        gallerySection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        reviewSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        footerSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        noticeSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        supportSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        extraSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        secondaryAction = in.readParcelable(Action.class.getClassLoader());
        pageType = in.readString();
        subPageType = in.readString();
        topSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        bottomSection = in.readParcelable(RewardDetailSection.class.getClassLoader());
        stickyButtons = in.readParcelable(RewardDetailSection.class.getClassLoader());
        // Replaces the initial empty list with the list read from the parcel.
        sections = ParcelableExtensor.read(in, RewardDetailSection.class.getClassLoader());
    }

    /**
     * Android uses this creator to rebuild a RewardDetail from a Parcel, sending every instance
     * through the protected Parcel constructor.
     */
    public static final Creator<RewardDetail> CREATOR = new Creator<RewardDetail>() {
        @Override
        public RewardDetail createFromParcel(Parcel in) {
            return new RewardDetail(in);
        }

        @Override
        public RewardDetail[] newArray(int size) {
            return new RewardDetail[size];
        }
    };

    public String getSubPageType() {
        return subPageType;
    }

    public void setSubPageType(String subPageType) {
        this.subPageType = subPageType;
    }

    /**
     * Returns a value only when the header section is a HeaderDetailResponse. Any other section
     * type, or a null header, gives null, since instanceof is false for null.
     */
    public HeaderDetail getHeaderDetail() {
        final HeaderDetail detail;
        if (headerSection instanceof HeaderDetailResponse) {
            final HeaderDetailResponse detailResponse = (HeaderDetailResponse) headerSection;
            detail = detailResponse.getHeaderDetail();
        } else {
            detail = null;
        }
        return detail;
    }

    /**
     * Only the header section is told it was selected. The other sections are left alone, and a
     * missing header makes this a no-op.
     */
    public void refreshSections() {
        if (headerSection != null) {
            headerSection.onSelected();
        }
    }

    /**
     * Changes the countdown only when two checks both pass: the header is a HeaderDetailResponse,
     * and its detail is a CountdownHeaderDetail. In every other case nothing happens. The reward
     * is dereferenced only after both checks pass.
     */
    public void updateCountdown(CountdownReward reward) {
        if (headerSection instanceof HeaderDetailResponse) {
            final HeaderDetailResponse detailResponse = (HeaderDetailResponse) headerSection;
            final HeaderDetail detail = detailResponse.getHeaderDetail();
            if (detail instanceof CountdownHeaderDetail) {
                ((CountdownHeaderDetail) detail).setRemainingTime2(reward.getRemainingTime());
            }
        }
    }

    /**
     * Returns the stored list itself, not a copy. A caller that changes it changes this detail's
     * sections, equality and hash.
     */
    public List<RewardDetailSection> getSections() {
        return sections;
    }

    /**
     * Stores the given reference as-is; a later change to that list shows up here.
     */
    public void setSections(List<RewardDetailSection> sections) {
        this.sections = sections;
    }
}
