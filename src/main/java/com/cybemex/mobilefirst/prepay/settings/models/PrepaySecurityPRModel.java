/*
 * Adds a list of module list entries to the common prepay module fields; this class declares no
 * parceling code of its own.
 */
package com.cybemex.mobilefirst.prepay.settings.models;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayModuleModel;

import java.util.List;

public class PrepaySecurityPRModel extends PrepayModuleModel {
    List<ModuleListModel> modelList;

    public List<ModuleListModel> getModelList() {
        return modelList;
    }

    public void setModelList(List<ModuleListModel> modelList) {
        this.modelList = modelList;
    }
}
