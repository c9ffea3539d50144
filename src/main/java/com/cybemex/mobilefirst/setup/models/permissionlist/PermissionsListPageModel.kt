/*
 * Page model for the permissions list that copies page type, header and presentation style from an
 * existing page and adds a heading and a list.
 */
package com.cybemex.mobilefirst.setup.models.permissionlist

import com.cybemex.mobilefirst.setup.models.SetupPageModel
import unnamed.SerializableMarker

class PermissionsListPageModel(pageModel: SetupPageModel) : SetupPageModel(pageModel.getPageType(), pageModel.getPageHeader(), pageModel.getPresentationStyle()) {

    var heading: String? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var permissionList: List<SerializableMarker>
}
