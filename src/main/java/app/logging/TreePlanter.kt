/*
 * Plants the wrapped Timber tree into Timber's global forest when plant runs.
 */
package app.logging

import app.startup.ExternalTree
import timber.log.Timber

class TreePlanter(
    val tree: Timber.Tree
) : ExternalTree {

    override fun plant() {
        Timber.plant(tree)
    }

}
