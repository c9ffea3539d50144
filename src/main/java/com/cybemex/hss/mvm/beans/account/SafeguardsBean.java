package com.cybemex.hss.mvm.beans.account;

import unnamed.PageNode;

/**
 * Base for RecommendedForYouBean and SafeguardsReviewBean.
 */
public class SafeguardsBean extends PageNode {

}
