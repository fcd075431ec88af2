/*
 * Models one news story read from JSON by Gson. SerializedName maps snake_case keys to properties,
 * and alternate names let one property accept either of two keys. Every constructor property has a
 * default, so Kotlin also emits a no-argument constructor that Gson can use, which keeps those
 * defaults for keys the JSON omits. Four text properties are declared in the class body, and their
 * getters pass the stored text through the top-level parseWebContent helper.
 */
package com.sylavel.api.content.model.newscontent

import com.google.gson.annotations.SerializedName
import com.sylavel.api.content.model.calvinex.CalviNexPosts
import com.sylavel.api.content.model.calvinex.CalviNexStatus
import com.sylavel.api.content.model.newscontent.animation.PrimaryAnimation
import com.sylavel.api.content.model.newscontent.animation.SlideImage
import com.sylavel.api.content.model.newscontent.audio.Audio
import com.sylavel.api.content.model.newscontent.marketdata.EnrichmentCode
import com.sylavel.taus.common.util.extentions.parseWebContent
import java.io.Serializable

/**
 * Only constructor properties take part in the generated equals, hashCode, toString and copy. Two
 * stories that differ only in the body-declared properties therefore compare equal, and copy
 * resets those properties to null. The vars body, commentsCount, from and slideImages43 can be
 * changed after parsing.
 */
data class NewsStory(
    val id: String? = null,
    @SerializedName(value = "contentType", alternate = ["content_type"])
    val contentType: String? = null,
    @SerializedName("social_title")
    val socialTitle: String? = null,
    @SerializedName("seo_headline")
    val seoHeadline: String? = null,
    @SerializedName("meta_description")
    val metaDescription: String? = null,
    @SerializedName("og_description")
    val ogDescription: String? = null,
    val keywords: String? = null,
    @SerializedName("canonical_url")
    val canonicalUrl: String? = null,
    @SerializedName("original_source")
    val originalSource: String? = null,
    @SerializedName("credited_source")
    val creditedSource: String? = null,
    @SerializedName("paid_status")
    val paidStatus: String? = null,
    @SerializedName("is_free")
    val isFree : Boolean = false,
    val kicker: String? = null,
    @SerializedName("alt_kicker")
    val altKicker: String? = null,
    @SerializedName(value = "primary_video", alternate = ["video"])
    val primaryVideo: Video? = null,
    @SerializedName("has_primary_video")
    val hasPrimaryVideo: Boolean = false,
    val link: String? = null,
    @SerializedName("primary_section")
    val primarySection: PrimarySection? = null,
    @SerializedName("date_live")
    val dateLive: NewsDate? = null,
    @SerializedName("date_custom")
    val dateCustom: NewsDate? = null,
    @SerializedName("date_updated")
    val dateUpdated: NewsDate? = null,
    @SerializedName("byline_title")
    val bylineTitle: String? = null,
    val byline: String? = null,
    val authors: List<Author>? = null,
    var body: List<Body>? = null,
    val related: List<Related>? = null,
    val topics: List<Topic>? = null,
    @SerializedName("comments_allowed")
    val commentsAllowed: Boolean = false,
    @SerializedName("comments_shown")
    val commentsShown: Boolean = false,
    @SerializedName("more_coverage")
    val moreCoverage: List<MoreCoverage>? = null,
    val images: Images? = null,
    var commentsCount : Int = 0,
    @SerializedName("reading_time")
    val readingTime: Int = 0,
    @SerializedName("live_coverage")
    val calviNex: CalviNexStatus? = null,
    @SerializedName("live_coverage_posts")
    val calviNexPosts: List<CalviNexPosts>? = null,
    @SerializedName("gallery_images")
    val galleryImages: List<Image>? = null,
    @SerializedName("collection_id")
    val collectionId : String? = null,
    var from: String = "",
    @SerializedName(value = "audio", alternate = ["latest_clip"])
    val audio : Audio? = null,
    @SerializedName("all_sections")
    val allSections: List<String>? = null,
    @SerializedName("primary_animation")
    val primaryAnimation: PrimaryAnimation? = null,
    @SerializedName("display_model")
    val displayModel : DisplayModel? = null,
    @SerializedName("slide_images43")
    var slideImages43: List<SlideImage>? = null,
    @SerializedName("slide_images169")
    val slideImages169: List<SlideImage>? = null,
    @SerializedName("slide_images916")
    val slideImages916: List<SlideImage>? = null,
    @SerializedName(value = "enrichment_codes", alternate = ["enrichment_data"])
    val enrichmentCodes: List<EnrichmentCode>? = null,
    @SerializedName("audio_transcript")
    val audioTranscript: AudioTranscript? = null
) : Serializable {
    // Headline-like text is filled in by Gson and parsed as web content when read.
    @SerializedName("alt_headline")
    var altHeadline: String? = null
        get() = field?.let { parseWebContent(it) }
        // Outside this class, only Gson's reflective write to the backing field can set this
        // value, so Kotlin callers can only read it.
        private set

    // With no SerializedName, Gson matches the JSON key "description". Unlike its neighbours it
    // has no parsing getter, so the text is returned exactly as received.
    var description: String? = null
        private set

    @SerializedName("extended_headline")
    var extendedHeadline: String? = null
        get() = field?.let { parseWebContent(it) }
        private set

    // The raw value is reparsed on every read, so repeated reads repeat the work. A null field
    // stays null and never reaches the parser.
    var headline: String? = null
        get() = field?.let { parseWebContent(it) }
        private set

    // The JSON key standfirst is all lowercase, while the property is camel-cased as standFirst.
    @SerializedName("standfirst")
    var standFirst: String? = null
        get() = field?.let { parseWebContent(it) }
        private set
}

/**
 * The getters' parseWebContent(it) calls resolve to this top-level function. It calls the String
 * extension of the same name and converts that result with toString.
 */
fun parseWebContent(text: String): String = text.parseWebContent().toString()
