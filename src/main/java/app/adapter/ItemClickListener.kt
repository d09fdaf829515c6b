/*
 * Reports a click on an ordinary BuyStarsAdapter row through onItemClick. The holder must be an
 * ItemViewHolder or the cast throws.
 */
package app.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemClickListener(
    val adapter: BuyStarsAdapter,
    val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.onItemClick((holder as BuyStarsAdapter.ItemViewHolder).adapterPosition)
    }
}
