/*
 * Wraps the bottom row and hands every binding step to pack, a BuyNowDialogBinding built over
 * bottomLayout. Setting the model, executing, invalidating and checking for pending work all
 * forward to pack, so this binding keeps no dirty state of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolia.model.BuyModel;
import com.tiklike.app.R;

/**
 * Binding of item_buy_stars_bottom: the last pack (bottomLayout, an included
 * item_buy_stars bound by BuyNowDialogBinding) above a note.
 */
public final class BottomBuyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final BuyDialogBinding pack;

    public BottomBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        bottomLayout = root.findViewById(R.id.bottomLayout);
        pack = new BuyNowDialogBinding(bindingComponent, bottomLayout);
        root.setTag(R.id.dataBinding, this);
    }

    public void setBuyModel(@Nullable BuyModel buyModel) {
        pack.setBuyModel(buyModel);
    }

    @Override
    public void executeBindings() {
        pack.executePendingBindings();
    }

    @Override
    public void invalidateAll() {
        pack.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return pack.hasPendingBindings();
    }

    @Override
    public boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
