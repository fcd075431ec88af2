/*
 * Reads RSS feed elements (the document root, an item, its enclosure and picture, a channel image,
 * an atom link and a category) into immutable models, and writes the models back out as XML. Each
 * adapter's fromXml makes a fresh ValueHolder, lets its ElementBinder fill the fields from the
 * attributes and child elements it knows, and then builds the model. A child element that has a
 * model of its own is handed to the adapter that TikXmlConfig finds for its class, so the root
 * goes on to AcastChannel's adapter. On writing, the XmlWriter helpers leave out null values, so a
 * field that was absent when read stays absent.
 */
package com.sylavel.podcastsapi.model

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter
import com.tickaroo.tikxml.typeadapter.AttributeBinder
import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter
import java.io.IOException
import java.util.Date

/*
 * The type adapters TikXml looks up (by the name Class$$TypeAdapter) for the RSS feed's classes
 * other than AcastChannel. Each reads its element's attributes and children into a ValueHolder
 * through TikXml's own element loop (NestedChildElementBinder, text content skipped) and builds the
 * immutable model from it; unknown attributes and elements follow TikXmlConfig.exceptionOnUnreadXml.
 */

/** Reads one element: attributes and child elements by name into the holder. */
internal class ElementBinder<T>(
    attributes: Map<String, AttributeBinder<T>>,
    children: Map<String, ChildElementBinder<T>>
) : NestedChildElementBinder<T>(false) {
    /**
     * Fills the maps the base class keeps, so its element loop finds each binder by attribute or
     * element name.
     */
    init {
        attributeBinders = attributes
        childElementBinders = children
    }
}

/** A property element: its attributes are skipped and its text is handed to assign. */
internal fun <T> textElement(assign: T.(String) -> Unit) = ChildElementBinder<T> { reader, config, holder ->
    while (reader.hasAttribute()) {
        val attrName = reader.nextAttributeName()
        // xmlns declarations are passed over in every case; any other attribute throws only when
        // the config asks for an error on unread XML.
        if (config.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
            throw IOException("Unread attribute '" + attrName + "' at path " + reader.getPath())
        }
        reader.skipAttributeValue()
    }
    // The lambda runs with the holder as its receiver, so it sets the holder's field directly.
    holder.assign(reader.nextTextContent())
}

/** A date property element, read through the converter. */
internal fun <T> dateElement(converter: DateConverters, assign: T.(Date) -> Unit) = textElement<T> {
    // Any converter failure, such as an unparseable date, is rethrown as an IOException, so the
    // caller gets one error type for a bad feed.
    try {
        assign(converter.read(it))
    } catch (convertersException: TypeConverterNotFoundException) {
        throw convertersException
    } catch (exception: Exception) {
        throw IOException(exception)
    }
}

/** A child element read by the type adapter of its class. */
internal fun <T, V> childElement(type: Class<V>, assign: T.(V) -> Unit) = ChildElementBinder<T> { reader, config, holder ->
    holder.assign(config.getTypeAdapter(type).fromXml(reader, config))
}

/**
 * The value is handed over as raw text; each caller converts it itself.
 */
internal fun <T> attribute(assign: T.(String) -> Unit) = AttributeBinder<T> { reader, _, holder ->
    holder.assign(reader.nextAttributeValue())
}

/**
 * A null value writes nothing, not an empty element.
 */
internal fun XmlWriter.textElement(name: String, value: Any?) {
    if (value != null) {
        beginElement(name)
        textContent(value.toString())
        endElement()
    }
}

internal fun <V> XmlWriter.childElement(config: TikXmlConfig, type: Class<V>, value: V?, name: String) {
    if (value != null) {
        // The name passed in replaces the child adapter's default element name.
        config.getTypeAdapter(type).toXml(this, config, value, name)
    }
}

/**
 * Non-null values are written with toString, so a length of 1234 becomes "1234"; null values are
 * left out.
 */
internal fun XmlWriter.attributes(vararg values: Pair<String, Any?>) {
    for ((name, value) in values) {
        if (value != null) attribute(name, value.toString())
    }
}

