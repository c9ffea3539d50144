/*
 * Holds one token entry from the JSON: auth token, token id, user name and mdn, each with a getter
 * and setter. SystemParams carries a list of these under "UserAuthenticateTokenHash".
 */
package com.cybemex.mobilefirst.core.net.tos;

import com.google.gson.annotations.SerializedName;

public class UserAuthenticateTokenHash {

  /**
   * Each key matches its field name exactly, so Gson needs the annotation values only if a field
   * is renamed.
   */
  @SerializedName("authToken")
  private String authToken;
  @SerializedName("tokenId")
  private String tokenId;
  @SerializedName("userName")
  private String userName;
  @SerializedName("mdn")
  private String mdn;


  public String getMdn() {
    return mdn;
  }

  public void setMdn(String mdn){
    this.mdn = mdn;
  }

  public String getTokenId() {
    return tokenId;
  }

  public void setTokenId(String tokenId) {
    this.tokenId = tokenId;
  }

  public String getAuthToken() {
    return authToken;
  }

  public void setAuthToken(String authToken) {
    this.authToken = authToken;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }



}
