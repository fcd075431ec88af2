package com.news.screens.repository.typeadapter.annotations

/**
 * Marks a String field that must hold a colour; the verifiers look up the validator registered
 * under this class (ColorStringValidator).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class ColorString
