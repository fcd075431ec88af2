package com.sylavel.podcastsapi.model

import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import q00.f_2
import q00.j_2
import q00.l_2

import s00.b_2
import s00.c_2
import s00.d_2

/**
 * Maps one AcastChannel to and from XML, dispatching each child element by its tag name.
 */
class `AcastChannel$$TypeAdapter` : d_2<AcastChannel> {
    /**
     * One converter instance handles pubDate in both directions, so reading and writing use the
     * same date format.
     */
    private var typeConverter1: DateConverters = DateConverters()
    /**
     * Filled once in init. Each key is a tag name, and its binder fills one ValueHolder field.
     */
    private var childElementBinders: MutableMap<String, b_2> = HashMap<String, b_2>()

    @Throws(IOException::class)
    override fun fromXml(
        xmlReader: j_2,
        xmlConfig: q00.b_2
    ): AcastChannel? {
        // AcastChannel is immutable, so fields collect here and the object is built only after the
        // loop ends.
        var valueHolder = ValueHolder()

        while(xmlReader.f()) {
            val attrName: String = xmlReader.Q()
            // Names starting with "xmlns" never throw. Other names throw only when xmlConfig.a()
            // is true and are skipped otherwise.
            if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                throw IOException("Could not map the xml attribute with the name '" + attrName + "' at path " + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
            }

            xmlReader.z1()
        }
        // Each pass handles one child tag or one text run. The loop exits on the first token that
        // is neither.
        while (true) {
            if (xmlReader.g()) {
                xmlReader.a()
                val name = xmlReader.f0()
                // Lookup is exact and the keys carry their prefix, e.g. "itunes:category". A tag
                // with another prefix falls through to the unknown branch.
                val binder =
                    childElementBinders[name]
                if (binder != null) {
                    binder.fromXml(xmlReader, xmlConfig, valueHolder)
                    xmlReader.d()
                } else {
                    if (xmlConfig.a()) {
                        throw IOException("Could not map the xml element with the tag name <" + name + "> at path '" + xmlReader.getPath() + "' to java class. Have you annotated such a field in your java class to map this xml attribute? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                    }
                    xmlReader.E1()
                }
                continue
            }
            // Text directly inside the channel is never stored. It throws or is skipped under the
            // same xmlConfig.a() rule.
            if (xmlReader.i()) {
                if (xmlConfig.a()) {
                    throw IOException("Could not map the xml element's text content at path '" + xmlReader.getPath() + " to java class. Have you annotated such a field in your java class to map the xml element's text content? Otherwise you can turn this error message off with TikXml.Builder().exceptionOnUnreadXml(false).build().")
                }
                xmlReader.F1()
                continue
            }
            break
        }
        // A NullPointerException follows if no <item>, <title> or <description> was read. A
        // channel with zero items fails, because the list exists only after the first item.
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

    @Throws(IOException::class)
    override fun toXml(
        xmlWriter: l_2,
        xmlConfig: q00.b_2,
        acastChannel: AcastChannel?,
        elementName: String?
    ) {
        // A null channel writes nothing, not even an empty element.
        if (acastChannel == null) {
            return
        }
         // Falls back to "acastChannel" when the caller gives no element name.
         if (elementName == null) {
             xmlWriter.d("acastChannel")
         } else {
             xmlWriter.d(elementName)
         }
        if (acastChannel.acastImage != null) {
            xmlConfig.b(AcastImage::class.java).toXml(xmlWriter, xmlConfig, acastChannel.acastImage, "image")
        }
        if (acastChannel.episodes != null) {
            for (index in acastChannel.episodes.indices) {
                val item1 = acastChannel.episodes[index]
                xmlConfig.b(AcastEpisode::class.java).toXml(xmlWriter, xmlConfig, item1, "item")
            }
        }
        if (acastChannel.copyright != null) {
            xmlWriter.d("copyright")
            if (acastChannel.copyright != null) {
                xmlWriter.c0(acastChannel.copyright)
            }
            xmlWriter.e()
        }
        if (acastChannel.categoryList != null) {
            for (index in acastChannel.categoryList.indices) {
                val item2 = acastChannel.categoryList[index]
                xmlConfig.b(AcastChannelCategory::class.java).toXml(xmlWriter, xmlConfig, item2, "itunes:category")
            }
        }
        // link and language are written inside a <channel> element, mirroring the nested "channel"
        // binder. urlLink goes out as a top-level <link>.
        xmlWriter.d("channel")
        if (acastChannel.link != null) {
            xmlConfig.b(String::class.java).toXml(xmlWriter, xmlConfig, acastChannel.link, "link")
        }
        if (acastChannel.language != null) {
            xmlConfig.b(String::class.java).toXml(xmlWriter, xmlConfig, acastChannel.language, "language")
        }
        xmlWriter.e()
        if (acastChannel.urlLink != null) {
            xmlWriter.d("link")
            if (acastChannel.urlLink != null) {
                xmlWriter.c0(acastChannel.urlLink)
            }
            xmlWriter.e()
        }
        if (acastChannel.description != null) {
            xmlWriter.d("description")
            if (acastChannel.description != null) {
                xmlWriter.c0(acastChannel.description)
            }
            xmlWriter.e()
        }
        if (acastChannel.title != null) {
            xmlWriter.d("title")
            if (acastChannel.title != null) {
                xmlWriter.c0(acastChannel.title)
            }
            xmlWriter.e()
        }
        // Converter exceptions of type f_2 pass through unchanged. Any other failure is wrapped,
        // so callers only see f_2 or IOException.
        if (acastChannel.pubDate != null) {
            xmlWriter.d("pubDate")
            if (acastChannel.pubDate != null) {
                try {
                    xmlWriter.c0(typeConverter1.write(acastChannel.pubDate))
                } catch (convertersException: f_2) {
                    throw convertersException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }
            }
            xmlWriter.e()
        }
        if (acastChannel.atomLink != null) {
            xmlConfig.b(PodcastAtomLink::class.java).toXml(xmlWriter, xmlConfig, acastChannel.atomLink, "atom:link")
        }
        if (acastChannel.playlistId != null) {
            xmlWriter.d("omny:playlistId")
            if (acastChannel.playlistId != null) {
                xmlWriter.c0(acastChannel.playlistId)
            }
            xmlWriter.e()
        }
        xmlWriter.e()
    }

    /**
     * Every field starts null. Single-valued fields keep the last occurrence, so two <title>
     * elements leave the second one.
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

    init {
        childElementBinders.put("image", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, valueHolder: Any) {
                // The holder must be this adapter's ValueHolder, otherwise the cast throws
                // ClassCastException.
                fromXml(reader, config, valueHolder as ValueHolder)
            }

            fun fromXml(
                reader: j_2,
                config: q00.b_2,
                valueHolder: ValueHolder
            ) {
                valueHolder.acastImage = config.b(AcastImage::class.java).fromXml(reader, config)
            }
        })
        childElementBinders.put("item", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, valueHolder: Any) {
                fromXml(reader, config, valueHolder as ValueHolder)
            }

            fun fromXml(
                reader: j_2,
                config: q00.b_2,
                valueHolder: ValueHolder
            ) {
                // The list is created on the first <item> and keeps document order for later ones.
                if (valueHolder.episodes == null) {
                    valueHolder.episodes = ArrayList<AcastEpisode>()
                }
                valueHolder.episodes!!.add(config.b(AcastEpisode::class.java).fromXml(reader, config))
            }
        })
        childElementBinders.put("copyright", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: j_2,
                xmlConfig: q00.b_2,
                valueHolder: ValueHolder
            ) {
                // Same xmlns rule as the channel's own attributes, with a shorter message.
                while (xmlReader.f()) {
                    val attrName: String = xmlReader.Q()
                    if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.z1()
                }
                valueHolder.copyright = xmlReader.F0()
            }
        })
        childElementBinders.put("itunes:category", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                reader: j_2,
                config: q00.b_2,
                valueHolder: ValueHolder
            ) {
                // Categories accumulate in document order, one entry per <itunes:category>.
                if (valueHolder.categoryList == null) {
                    valueHolder.categoryList = ArrayList<AcastChannelCategory>()
                }
                valueHolder.categoryList!!.add(
                    config.b(AcastChannelCategory::class.java).fromXml(reader, config)
                )
            }
        })
        // link and language are read from inside a nested <channel> element
        childElementBinders.put("channel", object : c_2(false) {
            init {
                childElementBinders = HashMap()
                // A <link> inside <channel> fills link, while a top-level <link> fills urlLink.
                childElementBinders.put("link", object : b_2 {
                    override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                        fromXml(reader, config, value as ValueHolder)
                    }

                    fun fromXml(
                        reader: j_2,
                        config: q00.b_2,
                        valueHolder: ValueHolder
                    ) {
                        valueHolder.link = config.b(String::class.java).fromXml(reader, config)
                    }
                })
                childElementBinders.put("language", object : b_2 {
                    override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                        fromXml(reader, config, value as ValueHolder)
                    }

                    fun fromXml(
                        reader: j_2,
                        config: q00.b_2,
                        valueHolder: ValueHolder
                    ) {
                        valueHolder.language = config.b(String::class.java).fromXml(reader, config)
                    }
                })
            }
        })
        // Top-level <link> text goes to urlLink, so it never overwrites the link read inside
        // <channel>.
        childElementBinders.put("link", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: j_2,
                xmlConfig: q00.b_2,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.f()) {
                    val attrName: String = xmlReader.Q()
                    if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.z1()
                }
                valueHolder.urlLink = xmlReader.F0()
            }
        })
        childElementBinders.put("description", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: j_2,
                xmlConfig: q00.b_2,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.f()) {
                    val attrName: String = xmlReader.Q()
                    if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.z1()
                }
                valueHolder.description = xmlReader.F0()
            }
        })
        childElementBinders.put("title", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: j_2,
                xmlConfig: q00.b_2,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.f()) {
                    val attrName: String = xmlReader.Q()
                    if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }

                    xmlReader.z1()
                }
                valueHolder.title = xmlReader.F0()
            }
        })
        childElementBinders.put("pubDate", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: j_2,
                xmlConfig: q00.b_2,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.f()) {
                    val attrName: String = xmlReader.Q()
                    if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }
                    xmlReader.z1()
                }
                try {
                    // Same exception policy as writing: f_2 is rethrown and anything else becomes
                    // an IOException.
                    valueHolder.pubDate = typeConverter1.read(xmlReader.F0())
                } catch (convertersException: f_2) {
                    throw convertersException
                } catch (exception: Exception) {
                    throw IOException(exception)
                }
            }
        })
        childElementBinders.put("atom:link", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                reader: j_2,
                config: q00.b_2,
                valueHolder: ValueHolder
            ) {
                valueHolder.atomLink = config.b(PodcastAtomLink::class.java).fromXml(reader, config)
            }
        })
        // The key includes the "omny:" prefix, so only a tag with exactly that name is read into
        // playlistId.
        childElementBinders.put("omny:playlistId", object : b_2 {
            override fun fromXml(reader: j_2, config: q00.b_2, value: Any) {
                fromXml(reader, config, value as ValueHolder)
            }

            fun fromXml(
                xmlReader: j_2,
                xmlConfig: q00.b_2,
                valueHolder: ValueHolder
            ) {
                while (xmlReader.f()) {
                    val attrName: String = xmlReader.Q()
                    if (xmlConfig.a() && !attrName.startsWith("xmlns")) {
                        throw IOException("Unread attribute '" + attrName + "' at path " + xmlReader.getPath())
                    }
                    xmlReader.z1()
                }
                valueHolder.playlistId = xmlReader.F0()
            }
        })
    }
}
