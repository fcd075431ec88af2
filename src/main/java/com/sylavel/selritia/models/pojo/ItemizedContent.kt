package com.sylavel.selritia.models.pojo

/**
 * Base of the content items of a live blog.
 */
abstract class ItemizedContent