class `AcastRss$$TypeAdapter` : TypeAdapter<AcastRss> {
    class ValueHolder {
        var acastChannel: AcastChannel? = null
    }

    /**
     * Only the channel child is read; other children of the root fall under the config's rule for
     * unread XML.
     */
    private val binder = ElementBinder<ValueHolder>(emptyMap(), mapOf(
        "channel" to childElement(AcastChannel::class.java) { acastChannel = it }
    ))

    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): AcastRss {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        return AcastRss(valueHolder.acastChannel)
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: AcastRss?, elementName: String?) {
        if (value == null) return
        // With no name given, the root is written as "rss".
        xmlWriter.beginElement(elementName ?: "rss")
        xmlWriter.childElement(xmlConfig, AcastChannel::class.java, value.acastChannel, "channel")
        xmlWriter.endElement()
    }
}

class `AcastEpisode$$TypeAdapter` : TypeAdapter<AcastEpisode> {
    /**
     * One converter per adapter instance; it parses pubDate and formats it again on writing, so
     * the two use the same pattern.
     */
    private val typeConverter1 = DateConverters()

    class ValueHolder {
        var episodeId: String? = null
        var title: String? = null
        var subTitle: String? = null
        var description: String? = null
        var publishDate: Date? = null
        var duration: Long? = null
        var episodeType: String? = null
        var acastEnclosure: AcastEnclosure? = null
        var mediaContent: MediaContent? = null
    }

    /** Reads seconds, minutes:seconds or hours:minutes:seconds as a number of seconds. */
    private fun parseDuration(text: String): Long? {
        var seconds = 0L
        // Each part multiplies the total so far by 60: "1:02:03" gives ((1×60)+2)×60+3 = 3723, and
        // "45" gives 45. A part that is not a number, or empty text, makes the whole duration
        // null, not a failure.
        for (part in text.trim().split(":")) seconds = seconds * 60 + (part.trim().toLongOrNull() ?: return null)
        return seconds
    }

    /**
     * The keys are element names with the prefix the feed writes, such as "itunes:duration".
     */
    private val binder = ElementBinder<ValueHolder>(emptyMap(), mapOf(
        "guid" to textElement { episodeId = it },
        "title" to textElement { title = it },
        "itunes:subtitle" to textElement { subTitle = it },
        "description" to textElement { description = it },
        "pubDate" to dateElement(typeConverter1) { publishDate = it },
        "itunes:duration" to textElement { duration = parseDuration(it) },
        "itunes:episodeType" to textElement { episodeType = it },
        "enclosure" to childElement(AcastEnclosure::class.java) { acastEnclosure = it },
        "itunes:image" to childElement(MediaContent::class.java) { mediaContent = it }
    ))

    // An item without an <enclosure> has nothing to play: reading it fails.
    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): AcastEpisode {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        return with(valueHolder) {
            AcastEpisode(episodeId, title, subTitle, description, publishDate, duration, episodeType, acastEnclosure!!, mediaContent)
        }
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: AcastEpisode?, elementName: String?) {
        if (value == null) return
        xmlWriter.beginElement(elementName ?: "item")
        xmlWriter.textElement("guid", value.episodeId)
        xmlWriter.textElement("title", value.title)
        xmlWriter.textElement("itunes:subtitle", value.subTitle)
        xmlWriter.textElement("description", value.description)
        // The date is written in the same pattern it is read with, so it reads back.
        xmlWriter.textElement("pubDate", value.publishDate?.let { typeConverter1.write(it) })
        // Written as plain seconds, such as 3723, which parseDuration reads back as a single part.
        xmlWriter.textElement("itunes:duration", value.duration)
        xmlWriter.textElement("itunes:episodeType", value.episodeType)
        xmlWriter.childElement(xmlConfig, AcastEnclosure::class.java, value.acastEnclosure, "enclosure")
        xmlWriter.childElement(xmlConfig, MediaContent::class.java, value.mediaContent, "itunes:image")
        xmlWriter.endElement()
    }
}

