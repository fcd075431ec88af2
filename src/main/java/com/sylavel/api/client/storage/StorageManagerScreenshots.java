package com.sylavel.api.client.storage;

import android.content.Context;

import java.io.File;

/**
 * Handles the location on disk where screenshots are saved to.
 */
public class StorageManagerScreenshots extends StorageType
{
  private static StorageManagerScreenshots instance = null;
  /// Folder where screenshot files will be saved to
  private String folderPath                         = null;

  /**
   * As with content storage, internal storage is used when external storage is not available.
   */
  private StorageManagerScreenshots(Context c)
  {
    File dir = c.getExternalFilesDir("screenshots");
    if (null == dir)
    {
      dir = new File(c.getFilesDir(), "screenshots");
    }
    folderPath = dir.getAbsolutePath();
  }

  /**
   * Created once; later calls return the same instance whatever context is passed.
   */
  public static StorageManagerScreenshots getInstance(Context c)
  {
    if (null == instance)
    {
      instance = new StorageManagerScreenshots(c);
    }

    return instance;
  }

  @Override
  public String getFolderPath()
  {
    return folderPath;
  }

  @Override
  public String getFilePath(String url)
  {
    return new StringBuilder(getFolderPath())
        .append("/")
        .append(url.hashCode()).toString();
  }

  /**
   * The masthead subfolder is not created here; it must exist before a file is written into it.
   */
  @Override
  public String getFolderPath(String mastHead)
  {
    return getFolderPath() + "/" + mastHead;
  }

  @Override
  public String getFilePath(String mastHead, String url)
  {
    // Same layout as getFolderPath(mastHead) plus the hashed URL, e.g.
    // ".../screenshots/news/-12345".
    return new StringBuilder(getFolderPath())
        .append("/")
        .append(mastHead)
        .append("/")
        .append(url.hashCode()).toString();
  }
}
