/*
 * Wraps the header row. All binding goes to pack, a BuyNowDialogBinding built over headerLayout,
 * so setting the model and running, invalidating or checking bindings act only on that pack.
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
 * Binding of item_buy_stars_header: a title above the first pack (headerLayout, an included
 * item_buy_stars bound by BuyNowDialogBinding).
 */
public final class HeaderBuyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final BuyDialogBinding pack;

    public HeaderBuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        headerLayout = root.findViewById(R.id.headerLayout);
        pack = new BuyNowDialogBinding(bindingComponent, headerLayout);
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
