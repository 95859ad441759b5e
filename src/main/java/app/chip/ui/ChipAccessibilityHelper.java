/*
 * Exposes a Chip to accessibility services as up to two virtual views: id 0 for the chip and id 1
 * for its close icon. collectVirtualViews decides which ids exist. populateVirtualNode then fills
 * in the node for a given id.
 */
package app.chip.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.quadevex.libs.ads.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import app.accessibility.NodeAction;
import app.accessibility.NodeInfoWrapper;
import app.touch.VirtualViewHelper;

public final class ChipAccessibilityHelper extends VirtualViewHelper {
    public final Chip chip;

    @Override
    public final void collectVirtualViews(ArrayList arrayList) {
        // i becomes 1 only when chip.c() is true, the ChipState is non-null with closeIconVisible
        // set, and chip.h is non-null. Failing any of these leaves only id 0.
        int i = 0;
        arrayList.add(Integer.valueOf(0));
        Rect rect = Chip.w;
        Chip chip = this.chip;
        if (chip.c()) {
            ChipState chipState = chip.e;
            if ((chipState != null && chipState.closeIconVisible ? 1 : 0) != 0 && chip.h != null) {
                i = 1;
            }
        }
        if (i != 0) {
            arrayList.add(Integer.valueOf(1));
        }
    }

    @Override
    public final void populateVirtualNode(int i, NodeInfoWrapper nodeInfo) {
        AccessibilityNodeInfo accessibilityNodeInfo = nodeInfo.info;
        if (i == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                accessibilityNodeInfo.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                Object[] objArr = new Object[1];
                // A null or empty text becomes "", so the formatted description never contains
                // "null". trim then drops whitespace that the empty argument may leave behind.
                if (TextUtils.isEmpty(text)) {
                    text = "";
                }
                objArr[0] = text;
                accessibilityNodeInfo.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, objArr).trim());
            }
            // The close-icon node takes its bounds from Chip.a(chip) and offers a click action. It
            // mirrors the chip's enabled state, so a disabled chip reports a disabled close icon.
            Rect a = Chip.a(chip);
            accessibilityNodeInfo.setBoundsInParent(a);
            nodeInfo.addAction(NodeAction.CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any other id, including 0, gets an empty description and the bounds held in Chip.w.
        accessibilityNodeInfo.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.w);
    }

    /**
     * chip2 goes to the superclass, while chip supplies the text, state and bounds.
     */
    public ChipAccessibilityHelper(Chip chip, Chip chip2) {
        super(chip2);
        this.chip = chip;
    }
}
