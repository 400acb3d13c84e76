/*
 * Runs under Robolectric and calls the quantity formatting of the meal details and shopping list
 * fragments on instances made with their constructors, pinning the text each writes.
 */
package com.calvedex.transform.ui

import com.calvedex.transform.ui.mealdetails.MealdetailsFragment
import com.calvedex.transform.ui.shoppinglist.showShopList.ShowShoppingListDataFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How the meal details and the shopping list write quantities: whole numbers, kitchen fractions, quarters. */
@RunWith(RobolectricTestRunner::class)
class NourishQuantitiesTest {
    @Test
    fun mealDetailsWriteWholeNumbersPlainAndSmallAmountsAsFractions() {
        val details = MealdetailsFragment()
        // Expects 2.5 with a no-decimal pattern to read 3, so the pattern passed in sets the
        // rounding.
        assertEquals(listOf("150", "2.5", "3"), listOf(details.getDisplayString(150.0, "%.0f"),
            details.getDisplayString(2.5, "%.1f"), details.getDisplayString(2.5, "%.0f")))
        assertEquals(listOf("1/4", "1/2", "3/4", "1.5"), listOf(0.2f, 0.5f, 0.75f, 1.5f).map { details.changeToFraction(it) })
    }

    @Test
    fun shoppingListRoundsToQuarters() {
        val list = ShowShoppingListDataFragment()
        // Expects 0.0 to read As Needed and 2.5 to read 1, not a larger count or a fraction.
        assertEquals(listOf("As Needed", "1/4", "1/2", "3/4", "1"), listOf(0.0, 0.3, 0.6, 0.8, 2.5).map { list.changeToHalfQuarter(it) })
    }
}
