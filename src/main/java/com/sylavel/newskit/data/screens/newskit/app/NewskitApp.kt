/*
 * Concrete app model that fixes the metadata type to AppMetadata and forwards both constructors to
 * the base.
 */
package com.sylavel.newskit.data.screens.newskit.app

import com.news.screens.models.base.Theme

open class NewskitApp : BaseNewskitApp<AppMetadata> {

    constructor() : super()

    constructor(id: String, theme: Theme?) : super(id, theme)

}
