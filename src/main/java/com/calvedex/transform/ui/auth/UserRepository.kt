package com.calvedex.transform.ui.auth

/**
 * The membership check of the valid-user screen is the sign-up screen's.
 */
typealias UserRepository = com.calvedex.transform.data.repositories.SignUpRepository
