package com.news.screens.repository.typeadapter.validators

/**
 * Checks one annotated field of a parsed object; the generated verifiers call it with the field's
 * value and a failure is thrown.
 */
interface FieldValidator {
    fun validate(field: Any?)
}
