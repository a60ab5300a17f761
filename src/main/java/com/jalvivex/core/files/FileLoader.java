/*
 * Contract for fetching remote content into a local file and returning the written path.
 */
package com.jalvivex.core.files;

import java.io.IOException;

public interface FileLoader {
    String loadFromWeb(String url, String targetFileName) throws IOException;
    String load(String key,String targetFileName,long fileSize) throws IOException;
}
