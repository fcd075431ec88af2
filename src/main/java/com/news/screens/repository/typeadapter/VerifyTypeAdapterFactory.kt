/*
 * Wraps Gson's usual adapter for every type. Each value read that implements Verifiable is passed,
 * together with the validator map, to a static verify method found by reflection. The method
 * lookup is cached per value class in a concurrent map. An exception thrown inside verify surfaces
 * as a JsonSyntaxException, so callers see it as a parse error. Writing passes straight through
 * with no checks.
 */
package com.news.screens.repository.typeadapter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.news.screens.repository.typeadapter.validators.FieldValidator
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap

/**
 * A type adapter factory that runs the [FieldValidator]s against every read value that is
 * [Verifiable].
 *
 * The verifier is found by reflection: it is the `verify` method of the generated class named
 * after the value's type with a `_Verifier` suffix.
 *
 * @see [FieldValidator]
 */
class VerifyTypeAdapterFactory(
    private val validators: Map<Class<*>, FieldValidator>
) : TypeAdapterFactory {

    // Cache to not have to run reflection every time.
    private val verifierCache = ConcurrentHashMap<Class<*>, Method>()

    private fun findVerifier(c: Class<*>): Method {
        val existingVerifier = verifierCache[c]
        if (existingVerifier != null) {
            return existingVerifier
        }

        // For a class Article in package com.example, the lookup is com.example.Article_Verifier.
        val qualifiedName = c.`package`?.name + "." + c.simpleName

        val verifierName = "${qualifiedName}_Verifier"
        val verifierClass = try {
            Class.forName(verifierName)
        } catch (nfe: ClassNotFoundException) {
            throw IllegalStateException(
                "$qualifiedName should have a verifier generated, but it doesn't"
            )
        }

        // first throws NoSuchElementException if no public method is named verify. The first
        // method with that name is taken, whatever its parameters.
        val newVerifier =
            verifierClass.methods.first { it.name == AUTO_VALUE_VERIFIER_VERIFY_METHOD }
        // If two threads race, putIfAbsent keeps the first stored method, and both callers return
        // that one.
        val existingVerifierAfterWrite = verifierCache.putIfAbsent(c, newVerifier)

        return existingVerifierAfterWrite ?: newVerifier
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // create never returns null, so this factory wraps every type and must obtain the real
        // adapter from past itself.
        val delegate = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T>() {
            override fun read(jsonReader: JsonReader): T? {
                val value = delegate.read(jsonReader)

                // A null read is not Verifiable and is returned unchecked.
                if (value is Verifiable) {
                    try {
                        // The null receiver means verify must be static. Reflection wraps anything
                        // it throws in InvocationTargetException.
                        findVerifier(value.javaClass)
                            .invoke(null, value, validators)
                    } catch (e: InvocationTargetException) {
                        val cause = e.cause
                        if (cause != null) {
                            throw JsonSyntaxException(cause)
                        }
                    }
                }

                return value
            }

            override fun write(jsonWriter: JsonWriter, newValue: T?) {
                delegate.write(jsonWriter, newValue)
            }
        }
    }

    private companion object {
        private const val AUTO_VALUE_VERIFIER_VERIFY_METHOD = "verify"
    }
}
