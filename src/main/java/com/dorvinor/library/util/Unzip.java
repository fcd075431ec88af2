/*
 * Extracts a zip archive into an output folder and skips any entry whose resolved path would land
 * outside that folder. The archive is then deleted whether or not extraction succeeded. The method
 * returns the folder holding the last PDF written, or null if an I/O error occurs or no PDF was
 * extracted.
 */
package com.dorvinor.library.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Unzip {

    public static String unZipIt(String zipFile, String outputFolder) {

        byte[] buffer = new byte[1024];
        String targetPath = null;
        try {

            //create output directory if not exists
            File folder = new File(outputFolder);
            if (!folder.exists()) {
                folder.mkdir();
            }
            // The canonical form resolves links and dot segments, so it can be compared with each
            // entry's canonical path in isInside.
            String basePath = new File(outputFolder + File.separator).getCanonicalPath();

            //get the zip file content
            try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            //get the zipped file list entry
            ZipEntry ze = zis.getNextEntry();

            while (ze != null) {

                String fileName = ze.getName();
                File newFile = new File(outputFolder + File.separator + fileName);

                // For example, with base /data/out, an entry named ../x.pdf resolves to
                // /data/x.pdf, fails the prefix test and is skipped.
                if (!isInside(basePath, newFile)) {
                    ze = zis.getNextEntry();
                    continue;
                }

                new File(newFile.getParent()).mkdirs();
                // A directory entry or a name without a dot is created as a directory, not written as a file.
                if (!ze.isDirectory() && newFile.getName().contains(".")) {
                    // A later PDF overwrites targetPath, so the last one in archive order decides
                    // the result.
                    if (newFile.getName().toLowerCase().endsWith(".pdf"))
                        targetPath = newFile.getParent();

                    try (FileOutputStream fos = new FileOutputStream(newFile)) {

                    int len;
                    while ((len = zis.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }

                    fos.flush();
                    fos.close();
                    }
                } else
                    newFile.mkdir();
                ze = zis.getNextEntry();
            }

            zis.closeEntry();
            zis.close();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        finally {

            File file = new File(zipFile);
            if (file.exists()) {
                // The archive is deleted even when extraction failed and null is returned.
                file.delete();
            }
        }

        return targetPath;
    }

    private static boolean isInside(String basePath, File file) throws IOException {
        String path = file.getCanonicalPath();
        // Appending the separator keeps a sibling such as /data/outside from matching the base
        // /data/out.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return path.equals(basePath) || path.startsWith(prefix);
    }
}
