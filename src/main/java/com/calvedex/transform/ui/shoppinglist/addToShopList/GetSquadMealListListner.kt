/*
 * Callbacks for the squad meal request. They report the start, a success with a possibly null
 * MyPlanNourishMainModel, or a failure message.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel

interface GetSquadMealListListner {
    fun onStarted()
    fun onSuccess(mealResponse: MyPlanNourishMainModel?)
    fun onFailure(messge:String)
}
