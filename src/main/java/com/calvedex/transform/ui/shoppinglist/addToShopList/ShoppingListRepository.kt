/*
 * Passes a request map straight to TransformApi and returns the raw Retrofit Response, so callers
 * must check success and a possibly null body. Both methods suspend and must run inside a
 * coroutine.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import com.calvedex.transform.data.network.TransformApi
import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel
import com.calvedex.transform.data.network.responses.nourishShoppingList.AddCustomShoppingListModel

import java.util.HashMap

import retrofit2.Response

class ShoppingListRepository() {
    /**
     * The map is sent as given, with no checks or added keys, and the API is fetched through
     * TransformApi.invoke() on each call.
     */
    suspend fun GetSquadMealPlanWithSettings(hasmap: HashMap<String, Any>): Response<MyPlanNourishMainModel> {
        return TransformApi.invoke().GetSquadMealPlanWithSettings(hasmap)
    }

    /**
     * The map is passed through unchanged, and failures surface only through the returned Response
     * or a thrown exception.
     */
    suspend fun AddCustomShoppingList(hasmap: HashMap<String, Any>): Response<AddCustomShoppingListModel> {
        return TransformApi.invoke().AddCustomShoppingList(hasmap)
    }
}
