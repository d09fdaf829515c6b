/*
 * Binds a BuyModel to the buy-now dialog by filling the discount, price and stars text views.
 * setBuyModel stores the model, sets a dirty bit and asks for a rebind. executeBindings later
 * snapshots and clears the bits under the object's lock, then reads the model and writes the
 * views. Bit 1 marks a model change and bit 2 a full refresh, and either one triggers the writes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiklike.app.R;
import com.quavolia.model.BuyModel;
import adapters.BindingAdapters;

public final class BuyNowDialogBinding extends BuyDialogBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();
        // Index 4 of the five-slot array from mapBindings, and the constructor does not store it;
        // slots 0 to 3 become the inherited view fields.
        viewIndexMap.put(R.id.ivBuyNow, 4);
    }

    public long dirtyFlags;

    public BuyNowDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    // Takes the views resolved once by the public constructor
    private BuyNowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the stars view and slots 2 and 3 are discount and price, matching the order of
        // the parent constructor's arguments.
        super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.discountText.setTag(null);
        this.priceText.setTag(null);
        this.starsText.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Because the bits are cleared under the lock, a setBuyModel that arrives during the
            // writes below sets a fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        String discountLabel = null;
        BuyModel buyModel = this.buyModel;
        int discountVisibility = View.VISIBLE;
        String price = null;
        String stars = null;
        if ((dirty & 3L) != 0) {
            int discountRate = 0;
            if (buyModel != null) {
                stars = buyModel.getStars();
                discountRate = buyModel.getDiscountRate();
                price = buyModel.getPriceStr();
            }
            // A null model or a rate of 0 gives "0% off", which is then hidden; a rate of 15 gives
            // "15% off" with the label shown.
            discountLabel = discountRate + "% off";
            boolean hasDiscount = discountRate > 0;
            if ((dirty & 3L) != 0) {
                dirty |= hasDiscount ? 8 : 4;
            }
            // Hides the discount label when there is no discount
            if (!hasDiscount) {
                discountVisibility = View.GONE;
            }
        }
        if ((dirty & 3L) != 0) {
            BindingAdapters.setText(this.discountText, discountLabel);
            this.discountText.setVisibility(discountVisibility);
            BindingAdapters.setText(this.priceText, price);
            BindingAdapters.setText(this.starsText, stars);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean n(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void setBuyModel(@Nullable final BuyModel buyModel) {
        this.buyModel = buyModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
