/*
 * Adds nothing to SafeguardsBean and behaves exactly as its parent.
 */
package com.cybemex.hss.mvm.beans.account;

public class RecommendedForYouBean extends SafeguardsBean {

}
