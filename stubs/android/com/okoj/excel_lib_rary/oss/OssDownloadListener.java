// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.oss;

/** Called on the download thread. */
public interface OssDownloadListener {
    void success(String filePath);

    void failure(Exception e);
}
