/*
 * Holds the home screen's text as pre-filled LiveData and exposes it read-only while keeping the
 * mutable source private.
 */
package com.calvedex.transform.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
