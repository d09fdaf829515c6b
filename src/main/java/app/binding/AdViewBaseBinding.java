/*
 * Base binding that exposes one MaxAdView, set once by the constructor; SettingBaseBinding holds
 * its included ad layout through this type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.applovin.mediation.ads.MaxAdView;

public abstract class AdViewBaseBinding extends ViewDataBinding {
  @NonNull
  public final MaxAdView maxAdView;

  public AdViewBaseBinding(Object component, View root, MaxAdView adView) {
    super(root, 0, component);
    this.maxAdView = adView;
  }
}
