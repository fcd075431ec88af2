/*
 * Declares DELAY_MILLION_SECONDS, a top-level constant of 2000.
 */
package com.sylavel.nca.analytics.tracker

const val DELAY_MILLION_SECONDS = 2000L
