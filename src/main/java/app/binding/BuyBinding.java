/*
 * Finds the buy screen's views by id once, in the constructor, and wraps the bar and the banner in
 * their own bindings. Unlike the other bindings, it binds nothing through the data-binding cycle:
 * executeBindings and invalidateAll do nothing, and hasPendingBindings is always false. tvStars
 * therefore changes only when bindViewModel is called.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.buy.observers.BuyViewModel;
import com.tiklike.app.R;

/**
 * Binding of activity_buy: the banner (bannerAds), the user's stars, the list of packs and the
 * bottom bar (content).
 */
public final class BuyBinding extends ViewDataBinding {
    @NonNull
    public final TabBarBaseBinding content;
    @NonNull
    public final AdViewBaseBinding bannerAds;
    @NonNull
    public final RecyclerView flowGridViewTasks;
    @NonNull
    public final TextView tvStars;

    public BuyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root, 0, bindingComponent);
        content = new TabBarBinding(bindingComponent, root.findViewById(R.id.content));
        bannerAds = new AdViewBinding(bindingComponent, root.findViewById(R.id.bannerAds));
        flowGridViewTasks = root.findViewById(R.id.flowGridViewTasks);
        tvStars = root.findViewById(R.id.tvStars);
        root.setTag(R.id.dataBinding, this);
    }

    /** Shows the stars of the screen's BuyViewModel (the activity must have created it). */
    public void bindViewModel() {
        View root = getRoot();
        // The root's context is cast to ViewModelStoreOwner, so the layout must be inflated with
        // an activity or fragment context, or this cast throws. get returns the BuyViewModel held
        // in that owner's store.
        BuyViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) root.getContext()).get(BuyViewModel.class);
        // The stars value is read once, at this moment. A later change to that LiveData is not
        // shown until bindViewModel runs again, and a null value is passed to the format string as
        // it is.
        tvStars.setText(root.getResources().getString(R.string.lbl_buy_your_stars, viewModel.getStars().getValue()));
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean n(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
