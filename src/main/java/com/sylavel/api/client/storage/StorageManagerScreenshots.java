package com.sylavel.api.client.storage;

import android.content.Context;

/**
 * Handles the location on disk where screenshots are saved to.
 */
public class StorageManagerScreenshots extends StorageType
{
  private static StorageManagerScreenshots instance = null;
  /// Folder where screenshot files will be saved to
  private String folderPath                         = null;

  /**
   * Unlike content storage, there is no internal-storage fallback here.
   */
  private StorageManagerScreenshots(Context c)
  {
    folderPath = c.getExternalFilesDir("screenshots").getAbsolutePath();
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
