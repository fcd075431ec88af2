/*
 * Guice binding qualifier for fields, parameters and provider methods, retained at runtime so
 * Guice can match bindings by it.
 */
package com.sylavel.app.inject;

import com.google.inject.BindingAnnotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@BindingAnnotation
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface MetroBackground {}
