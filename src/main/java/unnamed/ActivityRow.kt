/*
 * An immutable display row made from one RowValue2, holding its title, description, sub-text and
 * link.
 */
package unnamed

import com.cybemex.mobilefirst.smartfamily.net.tos.ActivityOpenPageAction

class ActivityRow(val title: String?, val description: String?, val subText: String?, val link: ActivityOpenPageAction?)
