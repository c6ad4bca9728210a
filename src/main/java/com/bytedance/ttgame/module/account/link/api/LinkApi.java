/*
 * Retrofit service for the account server's link endpoints, created through HttpClient. Each
 * method returns the com.bytedance Call that HttpClient's adapter builds.
 */
package com.bytedance.ttgame.module.account.link.api;

import com.bytedance.retrofit2.Call;
import com.bytedance.ttgame.module.account.link.pojo.LinkResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Tag;

/** The account server's link paths, relative to the account host. addCommonParams adds the app's ids. */
public interface LinkApi {
    /**
     * Each map entry becomes a form field. Passing true as the tag makes HttpClient's interceptor
     * add the app's ids to the query string.
     */
    @FormUrlEncoded
    @POST("gsdk/link/query")
    Call<LinkResponse> queryLinkInfo(@Tag Boolean addCommonParams, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gsdk/link/authorize")
    Call<LinkResponse> linkAuthorize(@Tag Boolean addCommonParams, @FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("gsdk/link/release")
    Call<LinkResponse> linkRelease(@Tag Boolean addCommonParams, @FieldMap Map<String, Object> params);
}
