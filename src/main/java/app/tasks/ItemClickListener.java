/*
 * Item-click listener with two behaviours. Kind 0 forwards the position to a bridge's dialog click
 * listener, then dismisses the alert dialog unless the bridge asks it to stay open. Any other kind
 * copies the chosen position onto a list popup's adapter view, fires that view's own item click
 * using the adapter's id, and dismisses the popup.
 */
package app.tasks;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import app.core.ListPopup;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
  public final Object host;
  public final Object owner;
  public final int kind;

  public ItemClickListener(int kind, Object owner, Object host) {
    this.kind = kind;
    this.owner = owner;
    this.host = host;
  }

  @Override public final void onItemClick(AdapterView view, View v, int position, long id) {
    switch (this.kind) {
      case 0: {
        JsBridge target = (JsBridge) owner;
        DialogInterface.OnClickListener listener = target.itemClickListener;
        AlertController controller = (AlertController) host;
        listener.onClick(controller.dialog, position);

        if (!target.staysOpenOnClick) {
          controller.dialog.dismiss();
        }
        break;
      }
      default: {
        ListPopup target = (ListPopup) this.owner;
        target.adapterView.setSelection(position);
        AdapterView _view = target.adapterView;
        // performItemClick runs only when the adapter view has a listener; without one the view
        // just gets the selection before the popup closes.
        if (_view.getOnItemClickListener() != null) {
          _view.performItemClick(v, position, target.adapter.getItemId(position));
        }

        target.dismiss();
        break;
      }
    }
  }
}
