/*
 * Builds a page model by handing an existing setup page model to the parent constructor, adding
 * nothing.
 */
package com.cybemex.mobilefirst.billnpayment.models.videoBill

import com.cybemex.mobilefirst.setup.models.SetupPageModel

class VideoBillPageModel(setupPageModel: SetupPageModel) :
    SetupPageModel(setupPageModel)
