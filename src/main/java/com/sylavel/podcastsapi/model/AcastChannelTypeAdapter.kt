/*
 * Converts AcastChannel to and from XML through the TikXml reader and writer. Reading first
 * consumes the open element's attributes. It then dispatches each child element by tag name to a
 * binder registered in the init block. Binders fill a fresh ValueHolder, which becomes an
 * AcastChannel once no child element or text remains. Writing emits the same tag names in a fixed
 * order, so the binder keys and the names passed to the writer must stay in step for output to
 * read back. Dates go through one DateConverters instance in both directions.
 */
package com.sylavel.podcastsapi.model

import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import com.tickaroo.tikxml.TikXmlConfig
import com.tickaroo.tikxml.TypeConverterNotFoundException
import com.tickaroo.tikxml.XmlReader
import com.tickaroo.tikxml.XmlWriter

import com.tickaroo.tikxml.typeadapter.ChildElementBinder
import com.tickaroo.tikxml.typeadapter.NestedChildElementBinder
import com.tickaroo.tikxml.typeadapter.TypeAdapter

/**
 * The converter and binder map are built once per adapter instance, while each fromXml call works
 * on its own ValueHolder, so parses do not share field values.
 */
class `AcastChannel$$TypeAdapter` : TypeAdapter<AcastChannel> {
    /**
     * Shared by the pubDate binder and toXml, so whatever text it writes is the text it is later
     * asked to read.
     */
    private var typeConverter1: DateConverters = DateConverters()
    /**
     * Keyed by the exact tag name including any prefix, e.g. "itunes:category"; a tag missing from
     * this map counts as unread XML in fromXml. It must stay declared above the init block,
     * because Kotlin runs property initializers and init blocks in declaration order and init
     * fills this map.
     */
    private var childElementBinders: MutableMap<String, ChildElementBinder<Any>> = HashMap<String, ChildElementBinder<Any>>()

