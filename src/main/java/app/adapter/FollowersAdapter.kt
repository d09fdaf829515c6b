/*
 * Shows FansModel entries in a RecyclerView with a header, ordinary items and a bottom row,
 * selected by getItemViewType. On construction a FansModel(0, 0) entry is inserted at the front of
 * the caller's own list, so that list grows by one. onCreateViewHolder and onBindViewHolder both
 * follow the type chosen for each position. Item and bottom rows report their positions through
 * onItemClick, which wraps the FollowConfirmHandler. The header row has no click listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FansCardBaseBinding
import app.binding.ItemFollowersBinding
import app.binding.StarsCardBaseBinding
import app.followers.FollowConfirmHandler
import com.tiklike.app.R
import com.quavolia.model.FansModel

class FollowersAdapter(
    val fansList: ArrayList<FansModel>,
    onItemClick: FollowConfirmHandler,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val onItemClick: (Int) -> Unit = onItemClick

    init {
        // This changes the list passed in: every earlier entry moves up one index, and positions
        // sent to onItemClick count the inserted entry.
        fansList.add(0, FansModel(0, 0))
    }

    override fun getItemViewType(position: Int): Int {
        return if (itemCount > 1) {
            // Position 0 is a header only when the first entry's noOfFollowers is 0. Otherwise it
            // is treated like any row, and the last row is still type 1. Example: with 3 entries
            // and noOfFollowers 0 the types are 0, 2 and 1; with noOfFollowers 5 they are 2, 2 and
            // 1.
            if (position == 0 && fansList[0].noOfFollowers == 0) 0 else if (position == itemCount - 1) 1 else 2
        } else 2
    }

    inner class HeaderViewHolder(val binding: StarsCardBaseBinding) :
        RecyclerView.ViewHolder(binding.h)

    inner class ItemViewHolder(val binding: ItemFollowersBinding) :
        RecyclerView.ViewHolder(binding.h)

    inner class BottomViewHolder(val binding: FansCardBaseBinding) :
        RecyclerView.ViewHolder(binding.h)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_follwers_header,
                        null,
                        false
                    )
                )
            }
            1 -> {
                BottomViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_follwers_bottom,
                        null,
                        false
                    )
                )
            }
            else -> {
                ItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_follwers,
                        null,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                with(holder as HeaderViewHolder) {
                    // The header is bound but gets no listener, so clicking it never reaches
                    // onItemClick.
                    binding.setModel(fansList[position])
                    binding.executePendingBindings()
                }
            }
            1 -> {
                with(holder as BottomViewHolder) {
                    binding.setModel(fansList[position])
                    binding.executePendingBindings()
                    // Only the bottom row's stats area is clickable, and it uses
                    // the same click listener as the items.
                    binding.statsLayout.setOnClickListener(
                        FollowerClickListener(
                            this@FollowersAdapter,
                            this
                        )
                    )
                }
            }
            else -> {
                with(holder as ItemViewHolder) {
                    binding.setModel(fansList[position])
                    binding.executePendingBindings()
                    // The reported position includes the entry inserted at index 0.
                    binding.rootLayout.setOnClickListener(
                        FollowerClickListener(
                            this@FollowersAdapter,
                            this
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return fansList.size
    }
}
