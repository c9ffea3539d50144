package com.cybemex.ar.athome.responses

import unnamed.BaseResponse4

/**
 * The page envelope of the AR screens: ResponseInfo and PageMap come from [BaseResponse4];
 * subclasses add their own "Page".
 */
open class SetupResponse : BaseResponse4()
