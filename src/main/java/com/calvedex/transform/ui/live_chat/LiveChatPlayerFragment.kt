package com.calvedex.transform.ui.live_chat

/**
 * This is the argument key under which the live chat data is stored.
 */
private const val ARG_LIVE_CHAT_DATA = "live_chat_data"
