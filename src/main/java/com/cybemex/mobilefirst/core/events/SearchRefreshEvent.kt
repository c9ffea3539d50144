/*
 * Event object carrying an optional SearchFieldModel, null when none is given.
 */
package com.cybemex.mobilefirst.core.events

import com.cybemex.mobilefirst.core.models.SearchFieldModel

class SearchRefreshEvent constructor(var searchFieldModel: SearchFieldModel? = null) {
}
