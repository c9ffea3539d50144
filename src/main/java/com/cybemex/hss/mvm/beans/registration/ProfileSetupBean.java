/*
 * Adds no members to PageNode, so all of its state and behaviour is inherited.
 */
package com.cybemex.hss.mvm.beans.registration;

import unnamed.PageNode;

public class ProfileSetupBean extends PageNode {

}
