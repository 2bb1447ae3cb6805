/*
 * Model that the tests expect a response with api 1 to be parsed into.
 */
package com.domaininstance.data.model

class CommonParser
