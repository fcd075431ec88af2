package com.sollario.readerui.component.model

/** One publication of the paper as a single-publication screen shows it, by its GUID. */
open class PublicationModel(open var pubGuid: String? = null)
