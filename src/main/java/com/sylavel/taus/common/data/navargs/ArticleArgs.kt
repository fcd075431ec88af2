/*
 * Passes article navigation state through an Android Parcel with hand-written code. writeToParcel
 * writes each field in a fixed order, and CREATOR.createFromParcel reads the fields back in that
 * same order. The two methods must always change together.
 */
package com.sylavel.taus.common.data.navargs

import android.os.Parcel
import android.os.Parcelable

import com.sylavel.api.content.model.newscontent.NewsStory

data class ArticleArgs(
    var id: String? = null,
    val articles: List<@kotlin.jvm.JvmSuppressWildcards NewsStory>? = null,
    val route: String? = null,
    val article: @kotlin.jvm.JvmSuppressWildcards NewsStory? = null,
    val currentPosition: Int = 0,
    val itemCount: Int = 0,
    val pageName: String? = null,
    val isTablet: Boolean = false,
    val fromSavedStory: Boolean = false,
    val fromGiftingConsume: Boolean = false,
    val isSubscribed: Boolean = false,
    val articleTitle: String? = null,
    val articleImageUrl: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A leading 0 marks a null list, and a 1 marks a present list followed by its size. An
        // empty list therefore reads back as empty, not null.
        if (articles == null)
            parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(articles.size)
            for (article in articles)
                // Each story goes through Java serialization, so NewsStory must be Serializable.
                parcel.writeSerializable(article)
        }
        parcel.writeString(route)
        // The single article is read back with a nullable cast, so a null article round-trips as
        // null.
        parcel.writeSerializable(article)
        parcel.writeInt(currentPosition)
        parcel.writeInt(itemCount)
        parcel.writeString(pageName)
        // Booleans travel as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (isTablet) 1 else 0)
        parcel.writeInt(if (fromSavedStory) 1 else 0)
        parcel.writeInt(if (fromGiftingConsume) 1 else 0)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        parcel.writeString(articleTitle)
        parcel.writeString(articleImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleArgs> = object : Parcelable.Creator<ArticleArgs> {
            override fun createFromParcel(parcel: Parcel): ArticleArgs {
                // Arguments are positional, so each read must line up with both the constructor
                // order and the write order. A shifted read misaligns every later field.
                return ArticleArgs(
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else
                        List(parcel.readInt()) { parcel.readSerializable() as NewsStory } },
                    parcel.readString(),
                    parcel.readSerializable() as NewsStory?,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ArticleArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
