/*
 * Routes a view click to one of several behaviours chosen by the kind fixed at construction,
 * casting target to the type that kind expects. The behaviours are: alert button messages,
 * collapsing a toolbar's action view, cancel-on-outside-touch for a bottom sheet, toggling a
 * picker between two modes, dismissing a menu sheet with a delayed follow-up, and popping the back
 * stack from the crop or scan screens. A target of the wrong type for its kind fails with
 * ClassCastException on the first click.
 */
package app.tasks;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import actions.DelayedAction;
import app.camera.CropFragment;
import app.camera.ScanFragment;
import app.dialog.MenuBottomSheetDialog;
import app.scan.CompositeCallback;
import app.sheet.BottomSheetDialog;

public final class ActionClickListener implements View.OnClickListener {
  public final Object target;
  public final int kind;

  public ActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Kinds 0 to 5 have their own branches; any other value falls to the default branch and expects
   * a ScanFragment.
   */
  @Override public final void onClick(View view) {
    switch (this.kind) {
      case 0: {
        AlertController controller = (AlertController) target;
        Message m = null;
        // Only the clicked button's message is sent, and only if it has one; Message.obtain copies
        // the stored template, so the template survives sendToTarget and can be reused on later
        // clicks.
        if (view == controller.positiveButton && controller.positiveMessage != null) {
          m = Message.obtain(controller.positiveMessage);
        } else if (view == controller.negativeButton && controller.negativeMessage != null) {
          m = Message.obtain(controller.negativeMessage);
        } else if (view == controller.neutralButton && controller.neutralMessage != null) {
          m = Message.obtain(controller.neutralMessage);
        }

        if (m != null) {
          m.sendToTarget();
        }

        // What 1 with the dialog is sent on every click of this kind, even for a button without
        // its own message, and after that message is sent.
        controller.handler.obtainMessage(1, controller.dialog)
            .sendToTarget();
        break;
      }
      case 1: {
        Toolbar toolbar = (Toolbar) target;
        toolbar.collapseActionView();
        break;
      }
      case 2: {
        BottomSheetDialog dialog = (BottomSheetDialog) target;
        if (dialog.cancelable && dialog.isShowing()) {
          // The theme's windowCloseOnTouchOutside is read once, defaulting to true when absent,
          // and cached behind the flag so later clicks skip the lookup; the TypedArray must be
          // recycled after reading.
          if (!dialog.canceledOnTouchOutsideSet) {
            TypedArray attrs =
                dialog.getContext()
                    .obtainStyledAttributes(
                        new int[] {android.R.attr.windowCloseOnTouchOutside});
            dialog.canceledOnTouchOutside = attrs.getBoolean(0, true);
            attrs.recycle();
            dialog.canceledOnTouchOutsideSet = true;
          }

          // Cancelling needs all three: the dialog is cancelable, it is showing, and the resolved
          // flag is true.
          if (dialog.canceledOnTouchOutside) {
            dialog.cancel();
          }
        }
        break;
      }
      case 3: {
        com.google.android.material.datepicker.l_2 picker =
            (com.google.android.material.datepicker.l_2) target;
        // Modes 2 and 1 swap, so e = 2 leads to f(1) and e = 1 leads to f(2); any other value
        // leaves the picker unchanged.
        int currentSelector = picker.e;

        // Toggle between the two selector modes
        if (currentSelector == 2) {
          picker.f(1);
        } else if (currentSelector == 1) {
          picker.f(2);
        }
        break;
      }
      case 4: {
        MenuBottomSheetDialog target1 = (MenuBottomSheetDialog) target;
        target1.dismissWithDelay();
        target1.dismiss();
        // After both dismiss calls, a DelayedAction built from this listener with code 10 is
        // posted to run 200 ms later on the current thread's looper.
        new Handler().postDelayed(new DelayedAction(this, 10), 200L);
        break;
      }
      case 5: {
        CropFragment target1 = (CropFragment) target;
        CompositeCallback.getInstance(target1.getContext())
            .logEvent2("btn back Crop", null);
        // The event is logged before this check, so it is recorded even when the fragment is
        // detached and nothing is popped; popBackStack only queues the pop.
        if (target1.getActivity() == null
            || target1.getContext() == null
            || !target1.isAdded()) {
          break;
        }

        FragmentManager parentFragmentManager = target1.getParentFragmentManager();
        parentFragmentManager.popBackStack();
        break;
      }
      default: {
        ScanFragment target1 = (ScanFragment) target;
        CompositeCallback.getInstance(target1.getContext())
            .logEvent2("btn Back Scan fragment", null);
        FragmentManager fragmentManager = target1.getParentFragmentManager();

        // This pops synchronously, unlike the crop branch, which queues the pop.
        fragmentManager.popBackStackImmediate();
        break;
      }
    }
  }
}
