/*
 * Abstract base for the buy dialog's binding. It holds the dialog's root layout, three text views
 * and the current BuyModel, and leaves it to subclasses such as BuyNowDialogBinding to store a new
 * model and schedule a refresh.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavolia.model.BuyModel;

public abstract class BuyDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * Read by the subclass each time bindings run; assign it through setBuyModel so that a refresh
     * is also scheduled.
     */
    public BuyModel buyModel;

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView discountText;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final AppCompatTextView starsText;

    public BuyDialogBinding(Object bindingComponent, View root,
                            LinearLayout rootLayout, AppCompatTextView discountText, AppCompatTextView priceText, AppCompatTextView starsText) {
        super(root, 0, bindingComponent);

        this.rootLayout = rootLayout;
        this.discountText = discountText;
        this.priceText = priceText;
        this.starsText = starsText;
    }

    public abstract void setBuyModel(@Nullable BuyModel buyModel);
}
