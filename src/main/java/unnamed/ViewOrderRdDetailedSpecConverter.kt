/*
 * Converts a managed page response into a ViewOrderRdDetailedSpecModel that holds a title and a
 * list of spec sections. Each section becomes a section model built from its rows, and each row
 * contributes only its title and detailed text. The section list is then wrapped in a page model
 * with the page title, and that page model in the outer model with the page type, heading and
 * presentation style.
 */
package unnamed

import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.Converter
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailedSpecModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailedSpecPageModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailedSpecSectionModel
import com.cybemex.mobilefirst.setup.models.vieworders.ViewOrderRdDetailedSpecSectionRowModel

class ViewOrderRdDetailedSpecConverter : Converter {
    override fun <R : BaseResponse?> convert(jsonResponse: String?): R {
        val response = JsonSerializationHelper.deserializeObject(ManagePageResponse::class.java, jsonResponse)
        val sectionModels = ArrayList<ViewOrderRdDetailedSpecSectionModel>()
        response.page?.sections?.let { sections ->
            if (sections.size > 0) {
                sections.forEach { section ->
                    var sectionRows = ArrayList<ViewOrderRdDetailedSpecSectionRowModel>()
                    section.rows?.let { rows ->
                        if (rows.size > 0) {
                            rows.forEach { row ->

                                var sectionModel = ViewOrderRdDetailedSpecSectionRowModel(row.title, row.detailedText)

                                sectionRows.add(sectionModel)

                            }
                        }
                    }
                    // A section with null or zero rows is still added with an empty row list. For
                    // example, three sections in the response always give three section models.
                    sectionModels.add(ViewOrderRdDetailedSpecSectionModel(sectionRows))
                }
            }
        }

        // response itself is used without a safe call, while every field under page tolerates
        // null.
        val pageModel = ViewOrderRdDetailedSpecPageModel(response.page?.title,sectionModels)
        return ViewOrderRdDetailedSpecModel(response.page?.pageType, response.page?.screenHeading, response.page?.presentationStyle, pageModel) as R
    }
}
