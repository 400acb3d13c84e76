package com.calvedex.transform.data.network.chatOrCommunity

import android.content.Context
import com.calvedex.transform.util.Util
import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The community forum's API on its own host: the system property transform.community.server, by
 * default Util.SERVERURL. Bodies go out as JSON; calls on behalf of a forum member carry its access
 * token as the query parameter access_token. Each method returns a Call that has not run yet.
 */
class CommunityServiceImpl(context: Context) {

    private interface CommunityService {
        @POST("community/login")
        fun login(@Body params: HashMap<String, Any>): Call<JsonObject>

        @POST("community/create-account")
        fun createAccount(@Body params: HashMap<String, Any>): Call<JsonObject>

        @POST("community/notification-count")
        fun notificationCount(@Body params: HashMap<String, String>, @Query("access_token") accessToken: String): Call<JsonObject>

        @POST("community/update-user")
        fun updateUser(@Body params: HashMap<String, Any>, @Query("access_token") accessToken: String): Call<JsonObject>
    }

    private val service = Retrofit.Builder()
        .baseUrl(System.getProperty("transform.community.server", Util.SERVERURL))
        .client(Util.getHTPPCLIENT())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(CommunityService::class.java)

    /** Answers errors, or location (the forum page for this member) and access_token. */
    fun communityLoginApi(params: HashMap<String, Any>) = service.login(params)

    /** Answers errors when the account can't be made. */
    fun createAccountCommunityApi(params: HashMap<String, Any>) = service.createAccount(params)

    /** Answers new_notifications_count, count_new_messages and new_friend_requests_count. */
    fun communityNotificationCount(params: HashMap<String, String>, token: String) = service.notificationCount(params, token)

    fun communityUpdateUserApi(params: HashMap<String, Any>, token: String) = service.updateUser(params, token)
}
