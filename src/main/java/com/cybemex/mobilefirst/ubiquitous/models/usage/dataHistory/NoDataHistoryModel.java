/*
 * Carries the content of a no-data-history screen (an image name and URL, a message and two button
 * actions) on top of the page and error data held by BaseResponse. It is filled through its
 * setters after construction. It is compared field by field together with the base state, and it
 * turns itself into an event that adds a NoDataHistoryFragment built from this instance.
 */
package com.cybemex.mobilefirst.ubiquitous.models.usage.dataHistory;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.NoDataHistoryFragment;

/**
 * Model class with data required for No Data History page.
 */

public class NoDataHistoryModel extends BaseResponse {

    private String imageName;
    private String imageURL;
    private String message;
    private Action primaryButtonAction;
    private Action secondaryButtonAction;

    /**
     * Creates a new No Data History model instance.
     */
    public NoDataHistoryModel(PageModel pageModel, BusinessError businessError) {
        // Page model and business error go only to BaseResponse, and every screen field starts
        // null until its setter runs.
        super(pageModel, businessError);
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public Action getSecondaryButtonAction() {
        return secondaryButtonAction;
    }

    public void setSecondaryButtonAction(Action secondaryButtonAction) {
        this.secondaryButtonAction = secondaryButtonAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing runtime classes instead of using instanceof means a subclass instance never
        // equals a NoDataHistoryModel, which keeps equals symmetric.
        if (obj == null || getClass() != obj.getClass()) return false;

        NoDataHistoryModel that = (NoDataHistoryModel) obj;

        // Base-class equality is folded in first, then each of the five screen fields, so two
        // models with equal fields but different base data are unequal.
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(this.imageName, that.imageName)
                .append(this.imageURL, that.imageURL)
                .append(this.message, that.message)
                .append(this.primaryButtonAction, that.primaryButtonAction)
                .append(this.secondaryButtonAction, that.secondaryButtonAction)
                .isEquals();
    }

    @Override
    public int hashCode() {

        // Hashes the base hash and the same five fields that equals compares, so equal models give
        // equal hash codes.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(imageName)
                .append(imageURL)
                .append(message)
                .append(primaryButtonAction)
                .append(secondaryButtonAction).
                        toHashCode();
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The fragment receives this model itself and reads whatever the setters stored; the event
        // uses the add-fragment variant rather than a replace.
        return ResponseHandlingEvent.createEventToAddFragment(NoDataHistoryFragment.newInstance(this), this);
    }
}
