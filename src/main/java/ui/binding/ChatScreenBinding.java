/*
 * Bundles the fourteen chat-screen views that ChatFragment passes in, each kept unchanged in a
 * final field.
 */
package ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.quadevex.mainadsmodule.native_banner_ad.LargeNativeBannerAd;

/**
 * Views of R.layout.chat_fragment, as ChatFragment finds them.
 */
public final class ChatScreenBinding {
    /**
     * Six of the fields are RelativeLayouts (header, body, bottomLayout, bottomLayoutContainer,
     * sidebar, drawer), so only their position in the constructor call tells them apart.
     */
    public final RelativeLayout header;
    public final RelativeLayout body;
    public final RelativeLayout bottomLayout;
    public final RelativeLayout bottomLayoutContainer;
    public final ImageView logo;
    public final ImageView shadow;
    /**
     * ErrorHandler clears this container and refills it with the cached chat bubbles when the
     * saved conversation changes.
     */
    public final LinearLayout chatContainer;
    public final LargeNativeBannerAd overlay;
    public final CardView container;
    public final NestedScrollView switchView;
    public final TextView title;
    public final RelativeLayout sidebar;
    public final RelativeLayout drawer;
    public final TextView footerView;

    /**
     * The arguments are assigned in the same order as the fields; if two views of the same type
     * are swapped, the code still compiles and the wrong view is bound.
     */
    public ChatScreenBinding(RelativeLayout header, RelativeLayout body, RelativeLayout bottomLayout, RelativeLayout bottomLayoutContainer, ImageView logo, ImageView shadow, LinearLayout chatContainer, LargeNativeBannerAd overlay, CardView container, NestedScrollView switchView, TextView title, RelativeLayout sidebar, RelativeLayout drawer, TextView footerView) {
        this.header = header;
        this.body = body;
        this.bottomLayout = bottomLayout;
        this.bottomLayoutContainer = bottomLayoutContainer;
        this.logo = logo;
        this.shadow = shadow;
        this.chatContainer = chatContainer;
        this.overlay = overlay;
        this.container = container;
        this.switchView = switchView;
        this.title = title;
        this.sidebar = sidebar;
        this.drawer = drawer;
        this.footerView = footerView;
    }
}
