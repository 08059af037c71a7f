package app.typecache

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/**
 * Cache of KClass to fully-qualified class name.
 */
val classNames: MutableMap<KClass<*>, String> = ConcurrentHashMap()

/**
 * Two threads may both miss and compute the name, but both store the same string.
 */
fun KClass<*>.nameOf(): String {
	var name = classNames[this]
	if (name == null) {
		name = this.java.name
		classNames[this] = name
	}
	return name
}
