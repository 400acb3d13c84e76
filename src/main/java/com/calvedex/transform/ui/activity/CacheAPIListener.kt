/*
 * Callback contract for cache results: one method takes the expiry-check reply, the other the
 * refresh acknowledgement.
 */
package com.calvedex.transform.ui.activity

import com.calvedex.transform.data.network.responses.BasicResponseModel

interface CacheAPIListener {
    fun onIsCacheExpiredSuccess(response: IsCacheExpiredResponse?)
    fun onUpdateCacheRefreshedSuccess(response: BasicResponseModel?)
}
