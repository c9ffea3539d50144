/*
 * Drives an enter-email support page: it checks an address the user typed, sends it as a request
 * parameter, and routes the reply. submitEmail validates the address and the chat state, may set a
 * base URL taken from SessionStore2, then calls sendAction, which turns PageMetadata into an
 * open-page or back action. The success callback hands the email to a ConfirmEmailModel reply and
 * publishes it. Any other reply goes to saveEmailPage, which caches page data and sends the
 * primary button's action again. sendAction and the callbacks use presenter, which
 * buildResponseHandlingEven attaches.
 */
package com.cybemex.mobilefirst.support.models.chattrans;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.util.Patterns;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import unnamed.AnalyticsEvent3;
import unnamed.BillPresenter;
import unnamed.FragmentFactory;
import unnamed.JsonHelper;
import unnamed.PageMetadata;
import unnamed.SessionStore2;

public class EnterEmailModel extends BaseNavigationModel {

    public static final Parcelable.Creator<EnterEmailModel> CREATOR =
            new Parcelable.Creator<EnterEmailModel>() {
                @Override
                public EnterEmailModel createFromParcel(Parcel source) {
                    return new EnterEmailModel(source);
                }

                @Override
                public EnterEmailModel[] newArray(int size) {
                    return new EnterEmailModel[size];
                }
            };
    /**
     * Name of the request parameter that carries the typed address in submitEmail.
     */
    private final String emailKey = "emailAddress";
    public BillPresenter presenter;
    private String content;
    private HashMap<String, PageMetadata> fieldValues;
    /**
     * Page data keyed by page type. It is not written to the parcel and is rebuilt empty on
     * recreation.
     */
    private HashMap<String, AnalyticsEvent3> pageMap;
    /**
     * Not written to the parcel, so a recreated model has a null email until setEmail or
     * submitEmail sets it.
     */
    private String email;

    /**
     * Reads content and then fieldValues after the base state, in the same order writeToParcel
     * writes them.
     */
    protected EnterEmailModel(Parcel source) {
        super(source);
        content = source.readString();
        fieldValues = (HashMap<String, PageMetadata>) source.readSerializable();
        pageMap = new HashMap<>();
    }

    /**
     * The write order here must match the reading constructor, or fields come back swapped or
     * corrupt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(content);
        dest.writeSerializable(fieldValues);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Runs the dependency graph's injection on this model before presenter is attached below.
        MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).inject(this);
        Bundle bundle = new Bundle();
        bundle.putString("key HEADER", getHeader());
        bundle.putString("key Content", content);
        // Copies each fieldValues entry into the bundle under its own key, next to the header and
        // content keys. fieldValues must be non-null here.
        for (String key : fieldValues.keySet()) {
            bundle.putSerializable(key, fieldValues.get(key));
        }
        // Links presenter to this model and also stores it as basePresenter, so base-class code
        // uses the same presenter.
        presenter.attach(this);
        this.basePresenter = presenter;
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(FragmentFactory.createFragment(bundle, presenter), this);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void sendAction(final PageMetadata pageMetadata, final Map<String, String> params) {
        Action action = null;
        if (pageMetadata != null) {
            // A null actionType is mapped to "" because switching on a null String throws
            // NullPointerException. Any type other than "openPage" or "back", or null metadata,
            // leaves action null.
            switch (pageMetadata.actionType != null ? pageMetadata.actionType : "") {
                case "openPage":
                    action = new OpenPageAction(pageMetadata.title, pageMetadata.pageType, pageMetadata.appContext, pageMetadata.presentationStyle);
                    break;
                case "back":
                    action = new ReturnPreviousPageAction(pageMetadata.title, pageMetadata.pageType, pageMetadata.appContext, pageMetadata.presentationStyle);
                    break;
            }
        }
        // A null params map means a plain request, as in saveEmailPage. A non-null map, such as
        // the emailAddress entry from submitEmail, is sent with the action.
        if (params == null)
            performAction(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback(), presenter.getRequestParams());
        else
            performActionWithParams(action, params, getOnActionSuccessCallback(), getOnActionExceptionCallback(), getOnPageErrorCallback(), presenter.getRequestParams());
    }


    /**
     * Return the success callback for the enter email action
     *
     * @param <R> response message for the action.
     * @return the success callback of the enter email action
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(final R bean) {
                if (bean == null)
                    return;

                // Only a ConfirmEmailModel reply receives the stored email before the spinner is
                // hidden, it is tagged with mAction and published. Other non-null replies go to
                // saveEmailPage.
                if (bean instanceof ConfirmEmailModel) {
                    ((ConfirmEmailModel) bean).setEmail(email);
                    presenter.hideProgressSpinner();
                    bean.setExtraInfo(mAction);
                    presenter.publishResponseEvent(bean);
                } else {
                    saveEmailPage(bean);
                }
            }
        };
    }

    private void saveEmailPage(BaseResponse bean) {
        // The "PrimaryButton" entry supplies both the cache key and the pageMap lookup, so it must
        // exist in fieldValues. Nothing is cached or sent unless pageMap holds that page type.
        // When it does, the email is added as "Email" extra info, the entry is saved as JSON under
        // that key, and the button's action is sent again with no params.
        PageMetadata pageMetadata = fieldValues.get("PrimaryButton");
        CacheRepository cacheRepository = MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).providesCacheRepository();
        Key key = new Key(pageMetadata.pageType);
        if (pageMap.containsKey(pageMetadata.pageType)) {
            AnalyticsEvent3 pageMeta = pageMap.get(pageMetadata.pageType);
            pageMeta.putExtraInfo("Email", email);
            pageMeta.pageType = pageMetadata.pageType;
            cacheRepository.save(key, JsonHelper.serializeObject(pageMeta));
            sendAction(pageMetadata, null);
        }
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

    public void submitEmail(final PageMetadata pageMetadata, final Editable editable) {
        if (editable != null) {
            Pattern pattern = Patterns.EMAIL_ADDRESS;
            if (pattern.matcher(editable).matches()) {
                if (!SupportUtils.isChatEnded()) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put(emailKey, editable.toString());
                    setEmail(editable.toString());
                    // When SessionStore2 holds a value, it becomes the base URL for this send. One
                    // trailing slash is removed, so "host/path/" becomes "host/path".
                    if (SessionStore2.getInstance().getLastError() != null) {
                        String actionUrl = SessionStore2.getInstance().getLastError();
                        try {
                            // strip a trailing slash before using it as the base URL
                            if (actionUrl.endsWith("/")) {
                                actionUrl = actionUrl.substring(0, actionUrl.lastIndexOf("/"));
                            }
                        } catch (final NullPointerException excep) {

                        }
                        setBaseUrl(actionUrl);
                    }
                    sendAction(pageMetadata, params);
                    // Clears the base URL right after the send, so the value taken from
                    // SessionStore2 is not left on the model for later actions.
                    setBaseUrl(null);
                }
            }
        }
    }

}
