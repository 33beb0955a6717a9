/*
 * Maps a list to its first element as a Pair. An empty list throws NoSuchElementException.
 */
package app.home

import functions.ValueMapper

import kotlin.Pair

object PairExtractor : ValueMapper {

	override fun apply(value: Any?): Any? {
		return (value as List<*>).first() as Pair<*, *>
	}

}
