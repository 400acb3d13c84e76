/*
 * Companion-object string constants for search options and keys; each value matches its constant's
 * name.
 */
package com.calvedex.transform.util

class Constant {
    companion object {

        val ALL_WORKOUT_SEARCH_OPTION="ALL_WORKOUT_SEARCH_OPTION"
        val KEY_INGREDIENT_LIST="KEY_INGREDIENT_LIST"

        val KEY_CURRENT_WEEK_SQUAD_MEALS="KEY_CURRENT_WEEK_SQUAD_MEALS"
        val KEY_CURRENT_WEEK_SQUAD_SESSIONS="KEY_CURRENT_WEEK_SQUAD_SESSIONS"
    }
}
