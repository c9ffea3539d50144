/*
 * Row model from AddOnsRowModel that adds an optional action for its button.
 */
package com.cybemex.mobilefirst.addons.models

import com.cybemex.mobilefirst.core.models.Action

class AddOnRowButtonModel:AddOnsRowModel() {

    var buttonAction:Action? = null

}
