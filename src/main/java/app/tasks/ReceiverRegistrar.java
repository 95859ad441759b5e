/*
 * An abstract base that serves one of two roles, chosen by its constructor. With a ReceiverHost it
 * registers a ConnectivityReceiver of kind 0 for the subclass's filter, so broadcasts reach
 * onBroadcast. With a Context and class it acts as an Encoder that builds a MediaLoader from File
 * and Uri loaders for that class. The receiver and owner fields change meaning with the role, so
 * calling the other role's methods throws ClassCastException.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import java.io.File;

import app.loader.MediaLoader;
import app.model.DataFetcher;
import app.model.Encoder;
import app.model.ModelRegistry;

public abstract class ReceiverRegistrar implements Encoder {
  public Object receiver;
  public final Object owner;

  public ReceiverRegistrar(ReceiverHost host) {
    owner = host;
  }

  public ReceiverRegistrar(Context context, Class dataClass) {
    receiver = context;
    owner = dataClass;
  }

  public abstract IntentFilter getIntentFilter();

  public abstract int getReceiverFlags();

  public abstract void onBroadcast();

  @Override
  public final DataFetcher createLoader(ModelRegistry multiFactory) {
    Class resourceClass = (Class) owner;

    return new MediaLoader(
        (Context) receiver,
        multiFactory.buildLoader(File.class, resourceClass),
        multiFactory.buildLoader(Uri.class, resourceClass),
        resourceClass);
  }

  public final void unregisterReceiver() {
    if ((BroadcastReceiver) receiver != null) {
      // IllegalArgumentException from a receiver that is not registered is swallowed, and receiver
      // is cleared either way, so repeated calls are harmless.
      try {
        ((ReceiverHost) owner).context.unregisterReceiver((BroadcastReceiver) receiver);
      } catch (IllegalArgumentException ignored) {
        // The receiver was not registered
      }
      receiver = null;
    }
  }

  public final void registerReceiver() {
    // Unregistering first means repeated calls never leave two registrations, and receiver is null
    // afterwards, so a new receiver is built below.
    unregisterReceiver();
    IntentFilter filter = getIntentFilter();

    // A null filter or one with no actions leaves nothing registered.
    if (filter == null || filter.countActions() == 0) {
      return;
    }

    if ((BroadcastReceiver) receiver == null) {
      // Kind 0 makes the receiver call back into onBroadcast.
      receiver = new ConnectivityReceiver(this, 0);
    }

    ((ReceiverHost) owner).context.registerReceiver((BroadcastReceiver) receiver, filter);
  }
}
