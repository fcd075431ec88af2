package com.sylavel.newskit.data.api.model;

/**
 * NewsKit's own vendor extensions: the concrete type that the parsing module reads a model's
 * vendor extensions into. It adds no fields of its own.
 */
public class NewsKitVendorExtensions extends VendorExtensions {
}
