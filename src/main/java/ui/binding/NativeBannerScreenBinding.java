/*
 * Holds a screen's root layout, ad views, list and search field together with an int variant, all
 * assigned once in the constructor.
 */
package ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;

public final class NativeBannerScreenBinding {
  public final int variant;

  public final RelativeLayout rootView;

  public final ImageView nativeAdView;

  public final LargeNativeBannerAd largeNativeBn;

  public final ListView listViewNative;

  public final EditText searchNativeBn;

  /**
   * variant comes last in the argument list but is stored first. Its value is kept as given, with
   * no range check.
   */
  public NativeBannerScreenBinding(RelativeLayout rootView,
      ImageView nativeAdView, LargeNativeBannerAd largeNativeBn,
      ListView listViewNative, EditText searchNativeBn, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
    this.largeNativeBn = largeNativeBn;
    this.listViewNative = listViewNative;
    this.searchNativeBn = searchNativeBn;
  }
}
