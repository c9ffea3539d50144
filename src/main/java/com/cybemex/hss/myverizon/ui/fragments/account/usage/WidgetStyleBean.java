/*
 * Empty bean type that WidgetStyleJSONParser creates and WidgetStyleFragment recognizes with
 * instanceof.
 */
package com.cybemex.hss.myverizon.ui.fragments.account.usage;

import unnamed.BaseBean;

public class WidgetStyleBean extends BaseBean {

}
