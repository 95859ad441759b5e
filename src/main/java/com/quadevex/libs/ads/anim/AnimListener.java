/*
 * No-op callbacks for AnimUtils; subclasses override only the events they need.
 */
package com.quadevex.libs.ads.anim;

public class AnimListener {
    public void onVisible() {
    }

    public void onInvisible() {
    }

    public void onComplete() {
    }
}
