// Stand-in for Material's BottomSheetBehavior: sheet state and settling.
package com.google.android.material.bottomsheet;

import android.view.View;

import dragging.DragHelper;
import sheet.SettleRunnable;

public class BottomSheetBehavior {
    public DragHelper M;
    /** State: 2 settling, 3 expanded, 4 collapsed. */
    public int L = 4;
    private final SettleRunnable settle;

    public BottomSheetBehavior(View sheet) {
        settle = new SettleRunnable(sheet, this);
    }

    /** Moves the sheet to top, then takes the state. */
    public void settleTo(View sheet, int top, int state) {
        if (M == null) M = new DragHelper((View) sheet.getParent());
        M.settle(sheet, top);
        L = 2;
        settle.settleTo(state);
    }

    public void J(int state) {
        L = state;
    }
}
