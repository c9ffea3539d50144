package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.beans.account.VerizonSelectPreferencesBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.BaseFragment2;
import unnamed.ClickHandler;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.ResponseListener;
import unnamed.ScreenPresenter;
import unnamed.VerizonSelectPreferencesClickHandler;
import unnamed.VerizonSelectPreferencesPresenter;
import unnamed.VerizonSelectPreferencesTask;
import unnamed.VerizonSelectPreferencesUpdateListener;
import unnamed.VerizonSelectPreferencesUpdateTask;

/**
 * Shows the preferences screen. The first show fetches the bean with a task and renders when it
 * arrives; later shows reuse the cached bean and render at once.
 */
public class VerizonSelectPreferencesFragment extends BaseFragment2
    implements ResponseListener {
	
	private VerizonSelectPreferencesBean preferencesBean = null;
    private boolean rendered = false;
	private ScreenPresenter presenter;
	private DataWrapper dataWrapper;

    @Override
    protected boolean isHeaderVisible() {
        return super.isHeaderVisible();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verizon_select_preferences;
    }

    @Override
    protected void initViews(View view) {
        this.dataWrapper = (DataWrapper) getDataObject();
        if (getCachedBean() == null) {
        	  // The task reports to this fragment. The presenter is assigned right after the task
        	  // starts, and onJsonSuccess dereferences it, so it must exist before any response is
        	  // handled.
        	  new VerizonSelectPreferencesTask(this, getActivity(), this.dataWrapper.jsonString, this).execute();
            presenter = new VerizonSelectPreferencesPresenter(this);
        } else {
            // The presenter is reused if it survived; only the cached path passes the data wrapper
            // to it.
            if (presenter == null) {
                presenter = new VerizonSelectPreferencesPresenter(this);
            }
            presenter.setBean(getCachedBean());
            presenter.setData(this.dataWrapper);
            presenter.render(view);
        }
    }


    @Override
    public void onResponse(Object response, Map responseHeader) {
        super.onResponse(response, responseHeader);
        Logger.d(TAG, "OnResponse:" + response);
    }

    @Override
    public void onJsonSuccess(Object response) {
        // Responses of any other type are dropped before super or the cache sees them.
        if (!(response instanceof VerizonSelectPreferencesBean)) {
            return;
        }
        super.onJsonSuccess(response);
        setCachedBean((VerizonSelectPreferencesBean) response);
        presenter.setBean((VerizonSelectPreferencesBean) response);
        setScreenHeading(((VerizonSelectPreferencesBean) response).getPageInfo().getScreenHeading());
        // rendered is only ever false in this class, so every successful response renders.
        if (!rendered) {
            presenter.render(getView());
        }
    }

    @Override
    public void onJsonError(Object response) {
    }

    @Override
    public void onException(Exception exception) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        super.onErrorResponse(volleyError);
        Logger.d(TAG, "onError in PaymentFragment:" + volleyError.getMessage());
    }

    @Override
    protected boolean isFooterVisible() {
        return false;
    }

    @Override
    public void onReceiveDataObject(DataWrapper wrapper) {
        super.onReceiveDataObject(wrapper);
        Logger.d(TAG, "onReceiveDataObject : " + wrapper.jsonString);
         // Updates run through a separate task whose result goes to the update listener, not to
         // onJsonSuccess.
         new VerizonSelectPreferencesUpdateTask(this, getActivity(), wrapper.jsonString, new VerizonSelectPreferencesUpdateListener(this)).execute();
    }

    ClickHandler clickHandler = new VerizonSelectPreferencesClickHandler(this);

}
