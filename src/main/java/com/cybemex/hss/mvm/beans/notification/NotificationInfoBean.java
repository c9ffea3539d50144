/*
 * Adds no fields to PageNode; only its type sets it apart.
 */
package com.cybemex.hss.mvm.beans.notification;

import unnamed.PageNode;

public class NotificationInfoBean extends PageNode{

    public NotificationInfoBean(){

    }
}
