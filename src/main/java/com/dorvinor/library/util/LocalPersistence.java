/*
 * Saves one Java-serialised object to a file and reads it back, returning null instead of throwing
 * when reading fails. writeObjectToFile writes to app-private storage through the context, or to a
 * plain path when the context is null. readObjectFromFile reads only from app-private storage,
 * while the deprecated readListFromFile treats the name as a path and casts the stored object to a
 * list. A file written with a context is read back with readObjectFromFile under the same name.
 */
package com.dorvinor.library.util;

import android.content.Context;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * A simple class to handle local persistence of an Object.
 * This support making serialised Objects persistent and restores them
 */
public class LocalPersistence {
    @Deprecated
    @SuppressWarnings("unchecked")
    public static List<Object> readListFromFile(Context context, String fileName) {
        FileInputStream fis = null;
        ObjectInputStream is = null;
        List<Object> list = null;

        try {
            File pubStringFile = new File(fileName);
            fis = new FileInputStream(pubStringFile);


            is = new ObjectInputStream(fis);
            // The cast checks only that the stored object is a List; the element types are not
            // checked.
            list = (List<Object>) is.readObject();

        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Each stream that was opened is closed.
            if (fis != null) {
                try {
                    if (is != null) is.close();
                    fis.close();
                } catch (IOException e) {
                    Log.e("LocalPersistence", "Closing file failed!!!");
                }
            }
        }

        return list;
    }

    /**
     * Reads from the app's private files directory; a missing, unreadable or undeserialisable file
     * prints its stack trace and yields null.
     */
    public static Object readObjectFromFile(Context context, String fileName) {
        FileInputStream fis = null;
        ObjectInputStream is = null;
        Object obj = null;

        try {
            fis = context.getApplicationContext().openFileInput(fileName);
            is = new ObjectInputStream(fis);
            obj = is.readObject();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    if (is != null) is.close();
                    fis.close();
                } catch (IOException e) {
                    Log.e("LocalPersistence", "Closing file failed!!!");
                }
            }
        }

        return obj;
    }

    public static void writeObjectToFile(Context context, Object obj, String fileName) {
        FileOutputStream fos = null;
        ObjectOutputStream os = null;

        // A null object leaves any existing file with that name untouched.
        if(obj==null) return;

        try {
            if (context == null) {
                File pubStringFile = new File(fileName);
                fos = new FileOutputStream(pubStringFile);

            } else {
                // MODE_PRIVATE replaces the content of any existing file of that name, so the file
                // ends up holding only the newly written object.
                fos = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            }

            BufferedOutputStream bos = new BufferedOutputStream(fos);

            os = new ObjectOutputStream(bos);
            os.writeObject(obj);
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null && fos != null) {
                try {
                    // Closing the object stream flushes the buffered bytes through to fos; without
                    // it, bytes still in the buffer would not reach the file.
                    os.close();
                    fos.close();
                } catch (IOException e) {
                    Log.e("LocalPersistence", "Closing file failed!!!");
                }
            }
        }
    }
}
