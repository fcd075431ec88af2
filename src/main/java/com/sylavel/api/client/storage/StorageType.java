package com.sylavel.api.client.storage;

import java.io.File;

public   abstract class StorageType
{
  /**
   * @return Absolute path (based on storage type) to where files are saved to, no trailing /.
   */
  public abstract String getFolderPath();

  /**
   * @param url of content
   * @return Folder path along with file name based on URL.
   */
  public abstract String getFilePath(String url);

  public abstract String getFolderPath(String mastHead);

  public abstract String getFilePath(String mastHead, String url);

  /**
   * @return amount of space (in megabytes) this manager is using to save files.
   */
  public double getSpaceUsed()
  {
    File dir = new File(getFolderPath());

    double bytes = dirSize(dir);
    return bytes / (1024.0 * 1024.0);
  }

  /**
   * Only direct children are deleted; File.delete fails on a non-empty subfolder, and the result
   * is true either way.
   */
  public boolean removeAll()
  {
    File dir = new File(getFolderPath());

    if (dir.exists())
    {
      for (File file : dir.listFiles())
      {
        if (file.exists())
        {
          file.delete();
        }
      }
    }

    return true;
  }

  /**
   * Recursive byte total of all files below dir; a missing folder gives 0.
   */
  protected static long dirSize(File dir)
  {
    long result = 0;
    if (dir.exists())
    {
      File[] fileList = dir.listFiles();
      for (int i = 0; i < fileList.length; i++)
      {
        if (fileList[i].isDirectory())
        {
          result += dirSize(fileList[i]);
        }
        else
        {
          result += fileList[i].length();
        }
      }
    }

    return result;
  }
}
