/*
 * Gson reply for adding custom shopping list meals: a success flag, two error texts and meal
 * session entries.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList

import com.google.gson.annotations.SerializedName

class AddCustomShoppingListModel {
    @SerializedName("ErrorMessage")
    var errorMessage: String? = null

    @SerializedName("SquadCustomMealSessionList")
    var squadCustomMealSessionList: List<SquadCustomMealSessionList>? = null

    /**
     * Nullable, so a missing key leaves null rather than false.
     */
    @SerializedName("Success")
    var success: Boolean? = null

    @SerializedName("UserFriendlyError")
    var userFriendlyError: String? = null
}
