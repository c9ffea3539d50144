package com.cybemex.mobilefirst.inStore.model.template;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.PageModel;
import com.cybemex.mobilefirst.inStore.views.fragments.PermissionModalTemplateFragment;

/**
 * A response that carries a PermissionModalTemplatePageModel and opens
 * PermissionModalTemplateFragment when handled.
 */
public class PermissionModalTemplateModel extends BaseResponse implements Parcelable {

    private PermissionModalTemplatePageModel pageModel;



    public static final Creator<PermissionModalTemplateModel> CREATOR = new Creator<PermissionModalTemplateModel>() {
        @Override
        public PermissionModalTemplateModel createFromParcel(Parcel in) {
            return new PermissionModalTemplateModel(in);
        }

        @Override
        public PermissionModalTemplateModel[] newArray(int size) {
            return new PermissionModalTemplateModel[size];
        }
    };

    /**
     * Instantiates a new PermissionModalTemplateModel.
     *
     * @param pageType the page type
     * @param category the category
     */
    public PermissionModalTemplateModel(String pageType, String category) {
        super(pageType, category);
    }

    /**
     * Instantiates a new PermissionModalTemplateModel.
     *
     * @param pageType        the page type
     * @param category        the category
     * @param systemErrorCode the system error code
     */
    public PermissionModalTemplateModel(String pageType, String category, String systemErrorCode) {
        super(pageType, category, systemErrorCode);
    }

    /**
     * Instantiates a new PermissionModalTemplateModel with the given page model and error.
     *
     * @param pageModel the page model
     * @param header    the business error
     */
    public PermissionModalTemplateModel(PageModel pageModel, BusinessError header) {
        super(pageModel, header);
    }

    /**
     * Instantiates a new PermissionModalTemplateModel with the given error.
     *
     * @param header the business error
     */
    public PermissionModalTemplateModel(BusinessError header) {
        super(header);
    }

    /**
     * Base fields come first, then the page model, matching writeToParcel. A null page model reads
     * back as null.
     */
    protected PermissionModalTemplateModel(Parcel in) {
        super(in);
        pageModel = in.readParcelable(PermissionModalTemplatePageModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(pageModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Always false, so this response opts out of being saved in cache.
     */
    @Override
    public boolean requiresToBeSaveInCache() {
        return false;
    }


    /**
     * Narrows the base return type to the permission page model. It is null until set or read from
     * a Parcel.
     */
    @Override
    public PermissionModalTemplatePageModel getPageModel() {
        return pageModel;
    }

    public void setPageModel(PermissionModalTemplatePageModel pageModel) {
        this.pageModel = pageModel;
    }

    /**
     * Handling this response puts a new PermissionModalTemplateFragment, built from this model,
     * into the back stack as a replacement.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(PermissionModalTemplateFragment.newInstance(this), this);

    }


}
