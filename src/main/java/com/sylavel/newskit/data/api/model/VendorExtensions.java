/*
 * An abstract class with no members, so it cannot be created directly.
 */
package com.sylavel.newskit.data.api.model;

public abstract class VendorExtensions {
}
