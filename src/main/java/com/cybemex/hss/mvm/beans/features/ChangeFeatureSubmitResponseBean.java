/*
 * Adds no fields or methods to PageNode; only its type distinguishes it.
 */
package com.cybemex.hss.mvm.beans.features;

import unnamed.PageNode;

public class ChangeFeatureSubmitResponseBean extends PageNode {
}
