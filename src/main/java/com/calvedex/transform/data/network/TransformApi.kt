/*
 * Defines the app's HTTP client for its backend: a Retrofit interface whose suspend methods each
 * POST to a path under transformapi and decode the reply into a response model with Gson, plus a
 * companion factory that builds the OkHttp client and Retrofit instance. Callers create an
 * instance with TransformApi() and then call the methods from a coroutine. Most methods take a
 * HashMap that Gson turns into the JSON body, while two send a multipart form with an optional
 * file. Each method returns a Retrofit Response, so a non-2xx status does not throw and the caller
 * checks isSuccessful before reading body() or errorBody(); network failures still throw.
 */
package com.calvedex.transform.data.network

import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.UserPaidStatusModel
import com.calvedex.transform.data.network.responses.connect.GetMyWearableModel
import com.calvedex.transform.data.network.responses.live_chat.GetBalanceLiveChatTagsModel
import com.calvedex.transform.data.network.responses.live_chat.SearchLiveChatByTagModel
import com.calvedex.transform.data.network.responses.login.LoginResponse
import com.calvedex.transform.data.network.responses.mealdetails.MealDetailsMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AddRecipeResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.SquadRepeatNextWeekResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel
import com.calvedex.transform.data.network.responses.nourishShoppingList.AddCustomShoppingListModel
import com.calvedex.transform.data.network.responses.nutritionSettingsModel.GetUserFlagsModel
import com.calvedex.transform.data.network.responses.profile.GetUserProfileModel
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.FavouriteSessionToggleResponse
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.GetAllExerciseEquipmentsModel
import com.calvedex.transform.data.network.responses.trainAllWorkoutModel.SearchExerciseSessionsPaginateModel
import com.calvedex.transform.data.network.responses.trainMyPlanModel.GetSquadUserWorkoutSessionModel
import com.calvedex.transform.data.network.responses.trainMyPlanModel.SetSquadUserWorkoutSessionIsDoneResponse
import com.calvedex.transform.data.network.responses.vitaminAndWater.vitamin.GetVitaminTasksModel
import com.calvedex.transform.data.network.responses.vitaminAndWater.water.GetWaterLevelModel
import com.calvedex.transform.data.network.responses.workoutdetails.WorkoutDetailsMainModel
import com.calvedex.transform.ui.activity.IsCacheExpiredResponse
import com.calvedex.transform.ui.challenge.CurrentSessionCalendar
import com.calvedex.transform.ui.challenge.MiniProgram
import com.calvedex.transform.ui.challenge.UpcomingProgramModel
import com.calvedex.transform.util.Util

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface TransformApi {
    /**
     * The map's keys and values become one JSON object. The Any value type keeps nulls out at
     * compile time, and Gson serializes each value by its runtime type, so a nested map or list
     * becomes nested JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/IsValidTransformUser")
    suspend fun userValid(
        @Body hashMap: HashMap<String, Any>
    ): Response<UserPaidStatusModel>

    @Headers("Content-Type:application/json")
    @POST("transformapi/user/SearchLiveChatByTag")
    suspend fun SearchLiveChatByTag(
        @Body hashMap: HashMap<String, Any>
    ): Response<SearchLiveChatByTagModel>

    /**
     * Although it is paired with SearchLiveChatByTag, this call goes to the masterdata path and
     * decodes into its own tags model.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/masterdata/GetBalanceLiveChatTags")
    suspend fun GetBalanceLiveChatTags(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetBalanceLiveChatTagsModel>

    /**
     * A rejected login does not throw: it shows up as an unsuccessful Response whose body() is
     * null, with the server's reply in errorBody().
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/TransformUserLogon")
    suspend fun userLogon(
        @Body hashMap: HashMap<String, Any>
    ): Response<LoginResponse>

    /**
     * Keeping the factory in the companion lets callers write TransformApi() as if calling a
     * constructor.
     */
    companion object{
        // Each call builds a fresh client and Retrofit instance, so callers that want one shared
        // instance must keep the returned object. newBuilder() starts from the client returned by
        // Util.getHTPPCLIENT(), so its connection pool, dispatcher and existing interceptors carry
        // over, and the two interceptors added here run after those.
        operator fun invoke(): TransformApi {
            // With sixty-minute read, connect and write timeouts, a stalled call can keep its
            // coroutine suspended for up to an hour per phase before failing.
            // retryOnConnectionFailure lets OkHttp repeat a request on its own after some
            // connection failures.
            val okHttpClient = Util.getHTPPCLIENT().newBuilder()
                .readTimeout(60, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.MINUTES)
                .writeTimeout(60, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .addInterceptor { chain ->
                    val original = chain.request()
                    // Copies the incoming request's method and body into a new builder, which also
                    // keeps its URL and headers. This interceptor is added before the logging one,
                    // so any change made here would show in the logged request line.
                    val requestBuilder = original.newBuilder()
                        .method(original.method, original.body)
                    val request = requestBuilder.build()
                    // proceed passes the request to the next interceptor and returns its Response,
                    // which this lambda hands back unchanged.
                    chain.proceed(request)

                }.addInterceptor(HttpLoggingInterceptor().apply {
                    // Request bodies carry passwords, so only the request line and status are logged
                    this.level = HttpLoggingInterceptor.Level.BASIC
                }).build()

            // GsonConverterFactory serializes the @Body maps and parses every typed response
            // model. Methods that return ResponseBody skip it and get the raw bytes.
            return Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(Util.SERVERURL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TransformApi::class.java)
        }
    }

    /**
     * Several calls in this interface decode into BasicResponseModel, so changing that class
     * changes how every one of those replies is parsed.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/UpdateUserPassword")
    suspend fun updateUserPassword(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    /**
     * Posts directly under transformapi, without the TransformUser segment used by the other
     * account calls.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/forgotpassword")
    suspend fun forgotPasswordApi(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    /**
     * The profile read decodes into GetUserProfileModel. Its write counterpart,
     * updateUserProfileApiCall, is multipart instead of JSON.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/GetUserProfile")
    suspend fun getUserProfileApiCall(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetUserProfileModel>


    @Headers("Accept: application/json")
    @Multipart
    @POST("transformapi/TransformUser/UpdateUserProfile")
    suspend fun updateUserProfileApiCall(
        @Part file: MultipartBody.Part?,
        @Part("jsonString") json: RequestBody,
        @Query("time") timeStamp: Long
    ): Response<BasicResponseModel>


    /**
     * The read side of this pair is getUserFlagsApicall, which decodes GetUserFlagsModel. This
     * write returns only BasicResponseModel.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/AddUpdateUserFlags")
    suspend fun addUpdateUserFlagsApiCall(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/GetUserFlags")
    suspend fun getUserFlagsApicall(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetUserFlagsModel>


    /**
     * This call and the next four share one path segment. Only getMyWearableApicall decodes a
     * dedicated model; the other four use BasicResponseModel.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/AddFitbitDevice")
    suspend fun addFitbitDevice(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/SaveIwatchData")
    suspend fun saveIwatchDataApicall(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/GetMyWearable")
    suspend fun getMyWearableApicall(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetMyWearableModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/DeleteMyWearable")
    suspend fun deleteMyWearableApicall(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>

    @Headers("Content-Type:application/json")
    @POST("transformapi/fitbit/EditFitbitData")
    suspend fun editFitbitDatApicall(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    //region Train
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/GetWorkoutDetails")
    suspend fun GetWorkoutDetails(
        @Body hashMap: HashMap<String, Any>
    ): Response<WorkoutDetailsMainModel>


    /**
     * Decodes into WorkoutDetailsMainModel, the same model GetWorkoutDetails uses, so both replies
     * must keep a JSON shape that model can read.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/GetReplacementSession")
    suspend fun GetReplacementSession(
        @Body hashMap: HashMap<String, Any>
    ): Response<WorkoutDetailsMainModel>


    /**
     * Posts to the same path as favouriteSessionToggle but decodes into BasicResponseModel. Gson
     * ignores JSON fields a model lacks, so the same reply can feed either model.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/FavouriteSessionToggle")
    suspend fun FavouriteSessionToggle(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>
    //endregion

    //region Meal
    @Headers("Content-Type:application/json")
    @POST("transformapi/meal/GetMealSessionDetail")
    suspend fun GetMealSessionDetail(
        @Body hashMap: HashMap<String, Any>
    ): Response<MealDetailsMainModel>


    @POST("transformapi/nourish/GetSquadMealPlan")
    suspend fun GetSquadMealPlanWithSettings(
        @Body hashMap: HashMap<String, Any>
    ): Response<MyPlanNourishMainModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/AvoidNutritionMeal")
    suspend fun AvoidNutritionMeal(
        @Body hashMap: HashMap<String, Any>
    ): Response<AvoidNutritionMealResponseModel>

    /**
     * The reply decodes into SquadRepeatNextWeekResponseModel instead of the shared basic model.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/SquadRepeatMealNextWeek")
    suspend fun SquadRepeatMealNextWeek(
        @Body hashMap: HashMap<String, Any>
    ): Response<SquadRepeatNextWeekResponseModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/CopyMealToAnotherDay")
    suspend fun CopyMealToAnotherDay(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    /**
     * The Kotlin name differs from the endpoint. This posts to UpdateMealForSession, so trace it
     * on the server by that path.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/UpdateMealForSession")
    suspend fun SquadSwapMealSessions(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>

    /**
     * Sends the same kind of map body as the other nourish calls and decodes the result into
     * ChangeMealSearchResultMain.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/GetFoodPrepMealsWithUserFlags")
    suspend fun GetFoodPrepMealsWithUserFlags(
        @Body hashMap: HashMap<String, Any>
    ): Response<ChangeMealSearchResultMain>


    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/AvoidIngredientGroup")
    suspend fun AvoidIngredientGroup(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>

    /**
     * Decodes into FoodIDontLikeMainModel, while the neighbouring AvoidIngredientGroup returns
     * only BasicResponseModel.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/GetFoodPrepIngredients")
    suspend fun GetFoodPrepIngredients(
        @Body hashMap: HashMap<String, Any>
    ): Response<FoodIDontLikeMainModel>

    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/AddCustomShoppingList")
    suspend fun AddCustomShoppingList(
        @Body hashMap: HashMap<String, Any>
    ): Response<AddCustomShoppingListModel>

    /**
     * Unlike the workout favourite toggles, this one has a dedicated FavoriteMealToggleResponse
     * model.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/nourish/FavoriteMealToggle")
    suspend fun FavoriteMealToggle(
        @Body hashMap: HashMap<String, Any>
    ): Response<FavoriteMealToggleResponse>




    //endregion

    //region MiniProgram
    @Headers("Content-Type:application/json")
    @POST("transformapi/miniprogram/GetUpcomingMiniProgram")
    suspend fun GetUpcomingMiniProgram(
        @Body hashMap: HashMap<String, Any>
    ): Response<UpcomingProgramModel>


    /**
     * The mini-program response models come from the ui.challenge package rather than the network
     * responses package, so moving those classes changes this interface's imports.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/miniprogram/GetMiniProgramList")
    suspend fun GetMiniProgramList(
        @Body hashMap: HashMap<String, Any>
    ): Response<MiniProgram>


    @Headers("Content-Type:application/json")
    @POST("transformapi/miniprogram/GetExercisesForCurrentMiniProgram")
    suspend fun GetExercisesForCurrentMiniProgram(
        @Body hashMap: HashMap<String, Any>
    ): Response<CurrentSessionCalendar>

    /**
     * Returns the raw ResponseBody without parsing it. The caller must read or close it, or the
     * connection is not released.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/miniprogram/AddMiniProgram")
    suspend fun AddMiniProgram(
        @Body hashMap: HashMap<String, Any>
    ): Response<ResponseBody>
    //endregion

    //region Water
    @Headers("Content-Type:application/json")
    @POST("transformapi/water/GetWaterLevel")
    suspend fun getWaterLevel(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetWaterLevelModel>


    /**
     * The water write returns BasicResponseModel. Reading the level back needs a separate
     * getWaterLevel call.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/water/AddUpdateWaterTrack")
    suspend fun addUpdateWaterTrack(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>

    //endregion

    //region Vitamin
    @Headers("Content-Type:application/json")
    @POST("transformapi/vitamin/GetVitaminTasks")
    suspend fun getVitaminTasks(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetVitaminTasksModel>


    /**
     * This call and the next two vitamin calls decode into BasicResponseModel. Only
     * getVitaminTasks has its own model.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/vitamin/UpdateTaskStatus")
    suspend fun updateTaskStatus(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>

    @Headers("Content-Type:application/json")
    @POST("transformapi/vitamin/AddUpdateUserVitamin")
    suspend fun addUpdateUserVitamin(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>

    @Headers("Content-Type:application/json")
    @POST("transformapi/vitamin/DeleteUserVitamin")
    suspend fun deleteUserVitamin(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>
    //endregion


    //region SquadUserWorkout
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformTrain/GetSquadUserWorkoutSession")
    suspend fun getSquadUserWorkoutSession(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetSquadUserWorkoutSessionModel>


    /**
     * Posts under the train path, while getSquadUserWorkoutSession above uses TransformTrain, so
     * the two halves of this region hit different controllers.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/SetSquadUserWorkoutSessionIsDone")
    suspend fun setSquadUserWorkoutSessionIsDone(
        @Body hashMap: HashMap<String, Any>
    ): Response<SetSquadUserWorkoutSessionIsDoneResponse>


    //endregion


    //region General
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/GetAllExerciseEquipments")
    suspend fun getAllExerciseEquipments(
        @Body hashMap: HashMap<String, Any>
    ): Response<GetAllExerciseEquipmentsModel>


    /**
     * Posts to the same path as FavouriteSessionToggle but decodes into
     * FavouriteSessionToggleResponse, so callers of the two methods get different types from one
     * reply.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/FavouriteSessionToggle")
    suspend fun favouriteSessionToggle(
        @Body hashMap: HashMap<String, Any>
    ): Response<FavouriteSessionToggleResponse>


    /**
     * Declares no query parameters, so anything that selects results has to travel in the map
     * body.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/train/SearchExerciseSessionsPaginate")
    suspend fun searchExerciseSessionsPaginate(
        @Body hashMap: HashMap<String, Any>
    ): Response<SearchExerciseSessionsPaginateModel>


    @Multipart
    @Headers("Accept: application/json")
    @POST("transformapi/nourish/AddUpdateMealRecipeWithPhoto")
    suspend fun AddUpdateMealRecipeWithPhoto(
        @Part file: MultipartBody.Part?,
        @Part("jsonString") json: RequestBody,
        @Query("time") timeStamp: Long
    ): Response<AddRecipeResponseModel>

    /**
     * The write side of the cache check. IsCacheExpired below decodes into IsCacheExpiredResponse
     * from the ui.activity package.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/UpdateCacheRefreshed")
    suspend fun UpdateCacheRefreshed(
        @Body hashMap: HashMap<String, Any>
    ): Response<BasicResponseModel>


    @Headers("Content-Type:application/json")
    @POST("transformapi/TransformUser/IsCacheExpired")
    suspend fun IsCacheExpired(
        @Body hashMap: HashMap<String, Any>
    ): Response<IsCacheExpiredResponse>


    /**
     * Like AddMiniProgram, this returns an unparsed ResponseBody that the caller must consume or
     * close.
     */
    @Headers("Content-Type:application/json")
    @POST("transformapi/miniprogram/UnjoinProgram")
    suspend fun UnjoinProgram(
        @Body hashMap: HashMap<String, Any>
    ): Response<ResponseBody>

    //endregion


}
