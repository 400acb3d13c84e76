/*
 * Empty ViewModel that the settings main menu fragment obtains.
 */
package com.calvedex.transform.ui.settingsAfterLogin.settingsMain

import androidx.lifecycle.ViewModel

class SettingsMainViewModel : ViewModel() {
}
