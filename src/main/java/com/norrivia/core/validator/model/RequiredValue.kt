package com.norrivia.core.validator.model

/** Marks a response property that must not be null; the response validator reports it when it is. */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequiredValue
