package com.sylavel.taus.common.data.tracking

/**
 * Metadata of a bottom bar click; its callers read no field of it.
 */
class BottomBarClickMetaData
