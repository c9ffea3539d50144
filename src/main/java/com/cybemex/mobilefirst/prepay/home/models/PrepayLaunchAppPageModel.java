/*
 * Page model for the launch screen that passes null to the PrepayPageModel constructor and adds
 * nothing else; only subclasses or same-package code can create it.
 */
package com.cybemex.mobilefirst.prepay.home.models;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;

public class PrepayLaunchAppPageModel extends PrepayPageModel {

    protected PrepayLaunchAppPageModel() {
        super(null);
    }
}
