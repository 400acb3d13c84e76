/*
 * Empty ViewModel with no state or behaviour of its own.
 */
package com.calvedex.transform.ui.goal_section

import androidx.lifecycle.ViewModel

class VitaminHomeAdapterViewModel:ViewModel()
