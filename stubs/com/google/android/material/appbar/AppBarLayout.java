// Stand-in for Material AppBarLayout: lifted state and its behavior.
package com.google.android.material.appbar;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    public boolean liftOnScroll;

    public AppBarLayout(Context context) {
        super(context);
    }

    public boolean setLiftedState(boolean lifted) {
        if (isActivated() == lifted) return false;
        setActivated(lifted);
        return true;
    }

    public boolean shouldLift(View scrolling) {
        // Tests only getScrollY; Material also lifts when the view can scroll up, which covers
        // lists whose scrollY stays 0.
        return scrolling != null && scrolling.getScrollY() > 0;
    }

    public static class BaseBehavior extends z6.HeaderBehavior {
        public void snapToChildIfNeeded(CoordinatorLayout parent, AppBarLayout bar) {
            int top = bar.getTop(), h = bar.getHeight();
            if (top < 0 && top > -h) setHeaderTopBottomOffset(parent, bar, top < -h / 2 ? -h : 0);
        }

        public static View findFirstScrollingChild(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View v = parent.getChildAt(i);
                if (!(v instanceof AppBarLayout)) return v;
            }
            return null;
        }
    }
}
