// Stand-in for Material's BottomSheetBehavior: sheet state and settling.
package com.google.android.material.bottomsheet;

import android.view.View;

import dragging.DragHelper;
import sheet.SettleRunnable;

public class BottomSheetBehavior {
    public DragHelper viewDragHelper;
    /** State: 2 settling, 3 expanded, 4 collapsed. */
    public int sheetState = 4;
    private final SettleRunnable settle;

    public BottomSheetBehavior(View sheet) {
        settle = new SettleRunnable(sheet, this);
    }

    /** Moves the sheet to top, then takes the state. */
    public void settleTo(View sheet, int top, int state) {
        if (viewDragHelper == null) viewDragHelper = new DragHelper((View) sheet.getParent());
        viewDragHelper.settle(sheet, top);
        // Material skips settling when no slide is needed.
        sheetState = 2;
        settle.settleTo(state);
    }

    public void setStateInternal(int state) {
        sheetState = state;
    }
}
