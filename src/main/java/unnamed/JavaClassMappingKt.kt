/*
 * Maps a Kotlin class reference to the Java class that holds its boxed values. Non-primitive
 * classes come back unchanged, and primitive classes such as int become their wrapper, for example
 * Integer.
 */
package unnamed

import kotlin.reflect.KClass
import java.lang.Boolean as JBoolean
import java.lang.Character as JCharacter
import java.lang.Byte as JByte
import java.lang.Short as JShort
import java.lang.Integer as JInteger
import java.lang.Float as JFloat
import java.lang.Long as JLong
import java.lang.Double as JDouble
import java.lang.Void as JVoid

val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        // Assumes the KClass is backed by a Java class; any other KClass implementation makes this
        // cast throw ClassCastException.
        val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
        // Primitive classes are mapped to their boxed wrapper classes
        when (jClass.name) {
            "boolean" -> return JBoolean::class.java as Class<T>
            "char" -> return JCharacter::class.java as Class<T>
            "byte" -> return JByte::class.java as Class<T>
            "short" -> return JShort::class.java as Class<T>
            "int" -> return JInteger::class.java as Class<T>
            "float" -> return JFloat::class.java as Class<T>
            "long" -> return JLong::class.java as Class<T>
            "double" -> return JDouble::class.java as Class<T>
            "void" -> return JVoid::class.java as Class<T>
        }
        // Fallback for a primitive name the when does not match; the nine names above already
        // cover every Java primitive type, including void.
        return jClass as Class<T>
    }
