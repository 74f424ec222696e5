package unnamed

import kotlin.reflect.KClass

val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() {
        val jClass = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        if (!jClass.isPrimitive) {
            return jClass as Class<T>
        }
        // Primitive classes are mapped to their boxed wrapper classes
        when (jClass.name) {
            "boolean" -> return java.lang.Boolean::class.java as Class<T>
            "char" -> return java.lang.Character::class.java as Class<T>
            "byte" -> return java.lang.Byte::class.java as Class<T>
            "short" -> return java.lang.Short::class.java as Class<T>
            "int" -> return java.lang.Integer::class.java as Class<T>
            "float" -> return java.lang.Float::class.java as Class<T>
            "long" -> return java.lang.Long::class.java as Class<T>
            "double" -> return java.lang.Double::class.java as Class<T>
            "void" -> return java.lang.Void::class.java as Class<T>
        }
        return jClass as Class<T>
    }
