/*
 * An IOException subtype with a message, caught by any IOException handler.
 */
package com.calvedex.transform.util

import java.io.IOException

class NoInternetException(message:String): IOException(message)
