/*
 * Declares nothing of its own; all state is inherited from BaseBean.
 */
package com.cybemex.hss.mvm.beans.dataUtilization;

import unnamed.BaseBean;

public class DataUtilizationBean extends BaseBean{

}
