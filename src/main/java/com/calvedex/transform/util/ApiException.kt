/*
 * An IOException subtype with a message, so any IOException handler also catches it.
 */
package com.calvedex.transform.util

import java.io.IOException

class ApiException(message:String): IOException(message)
