package com.sylavel.api.config.model.commonconfig

/**
 * Settings shared by the publication's apps (config.json), kept whole in local storage.
 */
class CommonConfig
