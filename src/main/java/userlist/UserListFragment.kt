/*
 * Requests the users from the API on an IO thread and turns the list into items through a
 * DispatchFunction built on this fragment. Back on the main thread, it installs a new adapter that
 * shows each user's name in a TextView. The subscription lives from view creation until the view
 * is destroyed, and it is disposed then, so a late answer cannot reach a discarded list. Row
 * clicks go to the hosting activity as an ItemClickListener.
 */
package userlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.chat.internal.DispatchFunction
import app.snackbar.ClickDispatcher
import c5.ItemClickListener
import c5.ItemViewHolder
import com.quaranix.jelmoli.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import model.User
import org.koin.android.ext.android.inject

/** Shows the backend's users, one item each, in order. */
class UserListFragment : Fragment(LAYOUT) {
	/**
	 * Koin supplies the API lazily, on first use in onViewCreated.
	 */
	private val api: CoyoApiInterface by inject()
	/**
	 * This handle is kept so that onDestroyView can cancel a request still in flight.
	 */
	private var users: Disposable? = null

	@Suppress("UNCHECKED_CAST")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		val list = view.findViewById<RecyclerView>(R.id.userList)
		// The cast throws ClassCastException when the host activity does not implement
		// ItemClickListener.
		val listener = requireActivity() as ItemClickListener
		users = api.users()
			.subscribeOn(Schedulers.io())
			.map(DispatchFunction(this) as Function<List<User>, List<UserItem>>)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe { list.adapter = UserAdapter(it, listener) }
	}

	override fun onDestroyView() {
		// This is disposed before the base call, so no answer arrives once the view is being torn
		// down; the handle is null if no request was started.
		users?.dispose()
		super.onDestroyView()
	}

	/** A click on a user hands their item to the listener. */
	private class UserAdapter(private val items: List<UserItem>, private val listener: ItemClickListener) : RecyclerView.Adapter<ItemViewHolder>() {
		override fun getItemCount() = items.size

		/**
		 * Each row is a bare TextView built in code, not inflated, and its clicks go to a
		 * ClickDispatcher built on the holder.
		 */
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
			ItemViewHolder(TextView(parent.context), listener).apply { itemView.setOnClickListener(ClickDispatcher(this)) }

		override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
			// The item is set on every bind, so a recycled holder always carries the user of the
			// row it now shows.
			holder.item = items[position]
			(holder.itemView as TextView).text = items[position].user.name
		}
	}

	companion object {
		@JvmField val LAYOUT = R.layout.fragment_user_list
	}
}
