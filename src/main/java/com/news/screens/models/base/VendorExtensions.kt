package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.io.Serializable

/**
 * The app-specific extensions of a model; an app registers its own subtype
 * (ScreenKitApplication.vendorExtensionsType), which Gson fills from the "vendorExtensions" object.
 */
open class VendorExtensions : Serializable, Verifiable
