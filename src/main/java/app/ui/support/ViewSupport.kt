package app.ui.support

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewTreeLifecycleOwner

/** The lifecycle owner of the view tree this group is in (a fragment's view or an activity). */
fun ViewGroup.findLifecycleOwner(): LifecycleOwner? = ViewTreeLifecycleOwner.get(this)

/** true shows, false and null hide (GONE). */
val Boolean?.toVisibility: Int
	get() = if (this == true) View.VISIBLE else View.GONE

/** These density-independent pixels in pixels. */
val Float.dp: Float
	get() = this * Resources.getSystem().displayMetrics.density
