/*
 * Caches reflective lookups. a_2.a resolves a class by name and a declared method by name and
 * parameter types, and stores them in the shared maps a and b. It then makes the method accessible
 * and returns it, or returns null if any step throws.
 */
package com.microsoft.clarity.n

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.HashMap

object h {
    val a = HashMap<String, Class<*>?>()
    val b = HashMap<Pair<String, String>, Method?>()
    val c = HashMap<Pair<String, String>, Field?>()

    init {
        HashMap<String, Any>()
    }

    object a_2 {
        fun a(cls: String, method: String, vararg parameterTypes: Class<*>): Method? {
            return try {
                // The key includes parameterTypes, so each overload is cached separately.
                val key = Pair(cls, method + "(" + parameterTypes.joinToString(",") { it.name } + ")")
                // A failed lookup throws before anything is stored in b, so it is tried again on
                // every later call.
                if (h.b[key] == null) {
                    if (h.a[cls] == null) {
                        h.a[cls] = Class.forName(cls)
                    }
                    val methodDeclaringClass = h.a[cls]
                    val declaredMethod = methodDeclaringClass!!.getDeclaredMethod(method, *parameterTypes)
                    h.b[key] = declaredMethod
                    h.b[key]!!.isAccessible = true
                }
                h.b[key]
            } catch (e: Exception) {
                null
            }
        }
    }
}
