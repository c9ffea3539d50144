/*
 * Card-number text field. It strips spaces from the entered text before reporting it as the field
 * value. It runs a Luhn check only when at least one validation entry other than
 * validateCreditCard is present and all such entries are true.
 */
package com.cybemex.atomic.models.molecules

import com.cybemex.hss.myverizon.atomic.models.atoms.EditTextAtomModel
import com.cybemex.hss.myverizon.atomic.views.validation.ValidateCardField

import unnamed.CardEncryptor
import unnamed.AppConfig5

class CardEntryFieldModel: EditTextAtomModel(), ValidateCardField {

    override fun fieldValue(): Any? {
        if ( this.text != null ){
            // This modifies the stored text itself, not just the returned value: "4111 1111"
            // becomes "41111111". Null text is returned as an empty string.
            this.text = this.text?.replace(" ","")
        }
        return this.text?: ""
    }
    override fun isValidCard(): Boolean? {
        var valid = false
        // The validateCreditCard entry is skipped, and the loop stops at the first false or
        // missing entry. If the map is empty, or holds only that key, valid stays false and the
        // method returns null.
        for(key in isValidMap.keys){
            if(!"validateCreditCard".equals(key)) {
                valid = if(isValidMap[key] != null){
                    (isValidMap[key] as Boolean)
                } else {
                    false
                }
                if(!valid) break
            }
        }
        if(valid){
            // Returns null when text is null. Otherwise it runs the Luhn check on the text with
            // its spaces removed.
            return CardEncryptor(AppConfig5.getInstance().pieServerUrl,
                    AppConfig5.getInstance().merchantId).isLuhnValid((this.text?:return null)
                            .replace(" ",""))
        }
        return null
    }
}
