/*
 * A PageNode subtype that adds no fields or methods of its own.
 */
package com.cybemex.hss.mvm.beans;

import unnamed.PageNode;

public class ThanksgivingPromoBean extends PageNode {

}
