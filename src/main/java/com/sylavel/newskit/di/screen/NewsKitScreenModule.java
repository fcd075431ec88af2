/*
 * Empty interface that declares no methods or constants of its own.
 */
package com.sylavel.newskit.di.screen;

public interface NewsKitScreenModule {

}
