/*
 * Hosts a home page whose rendering and lifecycle handling are handed to a HomePageController,
 * which onPhoneLayout creates. reloadData takes the DataWrapper it receives, gives its
 * pageResponse to the controller and renders into the view stored at layout time. Permission
 * results, activity results, pause, resume, destroy and back presses are passed on to the
 * controller. showCancelPopUp opens a one-button dialog whose clicks go to a HomeDialogCallback.
 */
package com.cybemex.hss.myverizon.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cybemex.hss.mvm.beans.DialogInfoBean;
import com.cybemex.hss.mvm.beans.StaticKeyBean;
import com.cybemex.hss.myverizon.R;

import unnamed.PageResult;
import unnamed.DataWrapper;
import unnamed.Logger;
import unnamed.DialogClickHandler;
import unnamed.ActionDialogFragment;
import unnamed.BaseFragment2;
import unnamed.HomeDialogCallback;
import unnamed.PageDelegate;
import unnamed.HomePageController;

public class HomeFragment extends BaseFragment2  {

    private static final String TAG = HomeFragment.class.getSimpleName();

    private PageDelegate pageController;

    /**
     * A single handler built with this fragment is shared by every cancel dialog that
     * showCancelPopUp opens.
     */
    DialogClickHandler clickHandler = new HomeDialogCallback(this);
    private View mView;

    @Override
    public void onCreate(final Bundle savedInstance) {
        super.onCreate(savedInstance);

    }

    /**
     * The dialog title comes from poppagedata.messageBean and the button text from the "okCaps"
     * static key. The dialog is shown through the parent fragment's child manager, so this needs a
     * parent fragment.
     */
    public void showCancelPopUp(DataWrapper poppagedata) {
        ActionDialogFragment confirmDialog = new ActionDialogFragment();
        confirmDialog.setListener(clickHandler);
        DialogInfoBean dialogInfoBean = new DialogInfoBean();
        dialogInfoBean.setButtonText(StaticKeyBean.
                getInstance().getValue("okCaps"));
        dialogInfoBean.setDialogTitle(poppagedata.messageBean.getMessage());
        confirmDialog.setDialogInfo(dialogInfoBean);
        confirmDialog.show(getParentFragment().getChildFragmentManager(), "cancelPopUpManagePlan");
    }


    @Override
    protected int getLayoutView() {
        // activity_home is the native app's home screen; the hybrid app's home page has its own
        return R.layout.fragment_legacy_home;
    }

    protected void onInitState(Bundle pSavedInstanceState) {

    }

    protected void onViewBound(View pRootView) {

    }

    @Override
    protected void onPhoneLayout(View v) {
        // The root view is kept so that reloadData can render into it later.
        this.mView = v;
        // Every forwarding method depends on this controller, so calls that arrive before this
        // layout step find it unset.
        pageController = new HomePageController(this);
    }

    protected boolean isAuthRequired() {
        return false;    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Logger.d(TAG, "OnHomeFragment >>>>>>>>>>>> onRequestPermissionsResult>>>>>>");
        // Unlike the lifecycle forwarders, this call has no null check, so it relies on
        // onPhoneLayout having run first.
        pageController.onRequestPermissionsResult(requestCode, permissions,grantResults);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pageController.onActivityResult(requestCode, resultCode, data);
    }


    public void clearPageState() {
        // The cast reaches the concrete controller's clearPageState. When there is no controller
        // yet, nothing happens.
        if (this.pageController != null)
            ((HomePageController) this.pageController).clearPageState();
    }

    public void refreshPage() {
        if (this.pageController != null)
            ((HomePageController) this.pageController).refreshPage();
    }

    @Override
    public void reloadData(PageResult data) {
        // Any PageResult that is not a DataWrapper fails this cast with a ClassCastException.
        DataWrapper dw = (DataWrapper) data;
        Logger.d(TAG, "DataWrapper::" + dw);
        if (pageController != null) {
            // The response is set before rendering, so renderView draws the new data.
            pageController.setPageResponse(dw.pageResponse);
            pageController.renderView(mView);
        }
    }





    // lifecycle

    @Override
    public void onDestroy()
    {
        // The base class handles its teardown first, then the controller is destroyed if it was
        // ever created.
        super.onDestroy();

        if (this.pageController != null)
            this.pageController.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (this.pageController != null)
            this.pageController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (this.pageController != null)
            this.pageController.onResume();
    }

    @Override
    public void onBackPressed()
    {
        Logger.d(TAG, "On back pressed >>>>>>>>>>>>>>>>>>>>>>>>");
        if (this.pageController != null)
            this.pageController.onBackPressed();
    }
}
