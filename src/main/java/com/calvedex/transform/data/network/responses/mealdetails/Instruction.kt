package com.calvedex.transform.data.network.responses.mealdetails

/**
 * Property names double as JSON keys, so renaming one breaks parsing.
 */
data class Instruction(
    val InstructionNo: Int,
    val InstructionText: String,
    val MealInstructionId: Int
)
