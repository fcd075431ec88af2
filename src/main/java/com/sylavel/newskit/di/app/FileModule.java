package com.sylavel.newskit.di.app;

/**
 * Has no members; the factories below call FileModuleProviders instead.
 */
public interface FileModule {}
