package com.calvedex.transform.data.network.responses.mealdetails

import com.google.gson.annotations.SerializedName

/**
 * Unannotated property names double as JSON keys, so renaming one breaks parsing.
 */
data class Instruction(
    val InstructionNo: Int,
    @SerializedName("InstructionText") val instructionText: String,
    val MealInstructionId: Int
)
