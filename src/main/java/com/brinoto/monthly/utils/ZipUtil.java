package com.brinoto.monthly.utils;

import android.text.TextUtils;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Unzips with zip4j, which also reads password-protected archives.
 */
public class ZipUtil {

    /**
     * Extracts every entry of zipPath under destFolder and returns the extracted files (not the
     * folders), in archive order. An empty password means the archive has none.
     */
    public static File[] unzip(String zipPath, String destFolder, String password) throws IOException {
        ZipFile zipFile = new ZipFile(zipPath);
        try {
            // Checked first, so a truncated or non-zip file fails with its path in the message
            // before anything is written.
            if (!zipFile.isValidZipFile()) {
                throw new ZipException("Not a valid zip file: " + zipPath);
            }
            if (!TextUtils.isEmpty(password)) {
                zipFile.setPassword(password.toCharArray());
            }
            zipFile.extractAll(destFolder);
            List<File> files = new ArrayList<>();
            for (FileHeader fileHeader : zipFile.getFileHeaders()) {
                if (!fileHeader.isDirectory()) {
                    // Paths are built from the entry names, on the assumption that extractAll put
                    // each entry at destFolder/name.
                    files.add(new File(destFolder, fileHeader.getFileName()));
                }
            }
            return files.toArray(new File[0]);
        } finally {
            // In finally so the archive is closed also when validation or extraction throws.
            zipFile.close();
        }
    }

    /**
     * Extracts into the folder that holds the zip.
     */
    public static File[] unzip(String zipPath, String password) throws IOException {
        // zipPath needs a folder part: for a bare file name getParent returns null.
        return unzip(zipPath, new File(zipPath).getParent(), password);
    }
}
