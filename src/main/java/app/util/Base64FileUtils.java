/*
 * Reads a whole file into memory in 8 KB chunks and returns it as one Base64 string with no line
 * breaks; a 3000-byte file, for example, gives 4000 characters. The input stream is closed in
 * finally, and read errors propagate as IOException.
 */
package app.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class Base64FileUtils {
    public static String encodeFileToBase64(File file) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int len = fileInputStream.read(buffer);
                // read returns -1 only at end of file; a shorter count just writes the bytes it
                // filled.
                if (len != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                } else {
                    byte[] fileBytes = byteArrayOutputStream.toByteArray();
                    byteArrayOutputStream.close();
                    return Base64.encodeToString(fileBytes, Base64.NO_WRAP);
                }
            }
        } finally {
            fileInputStream.close();
        }
    }
}
