/*
 * A Serializable type with no fields, so it can travel inside serializable content.
 */
package com.sylavel.api.content.model.calvinex

import java.io.Serializable

class CalviNexPosts : Serializable
