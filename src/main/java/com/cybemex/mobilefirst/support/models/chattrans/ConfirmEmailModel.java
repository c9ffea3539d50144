package com.cybemex.mobilefirst.support.models.chattrans;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;

import java.util.HashMap;

import unnamed.ConfirmEmailPresenter;
import unnamed.PageMetadata;

/**
 * Response model for the email confirmation page. Its callbacks report through presenter, so
 * presenter must be set before any callback fires.
 */
public class ConfirmEmailModel extends BaseNavigationModel {

    public static final Parcelable.Creator<ConfirmEmailModel> CREATOR =
            new Parcelable.Creator<ConfirmEmailModel>() {
                @Override
                public ConfirmEmailModel createFromParcel(Parcel source) {
                    return new ConfirmEmailModel(source);
                }

                @Override
                public ConfirmEmailModel[] newArray(int size) {
                    return new ConfirmEmailModel[size];
                }
            };

    public ConfirmEmailPresenter presenter;
    public HashMap<String, PageMetadata> fieldValues;
    public String content;
    private String email;

    protected ConfirmEmailModel() {
        super(null);
    }

    @SuppressWarnings("unchecked")
    protected ConfirmEmailModel(Parcel in) {
        super(in);
        content = in.readString();
        email = in.readString();
        fieldValues = (HashMap<String, PageMetadata>) in.readSerializable();
    }

    /**
     * Returns the callback that publishes the response once the action succeeds.
     *
     * @param <R> response message for the action.
     * @return the success callback of the action
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        // A null response is dropped and the spinner stays up. Otherwise the spinner is hidden and
        // the response is tagged with the current action before it is published.
        return new Callback<R>() {
            @Override
            public void notify(final R bean) {
                if (bean == null)
                    return;
                presenter.hideProgressSpinner();
                bean.setExtraInfo(mAction);
                presenter.publishResponseEvent(bean);
            }
        };
    }

    /**
     * Gets called when an exception occured while trying to obtain a response from the
     * server
     *
     * @param <E> generic type.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(final E bean) {
                // Exceptions are handed to the presenter unchanged.
                presenter.processException(bean);
            }
        };
    }

    /**
     * Get the callback that gets fired when a error occurs while trying to obtain the response from the
     * server.
     *
     * @param <R> response.
     */
    public <R extends BaseResponse> Callback<R> getOnPageErrorCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R bean) {

            }
        };
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is superclass state, then content, email and fieldValues; a reader must
        // consume them in exactly this order.
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeString(email);
        dest.writeSerializable(fieldValues);
    }

    /**
     * Set by EnterEmailModel's success callback to the address the user submitted.
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
