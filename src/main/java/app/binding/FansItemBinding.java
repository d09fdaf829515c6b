/*
 * Binds a FansModel onto a list row whose root is a LinearLayout, using the same flag protocol as
 * FansCardBinding. setModel sets bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and
 * executeBindings snapshots and clears the flags before writing the star label and follower text.
 * The view fields and model it uses are inherited from ItemFollowersBinding.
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
import com.quavolia.model.FansModel;
import adapters.BindingAdapters;

public final class FansItemBinding extends ItemFollowersBinding {
            /**
             * Only R.id.ivBuyNow is looked up by id, at slot 3, and no field keeps that view.
             */
            @Nullable public static final SparseIntArray sViewsWithIds = new SparseIntArray();
            public long mDirtyFlags = -1L;

            static {
                sViewsWithIds.put(R.id.ivBuyNow, 3);
            }

            public FansItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                // Length 4: slot 0 is the root row, slots 1 and 2 are the two text views, and slot
                // 3 is the view found by id.
                this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
        null, sViewsWithIds));
           }

            private FansItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                // Slots are passed in the order 0, 2, 1, so slot 2 fills the second view parameter
                // and slot 1 fills the third.
                super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatTextView) bindings[2],
         (AppCompatTextView) bindings[1]);
                
                rootLayout.setTag(null);
        starsText.setTag(null);
        followersText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
           }
            @Override public final void executeBindings() {
                long dirtyFlags = 0;
            synchronized (this) {
               dirtyFlags = mDirtyFlags;
               mDirtyFlags = 0;
           }
           
           // The model is read once into a local, so the whole pass uses one snapshot even if
           // setModel runs meanwhile.
           FansModel model = this.model;
           int noOfStars = 0;
            String starsLabel = null;
            String followers = null;

        if ((dirtyFlags & 0x3L) != 0) {


                
                        if (model != null) {
                            noOfStars = model.getNoOfStars();
                            followers = model.getFollowers();
                        }
                        // A model with 3 stars yields "-3". A null model leaves noOfStars at 0,
                        // which yields "-0", and followers stays null.
                        starsLabel = "-" + noOfStars;
                    }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setText(this.starsText, starsLabel);
            BindingAdapters.setText(this.followersText, followers);
        }
    }
            @Override public final void invalidateAll() {
                synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
            @Override public final boolean hasPendingBindings() {
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        return true;
                    }
                }
                return false;
           }
        @Override public final void setModel(@Nullable FansModel model) {
                                this.model = model;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(5);
                super.requestRebind();
            }
        @Override public final boolean n(final int localFieldId, final int fieldId, final Object object) {
            return false ;
        }
            }
