package com.sylavel.api.content.model.newscontent

import java.io.Serializable

/**
 * One entry of the layout list a route's content comes with.
 */
class Layout : Serializable
