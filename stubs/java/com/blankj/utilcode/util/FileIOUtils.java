// Replacement for utilcode's FileIOUtils, written from this app's calls: readFile2BytesByStream(String),
// the file's bytes, or null when it cannot be read.
package com.blankj.utilcode.util;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileIOUtils {
    private FileIOUtils() { }

    public static byte[] readFile2BytesByStream(String filePath) {
        if (filePath == null) return null;
        try (InputStream in = new FileInputStream(filePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
