// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.oss;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Downloads a stored file over HTTP on a background thread. */
public class OssManager {
    private static final OssManager INSTANCE = new OssManager();
    private final OkHttpClient client = new OkHttpClient();

    public static OssManager getInstance() {
        return INSTANCE;
    }

    public void downloadWps(String localPath, String url, OssDownloadListener listener) {
        new Thread(() -> {
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                try (OutputStream out = new FileOutputStream(localPath)) {
                    out.write(response.body().bytes());
                }
                listener.success(localPath);
            } catch (Exception e) {
                listener.failure(e);
            }
        }).start();
    }
}
