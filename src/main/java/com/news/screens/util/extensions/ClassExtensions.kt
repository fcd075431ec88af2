/*
 * Collects declared fields of a class and every superclass, subclass fields first.
 */
package com.news.screens.util.extensions

import java.lang.reflect.Field

fun Class<*>.allFields(): List<Field> = declaredFields.asList() + superclass?.allFields().orEmpty()
