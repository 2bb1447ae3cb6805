/*
 * Model that the tests expect a response with api 20030 to be parsed into.
 */
package com.domaininstance.data.model

class ReportAbuseModel
