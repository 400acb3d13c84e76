/*
 * One meal entry in the custom shopping list reply, mapped by Gson from PascalCase JSON keys.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList

import com.google.gson.annotations.SerializedName

class SquadCustomMealSessionList {
    /**
     * Null, not false, when the key is absent.
     */
    @SerializedName("IsNextWeek")
    var isNextWeek: Boolean? = null

    @SerializedName("MealId")
    var mealId: Long? = null

    @SerializedName("MealSessionId")
    var mealSessionId: Long? = null

    @SerializedName("NoofServe")
    var noofServe: Long? = null
}
