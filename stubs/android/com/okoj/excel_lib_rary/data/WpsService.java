// Stand-in for the online-document library (com.okoj.excel_lib_rary): only the members this app calls.
package com.okoj.excel_lib_rary.data;

import com.google.gson.JsonObject;
import com.okoj.excel_lib_rary.data.entity.Result;
import com.okoj.excel_lib_rary.data.entity.WpsFileModel;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The file server's API. */
public interface WpsService {
    @GET("wps/file/list")
    Observable<Result<List<WpsFileModel>>> getUserFileList(@Query("token") String token, @Query("appid") String appid,
            @Query("client") int client, @Query("version") int version);

    @POST("wps/file/delete")
    Observable<JsonObject> delete(@Query("token") String token, @Query("id") String id, @Query("appid") String appid,
            @Query("client") int client, @Query("version") int version);
}
