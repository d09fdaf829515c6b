/*
 * Shows a list of BuyModel entries in a RecyclerView, drawing the first row as a header, the last
 * as a bottom row, and the rest as ordinary items. getItemViewType picks one of three view types
 * by position. onCreateViewHolder inflates the data-binding layout for that type, and
 * onBindViewHolder binds the model at that position and attaches a click listener. Each of the
 * three listener classes casts the holder to its own holder class and reports the clicked position
 * through onItemClick, which wraps the BuyConfirmationHandler passed in. buyList is read directly
 * on every call rather than copied.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomBuyBinding
import app.binding.BuyDialogBinding
import app.binding.HeaderBuyBinding
import app.buy.observers.BuyConfirmationHandler
import com.tiklike.app.R
import com.quavolia.model.BuyModel

class BuyStarsAdapter(
    val buyList: ArrayList<BuyModel>,
    onItemClick: BuyConfirmationHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held as a plain (Int) -> Unit so the listener classes can call it with a position.
     */
    val onItemClick: (Int) -> Unit = onItemClick

    /**
     * 0 is the header, 1 the bottom row and 2 an ordinary item, and a list of zero or one entries
     * uses type 2 throughout. Example: with 4 entries, positions 0, 1, 2 and 3 map to 0, 2, 2 and
     * 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemCount > 1) {
            if (position == 0) 0 else if (position == itemCount - 1) 1 else 2
        } else 2
    }

    inner class HeaderViewHolder(val binding: HeaderBuyBinding) :
        RecyclerView.ViewHolder(binding.h)

    inner class ItemViewHolder(val binding: BuyDialogBinding) :
        RecyclerView.ViewHolder(binding.h)

    inner class BottomViewHolder(val binding: BottomBuyBinding) :
        RecyclerView.ViewHolder(binding.h)

    /**
     * Each layout is inflated with no parent and without attaching it, since RecyclerView adds the
     * returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                HeaderViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_buy_stars_header,
                        null,
                        false
                    )
                )
            }
            1 -> {
                BottomViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_buy_stars_bottom,
                        null,
                        false
                    )
                )
            }
            else -> {
                ItemViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.item_buy_stars,
                        null,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the position, so each cast matches the holder class that
        // onCreateViewHolder builds for that type. executePendingBindings fills the views before
        // the row is drawn.
        when (getItemViewType(position)) {
            0 -> {
                with(holder as HeaderViewHolder) {
                    binding.setBuyModel(buyList[position])
                    binding.executePendingBindings()
                    // A new listener is attached on every bind, and it reads the holder's position
                    // when clicked, not the position bound here.
                    binding.headerLayout.setOnClickListener(HeaderClickListener(this@BuyStarsAdapter, this))
                }
            }
            1 -> {
                with(holder as BottomViewHolder) {
                    binding.setBuyModel(buyList[position])
                    binding.executePendingBindings()
                    binding.bottomLayout.setOnClickListener(BottomClickListener(this@BuyStarsAdapter, this))
                }
            }
            else -> {
                with(holder as ItemViewHolder) {
                    binding.setBuyModel(buyList[position])
                    binding.executePendingBindings()
                    binding.rootLayout.setOnClickListener(
                        ItemClickListener(
                            this@BuyStarsAdapter,
                            this
                        )
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return buyList.size
    }
}
