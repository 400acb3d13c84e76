/*
 * A goal's text and a mutable ticked flag, flipped in place by the adapter.
 */
package com.calvedex.transform.data.network.responses.ticks

data class MyGoals(
    var value: String,
    var isChecked: Boolean
)
