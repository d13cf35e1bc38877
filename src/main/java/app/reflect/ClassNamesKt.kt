/*
 * Returns the JVM class name of a class reference, caching each result in a shared concurrent map.
 */
@file:JvmName("ClassNamesKt")

package app.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer as c_2
import kotlin.reflect.KClass as b_2
import java.util.concurrent.ConcurrentHashMap

// Caches the JVM class name for each class reference
@JvmField
val nameCache = ConcurrentHashMap<b_2<*>, String>()

fun b_2<*>.getJavaName(): String {
    var name = nameCache[this]
    if (name == null) {
        // A receiver that does not implement c_2 throws ClassCastException here.
        name = (this as c_2).jClass.name
        nameCache[this] = name
    }
    return name
}
