package com.sylavel.api.client.storage;

import android.content.Context;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Handles the location on disk where content is saved to.
 * Currently only image thumbs are stored here.
 * Falls back to internal storage when external storage is not available.
 */
public class StorageManagerContent extends StorageType
{
  protected static StorageManagerContent instance = null;

  public String mImageFolderPath = null;

  protected StorageManagerContent(@NotNull Context context)
  {
    // getExternalFilesDir returns null when external storage is not available, so an app-private
    // folder of the same name under internal storage is used instead.
    File c = context.getExternalFilesDir("thumbnails");
    if (null == c)
    {
      c = new File(context.getFilesDir(), "thumbnails");
    }
    if (!c.exists())
    {
      c.mkdir();
    }
    mImageFolderPath = c.getAbsolutePath();
  }

  /**
   * The path is fixed on first construction; a context passed to later calls is ignored.
   */
  public static StorageManagerContent getInstance(Context context)
  {
    if (null == instance)
    {
      instance = new StorageManagerContent(context);
    }

    return instance;
  }

  @Override
  public String getFolderPath()
  {
    return mImageFolderPath;
  }

  @Override
  public String getFilePath(String url)
  {
    // The file name is the URL's hashCode, which can be negative (e.g. "/-12345"); URLs with equal
    // hash codes map to the same file.
    return new StringBuilder(getFolderPath())
        .append("/")
        .append(url.hashCode()).toString();
  }

  @Override
  public String getFolderPath(String url)
  {
    return getFolderPath();
  }

  @Override
  public String getFilePath(String mastHead, String url)
  {
    return new StringBuilder(getFolderPath(mastHead))
        .append("/")
        .append(url.hashCode()).toString();
  }
}
