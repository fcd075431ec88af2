/*
 * Serializable key/value pair with value equality, so two filters with the same key and value are
 * equal and hash alike.
 */
package com.news.screens.models.base

import com.news.screens.repository.typeadapter.Verifiable

import java.util.Objects

import java.io.Serializable

open class Filter() : Serializable, Verifiable {

    lateinit var key: String
    lateinit var value: String

    constructor(key: String, value: String) : this() {
        this.key = key
        this.value = value
    }

    constructor(from: Filter) : this() {
        key = from.key
        value = from.value
    }

    /**
     * Reading key or value on a filter where they are unset throws rather than returning false.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Filter) false else this.key == other.key && this.value == other.value
    }

    /**
     * Hashes the same two fields that equals compares, so equal filters have equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(key, value)
    }
}
