// Replacement for utilcode's FileUtils, written from this app's calls: getFileByPath, createOrExistsFile,
// createOrExistsDir, isFileExists and delete (a directory with its contents).
package com.blankj.utilcode.util;

import java.io.File;
import java.io.IOException;

public final class FileUtils {
    private FileUtils() { }

    public static File getFileByPath(String filePath) {
        return filePath == null || filePath.trim().isEmpty() ? null : new File(filePath);
    }

    public static boolean createOrExistsFile(File file) {
        if (file == null) return false;
        if (file.exists()) return file.isFile();
        if (!createOrExistsDir(file.getParentFile())) return false;
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean createOrExistsDir(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean delete(File file) {
        if (file == null) return false;
        if (!file.exists()) return true;
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                if (!delete(child)) return false;
            }
        }
        return file.delete();
    }
}
