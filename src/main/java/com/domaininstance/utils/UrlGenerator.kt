/*
 * Returns the baseUrl system property, falling back to a local default when it is unset.
 */
package com.domaininstance.utils

object UrlGenerator {
    fun getRetrofitBaseUrl(api: Int): String = System.getProperty("baseUrl", "http://localhost/")
}
