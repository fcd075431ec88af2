/*
 * Wraps one required section title in a data class, giving it value equality and copy.
 */
package com.sylavel.taus.common.data.tracking

data class ShowMoreButtonMataData(val sectionTitle: String)
