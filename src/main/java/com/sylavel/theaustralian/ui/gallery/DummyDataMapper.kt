package com.sylavel.theaustralian.ui.gallery

import android.content.Context
import com.news.screens.models.ImageData
import com.sylavel.newskit.di.HasNewsKitComponent
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity
import com.sylavel.newskit.ui.article.SubsampleGalleryItem

/**
 * A still image's page of [TAUSFullscreenGalleryActivity]: NewsKit's zoomable page, with the text
 * scale and image loader of the application's NewsKit component; the image is described for
 * accessibility by the gallery's title and its caption.
 */
class DummyDataMapper(
    context: Context,
    val galleryTitle: String?,
    imageData: ImageData,
    galleryId: String?,
    pages: Int,
    injected: FullscreenImageGalleryActivity.Injected = FullscreenImageGalleryActivity.Injected().also {
        (context.applicationContext as HasNewsKitComponent).newsKitComponent.inject(it)
    }
) : SubsampleGalleryItem(context, injected.textScale, imageData, injected.imageLoader, emptyMap()) {

    override fun inflateContentView() = super.inflateContentView().apply {
        contentDescription = listOfNotNull(galleryTitle, imageData.caption).joinToString(": ")
    }
}
