/*
 * Runs the static helpers of Util under Robolectric, pinning how quantities round to a step and
 * which e-mail strings pass.
 */
package com.calvedex.transform.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The quantity rounding of recipes and the e-mail check of the sign-up and log-in forms. */
@RunWith(RobolectricTestRunner::class)
class UtilTest {
    @Test
    fun quantitiesRoundToTheStepOfTheirRule() {
        // Expects 148 with step 5 to give 150, and 0.05 with step 0.25 to give 0.25 rather than 0.
        assertEquals("150", Util.UnitNumberType("5", 148f))
        assertEquals("2.5", Util.UnitNumberType("0.5", 2.3f))
        assertEquals("0.25", Util.UnitNumberType("0.25", 0.05f))
        assertEquals("1.3", Util.UnitNumberType("", 1.3f))
        assertEquals(2.4f, Util.ImperialRoundTripConversionValue(2.35f))
    }

    @Test
    fun emailCheck() {
        assertTrue(Util.isValidEmail("member@example.com"))
        assertFalse(Util.isValidEmail("member@"))
        assertFalse(Util.isValidEmail(""))
    }
}
