/*
 * Orders SearchType values by ascending id, so id 2 sorts before 5.
 */
package app.search.ui

import app.search.model.SearchType

internal class TypeComparator : Comparator<SearchType> {

    override fun compare(o1: SearchType, o2: SearchType) = compareValues(o1.id, o2.id)

}
