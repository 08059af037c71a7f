/*
 * An overview entry's id and title, compared and copied by value.
 */
package overview

data class OverviewItem(val id: String, val title: String)
