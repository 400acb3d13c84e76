/*
 * The three states a checkable goal item can be shown in.
 */
package com.calvedex.transform.ui.goals

enum class ItemCheckTags {
    CHECKED,
    UNCHECKED,
    DISABLED
}
