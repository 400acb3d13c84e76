/*
 * Forwards each My Plan nourish request to TransformApi, one method per endpoint, passing the
 * caller's parameter map unchanged and returning the Retrofit Response as is. Callers build the
 * map, call these functions from a coroutine and read the body themselves. A non-2xx status comes
 * back as a Response whose body() is null, not as an exception, while network failures are thrown.
 */
package com.calvedex.transform.ui.nourishmyplan

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.BasicResponseModel
import com.calvedex.transform.data.network.responses.mealdetails.MealDetailsMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.AvoidNutritionMealResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.FavoriteMealToggleResponse
import com.calvedex.transform.data.network.responses.myplannourishmodel.FoodIDontLike.FoodIDontLikeMainModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.SquadRepeatNextWeekResponseModel
import com.calvedex.transform.data.network.responses.myplannourishmodel.changeMeal.ChangeMealSearchResultMain
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel

import retrofit2.Response

/**
 * Holds no state: each method builds a fresh TransformApi, so callers can create a repository per
 * request, as SearchResultChangeMealFragmentModel does.
 */
class MyplanNourishRepository{
    suspend fun GetSquadMealPlanWithSettings(hasmap:HashMap<String, Any>): Response<MyPlanNourishMainModel> = TransformApi().GetSquadMealPlanWithSettings(hasmap)
    suspend fun FavoriteMealToggle(hasmap:HashMap<String, Any>): Response<FavoriteMealToggleResponse> = TransformApi().FavoriteMealToggle(hasmap)
    suspend fun SquadRepeatMealNextWeek(hasmap:HashMap<String, Any>): Response<SquadRepeatNextWeekResponseModel> = TransformApi().SquadRepeatMealNextWeek(hasmap)
    suspend fun AvoidNutritionMeal(hasmap:HashMap<String, Any>): Response<AvoidNutritionMealResponseModel> = TransformApi().AvoidNutritionMeal(hasmap)
    suspend fun CopyMealToAnotherDay(hasmap:HashMap<String, Any>): Response<BasicResponseModel> = TransformApi().CopyMealToAnotherDay(hasmap)
    suspend fun GetFoodPrepMealsWithUserFlags(hasmap:HashMap<String, Any>): Response<ChangeMealSearchResultMain> = TransformApi().GetFoodPrepMealsWithUserFlags(hasmap)
    /**
     * The map is sent with whatever keys the caller put in; SearchResultChangeMealFragmentModel
     * fills NewMealId, MealSessionId, Key, UserId and UserSessionID for this call.
     */
    suspend fun SquadSwapMealSessions(hasmap:HashMap<String, Any>): Response<BasicResponseModel> = TransformApi().SquadSwapMealSessions(hasmap)
    suspend fun GetFoodPrepIngredients(hasmap:HashMap<String, Any>): Response<FoodIDontLikeMainModel> = TransformApi().GetFoodPrepIngredients(hasmap)
    suspend fun GetMealSessionDetail(hasmap: HashMap<String, Any>) : Response<MealDetailsMainModel> = TransformApi().GetMealSessionDetail(hasmap)
}
