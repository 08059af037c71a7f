/*
 * A user's id paired with a name, compared by value.
 */
package model

data class User(val id: String, val name: String)
