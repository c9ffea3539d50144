/*
 * A SafeguardsBean subtype that declares no fields or methods.
 */
package com.cybemex.hss.mvm.beans.account;

public class ServiceBlockBean extends SafeguardsBean
{
}
