package com.sylavel.api.config.model.tastebud

/**
 * Part of the TasteBud config; its callers read no field of it.
 */
class FollowUpPrompts
