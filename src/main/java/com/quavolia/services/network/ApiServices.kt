/*
 * Retrofit interface whose calls return RxJava Observables of UserResponseModel. Two methods fetch
 * a profile by putting username into the @-prefixed path and sending the caller's User-Agent
 * header, while test fetches from a full URL.
 */
package com.quavolia.services.network

import com.quavolia.model.UserResponseModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiServices {

    @GET("node/share/user/@{username}")
    fun getProfile(@Path("username") username: String?,
                   @Header("User-Agent") userAgent: String): Observable<UserResponseModel>

    @GET("node/share/user/@{username}")
    fun getProfile1(@Path("username") username: String?,
                  @Header("User-Agent") userAgent: String): Observable<UserResponseModel>

    @GET
    fun test(@Url url: String): Observable<UserResponseModel>

}
