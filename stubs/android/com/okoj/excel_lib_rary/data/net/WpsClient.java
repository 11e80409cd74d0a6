// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.data.net;

import com.okoj.excel_lib_rary.data.WpsService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The file server client; its address is the system property wps.server. */
public class WpsClient {
    private static final WpsClient INSTANCE = new WpsClient();
    private static final AppConfig APP_CONFIG = new AppConfig();
    private WpsService wpsService;

    public static class AppConfig {
        private String token;
        private String appid;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getAppid() {
            return appid;
        }
    }

    public static WpsClient getInstance() {
        return INSTANCE;
    }

    public static AppConfig getAppConfig() {
        return APP_CONFIG;
    }

    public synchronized WpsService wpsService() {
        if (wpsService == null) {
            wpsService = new Retrofit.Builder()
                    .baseUrl(System.getProperty("wps.server", "http://localhost:8765/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build().create(WpsService.class);
        }
        return wpsService;
    }
}
