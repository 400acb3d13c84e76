/*
 * Holds one user's sign-up details; LastName, Mobile and Password can be reassigned after
 * construction, while the rest are fixed.
 */
package com.calvedex.transform.ui.signup

data class UserInfo(val Email : String,
                                  val FirstName : String,
                                  var LastName : String,
                                  var Mobile : String,
                                  var Password : String,
                                  val IsFbUser : Boolean)
