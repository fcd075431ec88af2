package com.news.screens.repository.persistence.domain

import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

/**
 * Default implementation of [DomainKeyProvider].
 * <p>
 * Ensures namespacing of items in the cache by namespacing keys per domain.
 * Keys are composed of the following format `domain-_-_-_key`
 * Where `domain` is the domain of the API.
 */
open class DomainKeyProviderImpl : DomainKeyProvider {

    /**
     * Separator used to separate the domain from the actual key in the caching layer.
     */
    open val DOMAIN_SEPARATOR = "-_-_-_"

    /**
     * Hashing algorithm to use for the cache keys.
     */
    open val SHA_ALGORITHM = "SHA-256"

    override fun getDomainFromKey(key: String): String {
        // Trailing empty parts are dropped, the domain is the first remaining part.
        val parts = key.split(DOMAIN_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }
        // The key is split on the separator, so a key without it returns whole as its domain. An
        // empty key leaves no parts and yields "".
        return if (parts.isNotEmpty()) parts[0] else ""
    }

    override fun getHashedKey(key: String): String {
        return try {
            // Hash the key using the default hashing algorithm.
            val md = MessageDigest.getInstance(SHA_ALGORITHM)
            md.update(key.toByteArray(Charset.defaultCharset()))
            // We need to make the hash string friendly. That's 0-9a-f only.
            val hexString = StringBuilder()
            for (aMessageDigest in md.digest()) {
                // The mask stops sign extension, so byte -1 gives "ff" rather than "ffffffff".
                val hex = Integer.toHexString(0xFF and aMessageDigest.toInt())
                // Each byte is padded to two hex digits, so a SHA-256 digest always gives 64
                // characters.
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            hexString.toString()
        } catch (neverCalled: NoSuchAlgorithmException) {
            // Return the original key as a fallback.
            key
        }
    }

    override fun makeCacheKey(domain: String, type: String, key: String): String {
        val hashedKey = getHashedKey(key).trim { it <= ' ' }
            .replace("=", "_")
            .replace("+", "_")
            .replace("/", "_")
        // For domain " Api ", type "App" and key "x", this gives "api-_-_-_app-" followed by the
        // hash of "x". getDomainFromKey only recovers "api" if the domain itself lacks the
        // separator.
        return "${domain.trim { it <= ' ' }}$DOMAIN_SEPARATOR${type.trim { it <= ' ' }}-$hashedKey"
            .replace(" ", "_")
            .lowercase(Locale.getDefault())
    }
}
