/*
 * A Serializable type with no fields, so topics can be kept inside serializable content.
 */
package com.sylavel.api.content.model.newscontent

import java.io.Serializable

class Topic : Serializable
