/*
 * Holds the views of a settings screen and can be filled from two different layouts. Several
 * fields are typed as View or ViewGroup because the two constructors put different widget types
 * into them. A field's runtime class therefore depends on which constructor ran.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SettingsScreenBinding {
  public final RelativeLayout rootView;

  public final RelativeLayout rlContent;

  public final RelativeLayout rlHeader;

  public final RelativeLayout rlTop;

  public final ImageView ivSettings;

  /**
   * Holds an ImageView when the first constructor is used and a CoordinatorLayout when the second
   * is used.
   */
  public final View ivShadow;

  public final LinearLayout llNative;

  public final View native_ad;

  public final ViewGroup fl_adplaceholder;

  public final View scrollSettings;

  public final TextView tvTitle;

  public final RelativeLayout rlTopCenter;

  public final RelativeLayout rlTopLeft;

  public final View tvCom;

  /**
   * Fills each field with the argument of the same name: ivShadow gets an ImageView, native_ad a
   * LargeNativeBannerAd, fl_adplaceholder a CardView, scrollSettings a NestedScrollView and tvCom
   * a TextView.
   */
  public SettingsScreenBinding(RelativeLayout rootView, RelativeLayout rlContent,
      RelativeLayout rlHeader, RelativeLayout rlTop,
      ImageView ivSettings, ImageView ivShadow, LinearLayout llNative,
      LargeNativeBannerAd native_ad, CardView fl_adplaceholder,
      NestedScrollView scrollSettings, TextView tvTitle,
      RelativeLayout rlTopCenter, RelativeLayout rlTopLeft,
      TextView tvCom) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.rlHeader = rlHeader;
    this.rlTop = rlTop;
    this.ivSettings = ivSettings;
    this.ivShadow = ivShadow;
    this.llNative = llNative;
    this.native_ad = native_ad;
    this.fl_adplaceholder = fl_adplaceholder;
    this.scrollSettings = scrollSettings;
    this.tvTitle = tvTitle;
    this.rlTopCenter = rlTopCenter;
    this.rlTopLeft = rlTopLeft;
    this.tvCom = tvCom;
  }

  /**
   * Maps by position, not by name. native_ad takes view, fl_adplaceholder takes relativeLayout,
   * scrollSettings takes the SwitchMaterial and tvCom takes layout. Code that casts these fields
   * to the first constructor's types fails when this constructor was used.
   */
  public SettingsScreenBinding(CoordinatorLayout coordinatorLayout, RelativeLayout rootView,
      RelativeLayout rlContent, LinearLayout llNative, TextView tvTitle,
      RelativeLayout rlHeader, View view, ImageView ivSettings, RelativeLayout rlTop,
      RelativeLayout rlTopCenter, RelativeLayout rlTopLeft, RelativeLayout relativeLayout,
      SwitchMaterial switchMaterial, RelativeLayout layout) {
    this.ivShadow = coordinatorLayout;
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.llNative = llNative;
    this.tvTitle = tvTitle;
    this.rlHeader = rlHeader;
    this.native_ad = view;
    this.ivSettings = ivSettings;
    this.rlTop = rlTop;
    this.rlTopCenter = rlTopCenter;
    this.rlTopLeft = rlTopLeft;
    this.fl_adplaceholder = relativeLayout;
    this.scrollSettings = switchMaterial;
    this.tvCom = layout;
  }
}
