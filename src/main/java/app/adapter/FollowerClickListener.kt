/*
 * Forwards a click to FollowersAdapter.onItemClick with the holder's adapter position at click
 * time and accepts any holder type.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class FollowerClickListener(
    val adapter: FollowersAdapter,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick(holder.adapterPosition)
    }
}
