package com.cybemex.mobilefirst.commons.views.activities;

import unnamed.MobileFirstComponent;

/**
 * The main navigation screen base. It adds no members of its own: its injector delegates to the
 * navigation activity's.
 */
public abstract class MainActivity extends NavigationActivity {

    @Override
    public void injectActivity(MobileFirstComponent component) {
        component.inject(this);
    }
}