class `AcastEnclosure$$TypeAdapter` : TypeAdapter<AcastEnclosure> {
    class ValueHolder {
        var url: String? = null
        var length: Long? = null
        var type: String? = null
    }

    private val binder = ElementBinder<ValueHolder>(mapOf(
        "url" to attribute { url = it },
        "length" to attribute { length = it.toLongOrNull() },
        "type" to attribute { type = it }
    ), emptyMap())

    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): AcastEnclosure {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        // An enclosure with no url attribute fails here with a null-pointer exception.
        return AcastEnclosure(valueHolder.url!!, valueHolder.length, valueHolder.type)
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: AcastEnclosure?, elementName: String?) {
        if (value == null) return
        xmlWriter.beginElement(elementName ?: "enclosure")
        xmlWriter.attributes("url" to value.url, "length" to value.length, "type" to value.type)
        xmlWriter.endElement()
    }
}

class `MediaContent$$TypeAdapter` : TypeAdapter<MediaContent> {
    class ValueHolder {
        var href: String? = null
    }

    private val binder = ElementBinder<ValueHolder>(mapOf("href" to attribute { href = it }), emptyMap())

    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): MediaContent {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        return MediaContent(valueHolder.href)
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: MediaContent?, elementName: String?) {
        if (value == null) return
        xmlWriter.beginElement(elementName ?: "itunes:image")
        xmlWriter.attributes("href" to value.href)
        xmlWriter.endElement()
    }
}

class `AcastImage$$TypeAdapter` : TypeAdapter<AcastImage> {
    class ValueHolder {
        var url: String? = null
    }

    /**
     * The channel image's URL is the text of a child element, unlike the item's picture, whose
     * href is an attribute.
     */
    private val binder = ElementBinder<ValueHolder>(emptyMap(), mapOf("url" to textElement { url = it }))

    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): AcastImage {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        return AcastImage(valueHolder.url)
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: AcastImage?, elementName: String?) {
        if (value == null) return
        xmlWriter.beginElement(elementName ?: "image")
        xmlWriter.textElement("url", value.url)
        xmlWriter.endElement()
    }
}

class `PodcastAtomLink$$TypeAdapter` : TypeAdapter<PodcastAtomLink> {
    class ValueHolder {
        var href: String? = null
        var rel: String? = null
        var type: String? = null
    }

    /**
     * All three attributes are optional; a missing one stays null in the model.
     */
    private val binder = ElementBinder<ValueHolder>(mapOf(
        "href" to attribute { href = it },
        "rel" to attribute { rel = it },
        "type" to attribute { type = it }
    ), emptyMap())

    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): PodcastAtomLink {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        return PodcastAtomLink(valueHolder.href, valueHolder.rel, valueHolder.type)
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: PodcastAtomLink?, elementName: String?) {
        if (value == null) return
        xmlWriter.beginElement(elementName ?: "atom:link")
        xmlWriter.attributes("href" to value.href, "rel" to value.rel, "type" to value.type)
        xmlWriter.endElement()
    }
}

class `AcastChannelCategory$$TypeAdapter` : TypeAdapter<AcastChannelCategory> {
    class ValueHolder {
        var text: String? = null
    }

    /**
     * Only the text attribute is read; a category nested inside this one falls under the config's
     * rule for unread XML.
     */
    private val binder = ElementBinder<ValueHolder>(mapOf("text" to attribute { text = it }), emptyMap())

    override fun fromXml(xmlReader: XmlReader, xmlConfig: TikXmlConfig): AcastChannelCategory {
        val valueHolder = ValueHolder()
        binder.fromXml(xmlReader, xmlConfig, valueHolder)
        return AcastChannelCategory(valueHolder.text)
    }

    override fun toXml(xmlWriter: XmlWriter, xmlConfig: TikXmlConfig, value: AcastChannelCategory?, elementName: String?) {
        if (value == null) return
        xmlWriter.beginElement(elementName ?: "itunes:category")
        xmlWriter.attributes("text" to value.text)
        xmlWriter.endElement()
    }
}
