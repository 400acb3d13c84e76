/*
 * Pairs a day-of-week string with a mutable list of squad meal sessions for that day.
 */
package com.calvedex.transform.data.network.responses.nourishShoppingList

import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.SquadMealSession

import java.util.ArrayList

data class CustomGetSquadMealModel(
    var dayOfWeek :String,
    var arrMealList: ArrayList<SquadMealSession>)
