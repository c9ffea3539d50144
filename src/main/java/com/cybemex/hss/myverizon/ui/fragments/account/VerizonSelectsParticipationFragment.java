/*
 * Shows a participation status screen from a bean already carried in the data wrapper, with no
 * network call on layout. Each layout builds a fresh presenter. Only when the wrapper holds an
 * info bean does it set the header from the response's screen message map and render; otherwise
 * the view is left as inflated. reloadData passes a new JSON string to an update task, whose
 * result goes to a separate listener object.
 */
package com.cybemex.hss.myverizon.ui.fragments.account;

import android.view.View;

import com.cybemex.hss.mvm.beans.account.VerizonSelectPreferencesBean;
import com.cybemex.hss.myverizon.R;

import java.util.Map;

import unnamed.PageResult;
import unnamed.BaseFragment2;
import unnamed.DialogClickHandler;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.PagePresenter;
import unnamed.VerizonSelectsParticipationClickHandler;
import unnamed.VerizonSelectsParticipationPresenter;
import unnamed.VerizonSelectsParticipationUpdateListener;
import unnamed.VerizonSelectsParticipationUpdateTask;

public class VerizonSelectsParticipationFragment extends BaseFragment2 {

    /**
     * Public field, created when the fragment is constructed and bound to this fragment.
     */
    public DialogClickHandler clickHandler = new VerizonSelectsParticipationClickHandler(this);
    private PagePresenter presenter;

    protected boolean isHeaderVisible() {
        return false;
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_verizon_select_participation_status;
    }

    @Override
    protected void onPhoneLayout(View view) {
        this.presenter = new VerizonSelectsParticipationPresenter(this);
        final DataWrapper dataWrapper = (DataWrapper) getDataWrapper();
        Logger.d(TAG, "OnResponse : " + dataWrapper.jsonString);
        if (dataWrapper.infoBeanObj != null) {
            Logger.d(TAG, "if(dataWrapper.infoBeanObj != null) : " + dataWrapper.infoBeanObj);
            // The info bean must be a preferences bean; any other type throws ClassCastException.
            VerizonSelectPreferencesBean preferencesBean = (VerizonSelectPreferencesBean) dataWrapper.infoBeanObj;
            Map msgObj = dataWrapper.responseInfo.getDataMap();
            // The title is read from the "registration" key inside the "scrnMsgMap" map. A missing
            // map throws NullPointerException, while a missing key leaves the title null.
            setAppHeaderName((String) ((Map) msgObj.get("scrnMsgMap")).get("registration"));
            this.presenter.setData(preferencesBean);
            presenter.render(view);
        }
    }

    @Override
    public void reloadData(PageResult pageResult) {
        DataWrapper wrapper = (DataWrapper) pageResult;
        super.reloadData(wrapper);
        Logger.d(TAG, "onReceiveDataObject : " + wrapper.jsonString);
         new VerizonSelectsParticipationUpdateTask(this, getActivity(), wrapper.jsonString, new VerizonSelectsParticipationUpdateListener(this)).execute();
    }

    /**
     * Only logs the wrapper's JSON string; nothing is stored or rendered.
     */
    public void onReceiveDataObjectUpdate(DataWrapper wrapper) {
        Logger.d(TAG, "onReceiveDataObject :2333-- " + wrapper.jsonString);

    }
}
