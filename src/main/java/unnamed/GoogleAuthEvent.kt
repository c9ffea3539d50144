/*
 * Event object carrying an optional GoogleOAuthPageModel, null when built without an argument.
 */
package unnamed

import com.cybemex.mobilefirst.addons.models.GoogleOAuthPageModel

class GoogleAuthEvent (var authModel: GoogleOAuthPageModel?=null)
