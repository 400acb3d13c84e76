/*
 * Callbacks for the next-week meal request. They report the start, a success with a possibly null
 * MyPlanNourishMainModel, or a failure message.
 */
package com.calvedex.transform.ui.shoppinglist.addToShopList

import com.calvedex.transform.data.network.responses.myplannourishmodel.getsquadmealplanresponse.MyPlanNourishMainModel

interface GetNExtWeekMealListner {
    fun onNextWeekStarted()
    fun onNextWeekSuccess(mealResponse: MyPlanNourishMainModel?)
    fun onNextWeekFailure(messge:String)
}
