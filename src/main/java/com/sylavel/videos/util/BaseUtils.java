/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.sylavel.videos.util;

public abstract class BaseUtils {
}
