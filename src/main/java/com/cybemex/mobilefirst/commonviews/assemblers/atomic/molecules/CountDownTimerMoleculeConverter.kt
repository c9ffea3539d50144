/*
 * Turns a countdown timer transfer object into its view model: the base converter builds the
 * model, then the prefix text, font name, total countdown and interval are copied across and the
 * action goes through ActionConverter.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.CountDownTimerModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.CountDownTimerMolecule

open class CountDownTimerMoleculeConverter : BaseAtomicConverter<CountDownTimerMolecule, CountDownTimerModel>() {
    override fun getModel(): CountDownTimerModel = CountDownTimerModel()

    override fun convert(transferObject: CountDownTimerMolecule?): CountDownTimerModel {
        val model = super.convert(transferObject)
        // With a null transfer object the model comes back exactly as the base converter left it.
        transferObject?.let {
            model.prefixText = it.prefixText
            model.action = ActionConverter().convertNullableAction(it.action)
            model.countDownFontName = it.countDownFontName
            model.totalCountDown = it.totalCountDown
            model.interval = it.interval
        }
        return model
    }
}
