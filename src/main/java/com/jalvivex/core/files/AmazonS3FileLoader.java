/*
 * Downloads remote content into local files, either from any URL into a caller-given folder or
 * from a fixed S3 bucket into the app's private files directory. loadFromWeb buffers the whole
 * response in memory. It then checks that the resolved target stays inside the base folder, and
 * only after that writes the file. load first compares the size of any existing local copy with
 * the expected size and returns early on a match. Otherwise it creates missing parent folders and
 * streams the object to disk in fixed-size chunks. Both public methods are synchronized, so one
 * instance runs at most one download at a time.
 */
package com.jalvivex.core.files;

import android.content.Context;

import com.jalvivex.core.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class AmazonS3FileLoader implements FileLoader {
    /**
     * Serves as the starting capacity of the in-memory buffer in loadFromWeb and as the chunk size
     * for each read in load.
     */
    private static final int BlockSize = 4096;

    private final Logger logger;
    private final String bundleName;
    private final Context context;

    public AmazonS3FileLoader(Context context, Logger logger, String bundleName) {
        this.context = context;
        this.logger = logger;
        this.bundleName = bundleName;
    }

    @Override
    public synchronized String loadFromWeb(String url, String targetFileName) throws IOException {
        InputStream inputStream = null;

        try {
            URL tmp = new URL(url);
            // getFile keeps any query string, so a URL ending in "?v=2" puts "?v=2" into the local
            // file name.
            String path = tmp.getFile();
            URLConnection urlConn = tmp.openConnection();
            inputStream = urlConn.getInputStream();

            BufferedInputStream bis = new BufferedInputStream(inputStream);

            // The whole body is held in memory before anything is written, so a rejected path
            // leaves no partial file on disk.
            ByteArrayOutputStream bais = new ByteArrayOutputStream(BlockSize);
            byte[] buf = new byte[50];

            int length;
            while ((length = bis.read(buf, 0, buf.length)) != -1) {
                bais.write(buf, 0, length);
            }
            final String destination = targetFileName + path;

            // Both sides are made canonical so that "..", "." and symlinks are resolved before the
            // comparison; a path such as "/../etc/x" throws IOException.
            File baseFolder = new File(targetFileName + "/").getCanonicalFile();
            File f = new File(destination);
            if (!isInsideFolder(baseFolder, f.getCanonicalFile())) {
                throw new IOException("Invalid file path: " + path);
            }

            if (!f.exists()) {
                f.createNewFile();
            }
            // Passing false truncates an existing file, so the result holds only the new content.
            FileOutputStream fos = new FileOutputStream(destination, false);
            try {
                byte[] resArr = bais.toByteArray();
                fos.write(resArr);
            } finally {
                fos.close();
            }

            return destination;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Returns the absolute path under the app files directory, either of an existing copy or of
     * the new download.
     */
    @Override
    public synchronized String load(String key, String targetFileName, long fileSize) throws IOException {
        logger.debug("Loading S3 file with key %s to file %s", key, targetFileName);
        // Parent folders must exist before the file is created below, because createNewFile does
        // not create directories.
        ensureLocalPath(targetFileName);

        String targetPath = context.getFilesDir() + "/" + targetFileName;
        final File targetFile = new File(targetPath);
        final long size = targetFile.length();
        // A negative fileSize means "size unknown": any non-empty local file counts as loaded.
        // File.length() is 0 for a missing file, so a fileSize of 0 also returns early when
        // nothing is there.
        if (fileSize == size || (fileSize < 0 && size > 0)) {
            logger.info("File %s has been already loaded. File size: %s", key, fileSize);
            return targetPath;
        }

        InputStream inputStream = null;
        try {
            String fullUrl = getFullAssetsUrl(key);
            URL url = new URL(fullUrl);
            URLConnection urlConn = url.openConnection();
            inputStream = urlConn.getInputStream();

            if (inputStream == null) {
                return null;
            }

            BufferedInputStream bis = new BufferedInputStream(inputStream);

            final File f = new File(targetPath);
            if (!f.exists()) {
                f.createNewFile();
            }
            // Streams straight to disk in BlockSize chunks rather than buffering, and overwrites
            // whatever was there before.
            FileOutputStream fos = new FileOutputStream(targetPath, false);
            try {
                byte buf[] = new byte[BlockSize];
                do {
                    int numread = bis.read(buf);
                    if (numread == -1)
                        break;
                    fos.write(buf, 0, numread);
                } while (true);

                fos.flush();
            } finally {
                fos.close();
            }

            return targetPath;
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }

    /**
     * Creates every folder in relativePath except the last segment, one level at a time; for
     * example, "img/icons/a.png" creates files/img and then files/img/icons, while a path with no
     * "/" creates nothing.
     */
    private void ensureLocalPath(String relativePath) {
        String basePath = context.getFilesDir().getPath();
        String[] parts = relativePath.split("/");
        if (parts.length > 1) {
            for (int i = 0; i < parts.length-1;i++) {
                basePath += "/" + parts[i];
                File basePathFolder = new File(basePath);
                if (!basePathFolder.exists()) {
                    basePathFolder.mkdir();
                }
            }
        }
    }

    /**
     * Adds a trailing separator before the prefix test so that a sibling such as "/base2/x" is not
     * accepted for the folder "/base".
     */
    private static boolean isInsideFolder(File folder, File file) {
        String folderPath = folder.getPath();
        if (!folderPath.endsWith(File.separator)) {
            folderPath += File.separator;
        }
        return file.getPath().startsWith(folderPath);
    }

    private String getFullAssetsUrl(String key) {
        return "https://" + bundleName + ".s3.amazonaws.com/" + key;
    }
}
