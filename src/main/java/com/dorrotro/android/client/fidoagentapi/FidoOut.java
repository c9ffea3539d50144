/*
 * One agent reply handed to onResponse: the JSON response text, or an exception for process to
 * rethrow.
 */
package com.dorrotro.android.client.fidoagentapi;

import com.google.gson.annotations.Expose;

public class FidoOut {

  @Expose public String           fidoResponse;
  @Expose public String           responseParams;
  @Expose public String           discoveryData;
  @Expose public AppSDKException  fidoException;

}
