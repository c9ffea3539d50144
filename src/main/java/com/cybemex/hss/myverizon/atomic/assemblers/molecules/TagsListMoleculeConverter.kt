/*
 * Converts a TagsListMolecule into a TagsListMoleculeModel by running each tag through
 * TagMoleculeConverter, so every tag in a list gets the same handling as a single tag.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.molecules.TagMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TagsListMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.TagsListMolecule

class TagsListMoleculeConverter : BaseAtomicConverter<TagsListMolecule, TagsListMoleculeModel>() {

    override fun getModel(): TagsListMoleculeModel {
        return TagsListMoleculeModel()
    }

    override fun convert(transferObject: TagsListMolecule?): TagsListMoleculeModel {
        val tagsListMoleculeModelConverter = super.convert(transferObject)

        transferObject?.let {
            val tagList: MutableList<TagMoleculeModel> = mutableListOf()
            // A null tags list yields an empty list, and null entries are skipped: tags [a, null,
            // b] give two models, a then b.
            transferObject.tags?.forEach { tagMolecule ->
                tagMolecule?.let { tagList.add(TagMoleculeConverter().convert(it)) }
            }

            tagsListMoleculeModelConverter.tags = tagList
        }

        return tagsListMoleculeModelConverter
    }
}
