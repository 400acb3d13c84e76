/*
 * Holds no state; HelpFragment obtains an instance but reads nothing from it.
 */
package com.calvedex.transform.ui.settingsAfterLogin.help

import androidx.lifecycle.ViewModel

class HelpViewModel() : ViewModel() {
}
