/*
 * BaseResponse that also carries a required, non-null confirmation dialog set when it is
 * constructed.
 */
package com.cybemex.mobilefirst.setup.models

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.setup.models.preference.PreferenceDataDialog

class MFPopUpModel(pageType: String, header: String, presentationStyle: String, val confirmOperation: PreferenceDataDialog) : BaseResponse(pageType, header, presentationStyle) {

}
