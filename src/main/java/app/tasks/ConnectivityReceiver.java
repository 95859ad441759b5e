/*
 * A broadcast receiver that dispatches each broadcast, by the kind fixed at construction, to a
 * target of the matching type. The targets are: a registrar's onBroadcast, a work receiver's
 * intent handling, a network worker's state refresh, a task handed to an executor, screen on/off
 * updates to a lock monitor, and the default path, which turns airplane-mode and connectivity
 * broadcasts into messages on a network monitor's handler.
 */
package app.tasks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.network.NetworkLog;
import app.network.NetworkMonitor;
import app.state2.DeviceLockMonitor;
import app.work.NetworkWorker;
import app.work.WorkReceiver;

public final class ConnectivityReceiver extends BroadcastReceiver {
  public final Object target;
  public final int kind;

  public ConnectivityReceiver(
      Object target,
      int kind
  ) {
    super();
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kind 5 has no case of its own, so it reaches the default branch, which is the NetworkMonitor
   * path.
   */
  public ConnectivityReceiver(NetworkMonitor target) {
    super();
    this.kind = 5;
    this.target = target;
  }

  @Override public final void onReceive(Context context, Intent intent) {
    switch (this.kind) {
      case 0: {
        ReceiverRegistrar target = (ReceiverRegistrar) this.target;
        target.onBroadcast();
        break;
      }
      case 1: {
        WorkReceiver target = (WorkReceiver) this.target;

        if (!(intent == null)) {
          target.handleIntent(intent);
        }
        break;
      }
      case 2: {
        NetworkWorker target = (NetworkWorker) this.target;
        // A null intent or action is skipped, and any action other than connectivity change leaves
        // the worker's state alone.
        if (!(intent == null || intent.getAction() == null)) {
          if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            androidx.work.n_2.j().f(NetworkWorker.TAG, "Network broadcast received");
            // The state is re-read and stored again, so the worker holds the current value after
            // each connectivity broadcast.
            target.setState(target.readState());
          }
        }
        break;
      }
      case 3: {
        com.bumptech.glide.manager.s_2 target = (com.bumptech.glide.manager.s_2) this.target;
        com.bumptech.glide.manager.r_2 runnable1 = new com.bumptech.glide.manager.r_2(target, 2);

        // The task is passed to the static g's execute rather than run inside onReceive.
        com.bumptech.glide.manager.s_2.g.execute(runnable1);
        break;
      }
      case 4: {
        if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
          DeviceLockMonitor lockMonitor = (DeviceLockMonitor) target;
          // updateLockState runs before isLocked changes, so it still sees the previous value; the
          // keyguard flag is passed through unchanged.
          lockMonitor.updateLockState(true, lockMonitor.isKeyguardLocked);
          lockMonitor.isLocked = true;
          break;
        }

        if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
          DeviceLockMonitor lockMonitor = (DeviceLockMonitor) target;
          lockMonitor.updateLockState(false, lockMonitor.isKeyguardLocked);
          lockMonitor.isLocked = false;
          break;
        }
        break;
      }
      default: {
        NetworkMonitor networkMonitor = (NetworkMonitor) target;
        if (intent != null) {
          String action = intent.getAction();

          if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
            // Without the state extra no message is sent; otherwise what is 10 and arg1 is 1 or 0,
            // so state=true gives message 10 with arg1 1.
            if (intent.hasExtra("state")) {
              ((NetworkMonitor) target).handler.sendMessage(
                  networkMonitor.handler.obtainMessage(
                      10,
                      intent.getBooleanExtra("state", false) ? 1 : 0,
                      0));
            }
          } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            StringBuilder builder = NetworkLog.sharedBuilder;

            ConnectivityManager connManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active, and that null is passed
            // on as the obj of message 9.
            NetworkInfo ni = connManager.getActiveNetworkInfo();

            networkMonitor.handler.sendMessage(
                networkMonitor.handler.obtainMessage(
                    9, ni));
          }
        }
        break;
      }
    }
  }
}