    @Throws(IOException::class)
    override fun fromXml(
        xmlReader: XmlReader,
        xmlConfig: TikXmlConfig
    ): AcastChannel? {
        // Every holder field starts null and stays null if its tag never appears.
        var valueHolder = ValueHolder()

        while(xmlReader.hasAttribute()) {
            val attrName: String = xmlReader.nextAttributeName()
            // Names starting with "xmlns" never throw. Other names throw only when xmlConfig.exceptionOnUnreadXml()
            // is true and are skipped otherwise.
            if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            xmlReader.skipAttributeValue()
        }
        // Each pass handles one child element or one text run; the loop ends at the first point
        // where neither is present, which is the end of the channel's content.
        while (true) {
            if (xmlReader.hasElement()) {
                xmlReader.beginElement()
                // nextElementName is only valid after beginElement, and the name it returns is the
                // lookup key for the binder map.
                val name = xmlReader.nextElementName()
                val binder =
                    childElementBinders[name]
                // A repeated single-value tag such as <title> overwrites the earlier value, so the
                // last one wins, while <item> and <itunes:category> append in document order.
                if (binder != null) {
                    binder.fromXml(xmlReader, xmlConfig, valueHolder)
                    // The binder reads only the child's content and this line closes the child, so
                    // no binder may call endElement itself.
                    xmlReader.endElement()
                } else {
                    if (xmlConfig.exceptionOnUnreadXml()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    // With the check off, the unknown child and everything under it are skipped;
                    // this skip takes the place of the endElement call used on the bound branch.
                    xmlReader.skipRemainingElement()
                }
                continue
            }
            // Text directly inside the channel is never stored. It throws or is skipped under the
            // same xmlConfig.exceptionOnUnreadXml() rule.
            if (xmlReader.hasTextContent()) {
                if (xmlConfig.exceptionOnUnreadXml()) {
                    throw IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.skipTextContent()
                continue
            }
            break
        }
        // episodes, title and description use !!, so a channel lacking any <item>, <title> or
        // <description> child fails here with a NullPointerException rather than an IOException.
        // Example: a channel with a title and a description but zero items throws, since episodes
        // is only created when the first <item> binder runs.
        return AcastChannel(
            episodes = valueHolder.episodes!!,
            link = valueHolder.link,
            title = valueHolder.title!!,
            urlLink = valueHolder.urlLink,
            description = valueHolder.description!!,
            language = valueHolder.language,
            pubDate = valueHolder.pubDate,
            acastImage = valueHolder.acastImage,
            atomLink = valueHolder.atomLink,
            playlistId = valueHolder.playlistId,
            copyright = valueHolder.copyright,
            categoryList = valueHolder.categoryList
        )
    }

    /**
     * A null channel writes nothing, not even an empty element; otherwise the element is named
     * elementName, or "acastChannel" when elementName is null.
     */
    @Throws(IOException::class)
    override fun toXml(
        xmlWriter: XmlWriter,
        xmlConfig: TikXmlConfig,
        acastChannel: AcastChannel?,
        elementName: String?
    ) {
        if (acastChannel == null) {
            return
        }
         if (elementName == null) {
             xmlWriter.beginElement("acastChannel")
         } else {
             xmlWriter.beginElement(elementName)
         }
        // Output order is fixed by the order of these blocks, whatever the input order was. A null
        // field is omitted, so fromXml leaves it null on read-back.
        if (acastChannel.acastImage != null) {
            xmlConfig.getTypeAdapter(AcastImage::class.java).toXml(xmlWriter, xmlConfig, acastChannel.acastImage, "image")
        }
        if (acastChannel.episodes != null) {
            // Each episode becomes one <item> in list order. An empty list writes no items, and
            // reading that output back then fails at the episodes !! in fromXml.
            for (index in acastChannel.episodes.indices) {
                val item1 = acastChannel.episodes[index]
                xmlConfig.getTypeAdapter(AcastEpisode::class.java).toXml(xmlWriter, xmlConfig, item1, "item")
            }
        }
        if (acastChannel.copyright != null) {
            xmlWriter.beginElement("copyright")
            if (acastChannel.copyright != null) {
                xmlWriter.textContent(acastChannel.copyright)
            }
            xmlWriter.endElement()
        }
        if (acastChannel.categoryList != null) {
            for (index in acastChannel.categoryList.indices) {
                val item2 = acastChannel.categoryList[index]
                // One element per category, under the same prefixed tag the itunes:category binder
                // is keyed on.
                xmlConfig.getTypeAdapter(AcastChannelCategory::class.java).toXml(xmlWriter, xmlConfig, item2, "itunes:category")
            }
        }
        // The <channel> wrapper is always written, even when link and language are both null,
        // which gives an empty element. fromXml reads link and language only through the nested
        // binder, so they must be written inside this wrapper and not at the top level.
        xmlWriter.beginElement("channel")
        if (acastChannel.link != null) {
            xmlConfig.getTypeAdapter(String::class.java).toXml(xmlWriter, xmlConfig, acastChannel.link, "link")
        }
        if (acastChannel.language != null) {
            xmlConfig.getTypeAdapter(String::class.java).toXml(xmlWriter, xmlConfig, acastChannel.language, "language")
        }
        xmlWriter.endElement()
        // urlLink goes out as a top-level <link>, which the top-level "link" binder reads back
        // into urlLink; the link field appears only inside <channel>.
        if (acastChannel.urlLink != null) {
            xmlWriter.beginElement("link")
            if (acastChannel.urlLink != null) {
                xmlWriter.textContent(acastChannel.urlLink)
            }
            xmlWriter.endElement()
        }
        if (acastChannel.description != null) {
            xmlWriter.beginElement("description")
            if (acastChannel.description != null) {
                xmlWriter.textContent(acastChannel.description)
            }
            xmlWriter.endElement()
        }
        if (acastChannel.title != null) {
            xmlWriter.beginElement("title")
            if (acastChannel.title != null) {
                xmlWriter.textContent(acastChannel.title)
            }
            xmlWriter.endElement()
        }
        // Converter exceptions of type TypeConverterNotFoundException pass through unchanged. Any other failure is wrapped,
        // so callers only see TypeConverterNotFoundException or IOException.
        if (acastChannel.pubDate != null) {
            // The text is whatever DateConverters.write returns, and the pubDate binder passes it
            // back to read, so both directions depend on the same format.
            xmlWriter.beginElement("pubDate")
            if (acastChannel.pubDate != null) {
                try {
                    xmlWriter.textContent(typeConverter1.write(acastChannel.pubDate))
                } catch (convertersException: TypeConverterNotFoundException) {
                    throw convertersException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }
            }
            xmlWriter.endElement()
        }
        if (acastChannel.atomLink != null) {
            xmlConfig.getTypeAdapter(PodcastAtomLink::class.java).toXml(xmlWriter, xmlConfig, acastChannel.atomLink, "atom:link")
        }
        if (acastChannel.playlistId != null) {
            xmlWriter.beginElement("omny:playlistId")
            if (acastChannel.playlistId != null) {
                xmlWriter.textContent(acastChannel.playlistId)
            }
            xmlWriter.endElement()
        }
        // Closes the channel element opened at the start of this method.
        xmlWriter.endElement()
    }

    /**
     * Mutable working copy of every AcastChannel field, all nullable so that children can arrive
     * in any order; fromXml decides which fields may stay null when it builds the result.
     */
    class ValueHolder {
        var acastImage: AcastImage? = null
        var atomLink: PodcastAtomLink? = null
        var categoryList: MutableList<AcastChannelCategory>? = null
        var copyright: String? = null
        var description: String? = null
        var episodes: MutableList<AcastEpisode>? = null
        var language: String? = null
        var link: String? = null
        var playlistId: String? = null
        var pubDate: Date? = null
        var title: String? = null
        var urlLink: String? = null

    }

    /**
     * Registers one binder per tag. Each anonymous binder's Any override casts to ValueHolder and
     * forwards to a typed overload. The cast holds for the holder that fromXml passes in, and any
     * other object would raise ClassCastException.
     */
    init {
        childElementBinders.put("image", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: Any) {
                fromXml(reader, config, valueHolder as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Delegates to the config's AcastImage adapter, which consumes the <image> content
                // before fromXml closes the element.
                valueHolder.acastImage = config.getTypeAdapter(AcastImage::class.java).fromXml(reader, config)
            }
        })
        childElementBinders.put("item", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, valueHolder: Any) {
                fromXml(reader, config, valueHolder as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // The list is created on the first <item>, so it stays null, not empty, when the
                // channel has no items.
                if (valueHolder.episodes == null) {
                    valueHolder.episodes = ArrayList<AcastEpisode>()
                }
                valueHolder.episodes!!.add(config.getTypeAdapter(AcastEpisode::class.java).fromXml(reader, config))
            }
        })
        childElementBinders.put("copyright", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: XmlReader,
                xmlConfig: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.hasAttribute()) {
                    val attrName: String = xmlReader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.skipAttributeValue()
                }
                valueHolder.copyright = xmlReader.nextTextContent()
            }
        })
        childElementBinders.put("itunes:category", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // Created lazily like episodes, so categoryList stays null when no category tag
                // appears, and the constructor accepts that null.
                if (valueHolder.categoryList == null) {
                    valueHolder.categoryList = ArrayList<AcastChannelCategory>()
                }
                valueHolder.categoryList!!.add(
                    config.getTypeAdapter(AcastChannelCategory::class.java).fromXml(reader, config)
                )
            }
        })
        // link and language are read from inside a nested <channel> element
        childElementBinders.put("channel", object : NestedChildElementBinder<Any>(false) {
            init {
                // These keys are matched only among the children of <channel>, so <channel><link>
                // fills link while a top-level <link> fills urlLink.
                childElementBinders = HashMap()
                childElementBinders.put("link", object : ChildElementBinder<Any> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                        fromXml(reader, config, value as ValueHolder)
                    }

                    fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        valueHolder: ValueHolder
                    ) {
                        // Parsed with the config's String adapter instead of nextTextContent,
                        // unlike the top-level text tags.
                        valueHolder.link = config.getTypeAdapter(String::class.java).fromXml(reader, config)
                    }
                })
                childElementBinders.put("language", object : ChildElementBinder<Any> {
                    override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                        fromXml(reader, config, value as ValueHolder)
                    }

                    fun fromXml(
                        reader: XmlReader,
                        config: TikXmlConfig,
                        valueHolder: ValueHolder
                    ) {
                        valueHolder.language = config.getTypeAdapter(String::class.java).fromXml(reader, config)
                    }
                })
            }
        })
        // Top-level <link> text becomes urlLink, not link.
        childElementBinders.put("link", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: XmlReader,
                xmlConfig: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.hasAttribute()) {
                    val attrName: String = xmlReader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.skipAttributeValue()
                }
                valueHolder.urlLink = xmlReader.nextTextContent()
            }
        })
        childElementBinders.put("description", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: XmlReader,
                xmlConfig: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.hasAttribute()) {
                    val attrName: String = xmlReader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.skipAttributeValue()
                }
                // The constructor requires description, and this binder is the one place that sets
                // it.
                valueHolder.description = xmlReader.nextTextContent()
            }
        })
        childElementBinders.put("title", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: XmlReader,
                xmlConfig: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.hasAttribute()) {
                    val attrName: String = xmlReader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.skipAttributeValue()
                }
                // Like description, title must be set here or fromXml fails at its !!.
                valueHolder.title = xmlReader.nextTextContent()
            }
        })
        childElementBinders.put("pubDate", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: XmlReader,
                xmlConfig: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.hasAttribute()) {
                    val attrName: String = xmlReader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }
                    xmlReader.skipAttributeValue()
                }
                try {
                    // Same exception policy as writing: TypeConverterNotFoundException is rethrown and anything else becomes
                    // an IOException.
                    valueHolder.pubDate = typeConverter1.read(xmlReader.nextTextContent())
                } catch (convertersException: TypeConverterNotFoundException) {
                    throw convertersException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }
            }
        })
        childElementBinders.put("atom:link", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                reader: XmlReader,
                config: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                // The prefixed name is matched literally, and toXml writes the same string for
                // atomLink.
                valueHolder.atomLink = config.getTypeAdapter(PodcastAtomLink::class.java).fromXml(reader, config)
            }
        })
        childElementBinders.put("omny:playlistId", object : ChildElementBinder<Any> {
            override fun fromXml(reader: XmlReader, config: TikXmlConfig, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: XmlReader,
                xmlConfig: TikXmlConfig,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.hasAttribute()) {
                    val attrName: String = xmlReader.nextAttributeName()
                    if (xmlConfig.exceptionOnUnreadXml() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }
                    xmlReader.skipAttributeValue()
                }
                valueHolder.playlistId = xmlReader.nextTextContent()
            }
        })
    }
}
