/*
 * A deferred runnable that updates the panel and bar scroll indicators for the alert's scroll view
 * (kind 0) or list view (any other kind), reading that view from the owner when it runs rather
 * than when it is built.
 */
package app.tasks;

import android.view.View;

public final class LayoutRunnable implements Runnable {
  public final AlertController owner;
  public final View panel;
  public final View bar;
  public final int kind;

  public LayoutRunnable(AlertController owner, View panel, View bar, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.panel = panel;
    this.bar = bar;
  }

  @Override public final void run() {
    switch (this.kind) {
      case 0:
        AlertController.manageScrollIndicators(owner.scrollView, panel, bar);
        break;
      default:
        AlertController.manageScrollIndicators(owner.listView, panel, bar);
        break;
    }
  }
}
