/*
 * Top-level saved request state: key, payload, status strings and two Long timestamps, all
 * non-null.
 */
package com.vz.vzcarrierinterface.model.request

class SaveAuthRequestStateRequest(var key:SaveAuthRequestStateKey,var createTime:Long,var requestState:String,var requestError:String,var requestSource:
String,var updateTime:Long,var browserType:String,var browserFname:String,var payload:SaveAuthRequestStatePayload)
