/*
 * Keeps the views of one inflated layout together, so callers reach each one by field instead of
 * searching the view tree. All fields are final and set only in the constructor, and getRoot
 * returns the view passed first.
 */
package app.core;

import android.view.View;

/**
 * View binding of fragment_camera_container (CameraContainerFragment): the views are typed View,
 * callers cast them.
 */
public final class ViewBindingHolder {
    public final View root;
    public final View allowButton;
    public final View bannerAd;
    public final View bannerCard;
    public final View fragmentHost;
    public final View permissionLayout;
    public final View description;
    /**
     * The kind given to the constructor, stored as it is; nothing in this class reads it.
     */
    public final int kind;

    public ViewBindingHolder(View root, View allowButton, View bannerAd, View bannerCard, View fragmentHost,
            View permissionLayout, View description, int kind) {
        this.root = root;
        this.allowButton = allowButton;
        this.bannerAd = bannerAd;
        this.bannerCard = bannerCard;
        this.fragmentHost = fragmentHost;
        this.permissionLayout = permissionLayout;
        this.description = description;
        this.kind = kind;
    }

    public View getRoot() {
        return root;
    }
}
