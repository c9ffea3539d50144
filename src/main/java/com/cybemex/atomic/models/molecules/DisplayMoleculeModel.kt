/*
 * Open subclass of MessageListModel that adds no members and only declares a no-argument
 * constructor.
 */
package com.cybemex.atomic.models.molecules

import com.cybemex.mobilefirst.mfsupport.models.MessageListModel

open class DisplayMoleculeModel : MessageListModel{
    constructor()
}
