package com.sylavel.api.content.model.newscontent.audio

/**
 * A podcast's links in the podcast directories; its callers read no field of it.
 */
class DirectoryLinks
