package com.sylavel.api.content.model.newscontent

import java.io.Serializable

/**
 * One block of a story's body; Video and Custom are the kinds callers tell apart.
 */
open class Body : Serializable
