/*
 * Wraps one user so the user list adapter can hold it.
 */
package userlist

import model.User

class UserItem(val user: User)
