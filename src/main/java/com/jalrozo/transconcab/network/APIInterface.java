/*
 * Retrofit endpoints: named requests post a JSON body to the fixed Api path, and uploads send
 * multipart files plus a data part to a path the caller picks.
 */
package com.jalrozo.transconcab.network;

import com.jalrozo.transconcab.object.ApiRequestController;
import com.jalrozo.transconcab.object.ApiResponseController;
import com.jalrozo.transconcab.object.ProfileReqVo;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface APIInterface {

    @POST("Api")
    Call<ApiResponseController> sendRequest(@Body ApiRequestController request);

    @Multipart
    @POST("{api}")
    Call<ResponseBody> uploadFile(@Path("api") String api, @Part MultipartBody.Part[] files, @Part("data") ProfileReqVo profileReqVo);
}
