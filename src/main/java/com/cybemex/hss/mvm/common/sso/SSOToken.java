/*
 * Routes handler messages to a stored SSOTokenListener. A message with what 0 delivers the stored
 * token string, and what 1 delivers the SSOTokenResult carried in the message's obj. Any other
 * code returns false, so the handler treats it as unhandled. tokenCallback must be set before
 * either message arrives, or the call throws NullPointerException. The nested enums list the token
 * events and states.
 */
package com.cybemex.hss.mvm.common.sso;

import android.os.Handler;
import android.os.Message;

import unnamed.SSOTokenListener;
import unnamed.SSOTokenResult;

public class SSOToken
  implements Handler.Callback
{
  private static SSOToken instance = null;
  private String token;
  private SSOTokenListener tokenCallback;
  
  public boolean handleMessage(Message paramMessage)
  {
    boolean bool;
    switch (paramMessage.what)
    {
    case 0:
      this.tokenCallback.onTokenReceived(this.token);
      bool = true;
      break;
    case 1:
      this.tokenCallback.onTokenResult((SSOTokenResult)paramMessage.obj);
      bool = true;
      break;
    default:
      bool = false;
      break;
    }
    return bool;
  }
  
  public static enum SSOTokenEvent
  {
    SSO_EVT_START,
    SSO_EVT_TOKEN_SUCC,  SSO_EVT_TOKEN_FAIL,  SSO_EVT_TIMER_C_EXP,  SSO_EVT_TIMER_B_EXP,  SSO_EVT_NOTIFICATION_RCVD,  SSO_EVT_ON_PAUSE_CALLED,  SSO_EVT_ON_RESUME_CALLED,  SSO_EVT_EXIT,  SSO_EVT_DELETE_TOKEN;
    
    private SSOTokenEvent() {}
  }
  
  public static enum SSOTokenState
  {
    SSO_STATE_IDLE,  SSO_STATE_REG,  SSO_STATE_QUERY;
    
    private SSOTokenState() {}
  }
}
