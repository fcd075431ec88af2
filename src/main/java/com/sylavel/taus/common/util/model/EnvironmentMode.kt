/*
 * Three environments, each paired with a fixed integer from 0 to 2.
 */
package com.sylavel.taus.common.util.model

enum class EnvironmentMode(val value:Int) {
    PROD(0),SIT(1), UAT(2)
}
