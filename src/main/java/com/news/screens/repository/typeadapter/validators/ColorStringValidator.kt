/*
 * Accepts null and rejects any non-String with IllegalArgumentException. Any other value is passed
 * to ColorParser.parse, and anything it throws propagates.
 */
package com.news.screens.repository.typeadapter.validators

import com.news.screens.util.color.ColorParser

class ColorStringValidator(private val colorParser: ColorParser) : FieldValidator {

    override fun validate(field: Any?) {
        if (field != null) {
            if (field !is String) {
                throw IllegalArgumentException("Wrong type for '@ColorString': '${field.javaClass}'")
            }

            colorParser.parse(field)
        }
    }
}
