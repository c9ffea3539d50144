/*
 * Holds the app's shared string constants, grouped into nested objects: the detection model file
 * name and its folder, screen categories and subcategories, bundle keys, orientations, and watch
 * options. All values are plain strings, so any code comparing against them must match the exact
 * case, for example "TryOn" versus "watch".
 */
package com.cybemex.ar.athome.utils

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this object.
 */
@Keep
object ARConstants {
    const val TF_LITE_MODEL_NAME = "object_detection.tflite"
    const val TF_LITE_MODEL_CONTEXT_PATH = "/tf"

    object ScreenType {
        object Category {
            const val WATCH = "watch"
            const val HEADSET = "headset"
            const val SMARTPHONE = "smartphone"
        }

        object SubCategory {
            const val TRY_ON = "TryOn"
            const val VIEW = "View"
        }
    }

    object Bundle {
        const val CATEGORY = "category"
        const val SUB_CATEGORY = "subCategory"
        const val Page = "Page"
        const val RESPONSE_STRING = "response_string"
        const val ATOMIC_PAGE_MODEL = "atomic_page_model"
        const val JSON_FROM_WEB_VIEW = "jsonFromWebView"
    }

    object Orientation {
        const val Landscape = "landscape"
        const val Portrait = "portrait"
    }

    object Watch {

        const val APPLE_WATCH_BODY = "https://cdn.example/pie/appleWatch_Series_5_nike_SpaceGray_BODY.glb"

        object CaseSize {
            const val FORTY_MM = "40mm"
            const val FORTY_FOUR_MM = "44mm"
        }

        /**
         * These tab keys are upper case, unlike the lower-case category and orientation values
         * above.
         */
        object TabType {
            const val COLOR = "COLOR"
            const val BAND = "BAND"
            const val CASE_SIZE = "CASE_SIZE"
        }
    }
}
