package com.cybemex.mobilefirst.commons.views.activities;

import android.os.Bundle;

import com.cybemex.mobilefirst.billnpayment.presenters.CurrentBillPresenter;

/**
 * Base activity with the navigation drawer, which also offers the current bill presenter to the
 * drawer's bill shortcuts. Injected by NavigationActivityMembersInjector.
 */
public abstract class NavigationActivity extends BaseActivity {

    /** Injected; public and non-final so the generated injector can set it. */
    public CurrentBillPresenter currentBillPresenter;

    @Override
    protected void extendComponents(Bundle savedInstanceState) {
        super.extendComponents(savedInstanceState);
        setupWizardLayout();
    }
}
