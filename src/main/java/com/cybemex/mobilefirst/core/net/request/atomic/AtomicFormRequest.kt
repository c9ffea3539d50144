/*
 * Builds a form request whose parameters Gson serializes under RequestParams.
 */
package com.cybemex.mobilefirst.core.net.request.atomic

import com.google.gson.annotations.SerializedName

open class AtomicFormRequest() {
   @SerializedName("RequestParams")
   var requestParams: HashMap<String, Any>? = null

  /**
   * Creates the map on the first call. A repeated name overwrites the earlier value.
   */
  fun addParams(name: String, value: String){
     if (requestParams == null){
      requestParams = hashMapOf()
     }
     requestParams!!.put(name, value)
  }
}
