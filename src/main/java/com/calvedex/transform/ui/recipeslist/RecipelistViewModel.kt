/*
 * ViewModel with no state; its instance outlives configuration changes of the owning fragment.
 */
package com.calvedex.transform.ui.recipeslist

import androidx.lifecycle.ViewModel

class RecipelistViewModel: ViewModel() {
}
