/*
 * Runs one of many small tasks against a single target object, with the task picked by the integer
 * kind given at construction, so one Runnable type can be posted to handlers, executors, animation
 * callbacks and dialog helpers alike. run() casts target to whatever type the chosen case expects,
 * so kind and target must be paired correctly when the instance is built, or a ClassCastException
 * is thrown when it runs. Some cases repost this same instance: kind 5 reposts on each animation
 * frame and kind 26 reposts after a delay, so one instance is reused across repeated runs. Kind 9
 * and every number outside 0–8 and 10–26 fall through to the default case, the selector endpoint
 * dispatch loop.
 */
package androidx.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.DropDownListView;
import androidx.biometric.FingerprintDialogFragment;
import androidx.lifecycle.LifecycleState;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;

import analytics.AdBlockState;

import autoscroll.ListAutoScroller;
import autoscroll.RampScroller;

import kotlin.collections.builders.SetBuilder;

import kotlin.collections.EmptySet;

import com.google.android.gms.internal.measurement.Notifier;
import com.google.android.gms.internal.measurement.BackgroundTimeFlagsHolder;
import com.google.android.gms.internal.measurement.BackgroundTimeFlags;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.kongzue.dialogx.interfaces.DialogViewAttacher;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.xvdizhi.mobile.R;

import dragging.DragHelper;

import drawable.AnimatedContainerDrawable;

import endpoint.EndPointConnection;
import endpoint.SelectEndPoint;

import engine.ReferenceCleaner;
import engine.ResourceRef;

import enums.EnumUnboxing;

import app.runtime.MultiRoleHolder;

import invalidation.InvalidationTracker;
import invalidation.ObserverWrapper;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.InetAddress;
import java.nio.channels.ClosedChannelException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.Lock;

import logger.LoggerImpl;

import logging.LogUtil;

import master.flame.danmaku.ui.widget.DanmakuView;

import measurement.BackgroundTask;
import measurement.EngagementTracker;
import v6.EventLogger;
import v6.MeasurementFlags;
import v6.MeasurementLogger;
import v6.MeasurementPrefs;
import v6.MeasurementService;
import v6.SessionTracker;

import org.eclipse.jetty.io.EofException;

import pager.PagerView;

import popup.DialogAction;
import popup.DialogAnimatorListener;
import popup.DialogCallbacks;
import popup.DialogImpl;
import popup.DismissTrigger;
import popup.LifecycleHolder;

import sheet.SettleRunnable;

import sqlite.SimpleQuery;
import sqlite.Statement;
import sqlite.WritableDatabase;

import w6.ListenerHolder;
import w6.SimpleListener;

import kotlin.collections.SetsKt;

/**
 * Holds an immutable pair of task selector and target; nothing here is checked until run() casts
 * the target for the selected case.
 */
public final class TargetActionRunnable implements Runnable {
    // Selects which task run() performs on target.
    public final int kind;
    /**
     * The object the selected task works on; its runtime type must match the cast made by the case
     * that kind selects.
     */
    public final Object target;

    /**
     * Takes the kind first and the target second and does no validation, so a mismatched pair only
     * fails later, inside run().
     */
    public TargetActionRunnable(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    /**
     * Holds the database read lock while checking whether a refresh is due and reading the
     * invalidated table ids, then releases it before notifying observers, so observer callbacks
     * never run under that lock.
     */
    private void refreshInvalidation() {
        InvalidationTracker tracker = (InvalidationTracker) this.target;
        Lock readLock = tracker.database.readWriteLock.readLock();
        readLock.lock();
        Set invalidatedTableIds;
        try {
            // The early return happens unless all three checks pass: the tracker initializes, the
            // pending flag is atomically switched from true to false (so several posts of this
            // refresh collapse into the one that wins the swap), and no transaction is open; the
            // finally block still unlocks.
            if (!tracker.ensureInitialization() || !tracker.pendingRefresh.compareAndSet(true, false)
                    || tracker.database.inTransaction()) {
                return;
            }
            WritableDatabase writableDatabase = tracker.database.getOpenHelper().getWritableDatabase();
            // The read and the cleanup update run inside one transaction. If
            // readInvalidatedTableIds throws, setTransactionSuccessful is skipped and
            // endTransaction ends the transaction without marking it successful.
            writableDatabase.beginTransaction();
            try {
                invalidatedTableIds = readInvalidatedTableIds();
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
        } catch (IllegalStateException e1) {
            // A closed or unusable database is logged and treated as an empty result, so no
            // observer is notified on this run.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e1);
            invalidatedTableIds = EmptySet.INSTANCE;
        } catch (SQLiteException e2) {
            // SQLite failures get the same handling as the IllegalStateException case: logged,
            // then treated as no invalidated tables.
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e2);
            invalidatedTableIds = EmptySet.INSTANCE;
        } finally {
            // Unlocking in finally covers the normal path, the early return and both caught
            // exceptions.
            readLock.unlock();
        }
        // Observers are notified only when at least one table id came back, and the iteration
        // holds the observer map's monitor so the map cannot change mid-loop.
        if (!invalidatedTableIds.isEmpty()) {
            synchronized (tracker.observerMap) {
                Iterator iterator = tracker.observerMap.iterator();
                while (iterator.hasNext()) {
                    ((ObserverWrapper) ((Map.Entry) iterator.next()).getValue()).notifyInvalidated(invalidatedTableIds);
                }
            }
        }
    }

    /**
     * Reads and invokes the listener while holding the holder's lock, so the listener cannot be
     * swapped or cleared in the middle of the call; a null listener makes this a no-op.
     */
    private void invokeListener() {
        ListenerHolder listenerHolder = (ListenerHolder) this.target;
        synchronized (listenerHolder.lock) {
            SimpleListener listener = (SimpleListener) listenerHolder.listener;
            if (listener != null) {
                listener.invoke();
            }
        }
    }

    /**
     * Takes column 0 of every row flagged invalidated = 1 as a table id and collects the ids into
     * a set, so duplicates collapse; rows with ids 3, 3 and 7 give {3, 7}. The tracker's cleanup
     * statement runs only when the set is non-empty. A missing cleanup statement throws, and when
     * this is called from refreshInvalidation that IllegalStateException reaches its catch and is
     * handled like the closed-database case.
     */
    public final Set readInvalidatedTableIds() {
        InvalidationTracker tracker = (InvalidationTracker) this.target;
        SetBuilder tableIds = new SetBuilder();
        try (Cursor cursor = tracker.database.query(
                new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null)) {
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        }
        Set invalidatedTableIds = SetsKt.build(tableIds);
        if (!invalidatedTableIds.isEmpty()) {
            if (tracker.cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Statement cleanupStatement = tracker.cleanupStatement;
            if (cleanupStatement == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            cleanupStatement.executeUpdateDelete();
        }
        return invalidatedTableIds;
    }

    /**
     * Dispatches on kind. Each case returns on its own, so no case falls into the next one.
     */
    @Override
    public final void run() {
        // i starts at 1 and is reused in two places: case 5 uses it as the "ramp-down finished"
        // flag, and case 23 passes it, still 1, to DialogViewAttacher.
        int i = 1;
        switch (this.kind) {
            case 0:
                // Calls the activity's super back-press. The two exceptions below are swallowed
                // only when their message matches these exact strings; any other
                // IllegalStateException or NullPointerException is rethrown.
                try {
                    ComponentActivity.superOnBackPressed((ComponentActivity) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e) {
                    if (!TextUtils.equals(e.getMessage(),
                            "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e;
                    }
                }
                return;
            case 1:
                // Starts the drawable's animation and then invalidates it, so the next draw picks
                // up the animated state.
                AnimatedContainerDrawable containerDrawable = (AnimatedContainerDrawable) this.target;
                containerDrawable.animate(true);
                containerDrawable.invalidateSelf();
                return;
            // Clears the stored hover runnable first so a new one can be posted later, then
            // refreshes the list's drawable state.
            case 2:
                ((DropDownListView) this.target).resolveHoverRunnable = null;
                ((DropDownListView) this.target).drawableStateChanged();
                return;
            // Shows the toolbar's overflow menu only when both the menu view and its presenter
            // exist; otherwise nothing happens.
            case 3:
                ActionMenuView actionMenuView = ((Toolbar) this.target).menuView;
                if (actionMenuView != null) {
                    androidx.appcompat.widget.ActionMenuPresenter menuPresenter = actionMenuView.presenter;
                    if (menuPresenter != null) {
                        menuPresenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                // Resets the fingerprint dialog to state 1 with the touch-sensor help text. When
                // the fragment has no context, it only logs a warning and changes nothing.
                FingerprintDialogFragment fingerprintFragment = (FingerprintDialogFragment) this.target;
                Context context = fingerprintFragment.getContextOrNull();
                if (context == null) {
                    Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    return;
                }
                fingerprintFragment.viewModel.setFingerprintDialogState(1);
                fingerprintFragment.viewModel.setFingerprintDialogHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                return;
            // Runs one frame of list auto-scrolling. Nothing happens unless the scroller is marked
            // animating; while it keeps going, the runnable reposts itself each frame.
            case 5:
                ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                if (autoScroller.animating) {
                    // A pending reset restarts the ramp: start time and last-delta time become
                    // now, and stopTime -1 marks that no stop has been requested.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        RampScroller scroller = autoScroller.scroller;
                        scroller.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scroller.startTime = currentAnimationTimeMillis;
                        scroller.stopTime = -1L;
                        scroller.deltaTime = currentAnimationTimeMillis;
                        scroller.stopValue = 0.5f;
                    }
                    RampScroller rampScroller = autoScroller.scroller;
                    // i stays 1 only when a stop was requested and its ramp-down time has fully
                    // passed. Example: stopTime 1000, rampDownDuration 500 and now 1600 keep i at
                    // 1; at now 1400 i becomes 0.
                    if (!(rampScroller.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > rampScroller.stopTime + ((long) rampScroller.rampDownDuration))) {
                        i = 0;
                    }
                    // Animation ends, without reposting, either when the ramp-down is over or when
                    // shouldAnimate() reports that scrolling is no longer wanted.
                    if (i != 0 || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                        return;
                    }
                    // A one-time ACTION_CANCEL is sent so the target drops any touch
                    // gesture it was tracking before the list starts scrolling under it.
                    if (autoScroller.needsCancel) {
                        autoScroller.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        autoScroller.target.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    // A deltaTime of 0 means the ramp was never started, so no elapsed time can be
                    // measured from it.
                    if (rampScroller.deltaTime == 0) {
                        throw new RuntimeException("Cannot compute scroll delta before calling start()");
                    }
                    // deltaTime is advanced to now before scrolling, so each frame scrolls only
                    // for the time since the previous frame.
                    long now = AnimationUtils.currentAnimationTimeMillis();
                    float value = rampScroller.getValueAt(now);
                    long elapsed = now - rampScroller.deltaTime;
                    rampScroller.deltaTime = now;
                    // Scroll distance is elapsed ms × (4v − 4v²) × targetVelocityY. The factor is
                    // 0 at v = 0 and at v = 1 and peaks at 1 when v = 0.5. Example: 16 ms at v =
                    // 0.5 with velocity 2 gives 32 pixels; the int cast truncates toward zero.
                    autoScroller.listView.scrollListBy((int) (elapsed * ((value * 4.0f) + (-4.0f * value * value)) * rampScroller.targetVelocityY));
                    // Reposting this same instance keeps the per-frame chain going until the stop
                    // branch above ends it.
                    autoScroller.target.postOnAnimation(this);
                    return;
                }
                return;
            case 6:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 7:
                android.support.v4.media.NullCheck.checkNotNull(this.target);
                SystemClock.uptimeMillis();
                throw null;
            // Takes the pending value and resets the slot to NOT_SET under dataLock, so a later
            // post finds nothing pending. setValue then runs outside the lock with whatever value
            // was pending at that moment.
            case 8:
                Object pendingData;
                synchronized (((LiveData) this.target).dataLock) {
                    pendingData = ((LiveData) this.target).pendingData;
                    ((LiveData) this.target).pendingData = LiveData.NOT_SET;
                }
                ((LiveData) this.target).setValue(pendingData);
                return;
            case 10:
                refreshInvalidation();
                return;
            case 11:
                // Sets the scroll state to 0 first, then repopulates the pager's pages.
                PagerView pagerView = (PagerView) this.target;
                pagerView.setScrollState(0);
                pagerView.populate();
                return;
            case 12:
                // Ends the adapter's grace period before collecting fragments, so gcFragments runs
                // with the flag already cleared.
                androidx.viewpager2.adapter.FragmentStateAdapter adapter = (androidx.viewpager2.adapter.FragmentStateAdapter) this.target;
                adapter.isInGracePeriod = false;
                adapter.gcFragments();
                return;
            case 13:
                // Registers the request manager as a listener on its own lifecycle.
                com.bumptech.glide.RequestManager glideRequests = (com.bumptech.glide.RequestManager) this.target;
                glideRequests.lifecycle.addListener(glideRequests);
                return;
            case 14:
                // Blocks on the reference queue and cleans each resource reference as it is
                // enqueued. The loop only ends when the thread is interrupted.
                ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                cleaner.getClass();
                // This loop blocks on the reference queue until interrupted, so the runnable has
                // to be given its own thread.
                while (true) {
                    try {
                        cleaner.cleanup((ResourceRef) cleaner.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before leaving, so code further up the
                        // thread can still see the interruption.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 15:
                // Runs the wrapped Runnable and logs any Exception instead of propagating it, so
                // the executing thread is not killed by a failing task; Errors are not caught.
                try {
                    ((Runnable) this.target).run();
                    return;
                } catch (Exception e) {
                    com.bumptech.glide.FontCallback.logError("Executor", "Background execution failure.", e);
                    return;
                }
            case 16:
                // Handles the app moving to the background. It checks it is on the worker thread,
                // logs the transition, sets the backgrounded preference, and marks the session
                // tracker as in background, in that order.
                BackgroundTask backgroundTask = (BackgroundTask) this.target;
                Notifier owner = (Notifier) backgroundTask.owner;
                long timestamp = backgroundTask.timestamp;
                ((SessionTracker) owner.sessionTracker).checkOnWorkerThread();
                MeasurementLogger logger = ((SessionTracker) owner.sessionTracker).service.logger;
                MeasurementService.checkReady(logger);
                logger.verbose.log("Application going to the background");
                MeasurementPrefs prefs = ((SessionTracker) owner.sessionTracker).service.prefs;
                MeasurementService.checkCreated(prefs);
                prefs.backgrounded.set(true);
                SessionTracker sessionTracker = (SessionTracker) owner.sessionTracker;
                sessionTracker.checkOnWorkerThread();
                sessionTracker.inBackground = true;
                // Unless engagement tracking is turned off, cancels the engagement timeout and
                // records the elapsed engagement time carried by the task.
                if (!((SessionTracker) owner.sessionTracker).service.config.isEngagementTrackingOff()) {
                    EngagementTracker engagementTracker = ((SessionTracker) owner.sessionTracker).engagementTracker;
                    long elapsedTime = backgroundTask.elapsedTime;
                    engagementTracker.timeoutTask.cancel();
                    ((SessionTracker) owner.sessionTracker).engagementTracker.record(elapsedTime, false, false);
                }
                ((BackgroundTimeFlags) BackgroundTimeFlagsHolder.instance.supplier.get()).getClass();
                // Exactly one of two paths runs. With the timestamp flag on, the backgrounding
                // time is only debug-logged; otherwise an "_ab" event with origin "auto" and an
                // empty bundle is logged at that timestamp.
                if (((SessionTracker) owner.sessionTracker).service.config.isEnabled(null, MeasurementFlags.logBackgroundTimestamp)) {
                    MeasurementLogger timestampLogger = ((SessionTracker) owner.sessionTracker).service.logger;
                    MeasurementService.checkReady(timestampLogger);
                    timestampLogger.debug.logValue(Long.valueOf(timestamp), "Application backgrounded at: timestamp_millis");
                    return;
                } else {
                    EventLogger eventLogger = ((SessionTracker) owner.sessionTracker).service.eventLogger;
                    MeasurementService.checkInitialized(eventLogger);
                    eventLogger.logEvent(timestamp, new Bundle(), "auto", "_ab");
                    return;
                }
            case 17:
                // Calls the listener held by the target, under the holder's lock.
                invokeListener();
                return;
            case 18:
                // Clears the posted flag first so the settle runnable can be posted again. If
                // dragging has stopped settling (no helper, or continueSettling() returns false),
                // the target state is committed only when the sheet state is 2. Otherwise settleTo
                // continues toward the same target state.
                SettleRunnable settleRunnable = (SettleRunnable) this.target;
                settleRunnable.posted = false;
                if (((BottomSheetBehavior) settleRunnable.behavior).viewDragHelper == null || !((BottomSheetBehavior) settleRunnable.behavior).viewDragHelper.continueSettling()) {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleRunnable.behavior;
                    if (bottomSheetBehavior.sheetState == 2) {
                        bottomSheetBehavior.setStateInternal(settleRunnable.targetState);
                        return;
                    }
                    return;
                }
                settleRunnable.settleTo(settleRunnable.targetState);
                return;
            case 19:
                // Clicks the end icon, then jumps its drawables to their current state so
                // state-change animations are skipped.
                View iconView = ((TextInputLayout) this.target).endLayout.endIconView;
                iconView.performClick();
                iconView.jumpDrawablesToCurrentState();
                return;
            case 20:
                ((ThreadLocal) ((MultiRoleHolder) this.target).quaternary).set(Boolean.TRUE);
                return;
            case 21:
                // Plays the dialog's enter animation, but only while the dialog still has an
                // owning activity. The DialogAction of kind 1 is created once and cached on the
                // dialog for later runs.
                DialogAction dialogAction = (DialogAction) this.target;
                if (dialogAction.impl.dialog.getOwnActivity() != null) {
                    DialogImpl dialogImpl = dialogAction.impl;
                    if (dialogImpl.dialog.enterAnimation == null) {
                        dialogImpl.dialog.enterAnimation = new DialogAction(dialogImpl, 1);
                    }
                    DialogAction enterAnimation = dialogImpl.dialog.enterAnimation;
                    DialogImpl animatedImpl = enterAnimation.impl;
                    animatedImpl.dialog.getClass();
                    BaseDialog animatedDialog = animatedImpl.dialog;
                    Animation loadAnimation = AnimationUtils.loadAnimation(animatedDialog.getOwnActivity(), R.anim.anim_dialogx_default_enter);
                    Animation durationSource = loadAnimation;
                    if (loadAnimation == null && animatedImpl.bodyView.getAnimation() != null) {
                        durationSource = animatedImpl.bodyView.getAnimation();
                    }
                    // Duration falls back to 300 ms when there is no animation or its duration is
                    // 0, and a non-negative enterAnimDuration always overrides it. Example:
                    // resource 250 ms with enterAnimDuration -1 gives 250; enterAnimDuration 0
                    // gives 0.
                    long duration = (durationSource == null || durationSource.getDuration() == 0) ? 300 : durationSource.getDuration();
                    long customDuration = animatedDialog.enterAnimDuration;
                    if (customDuration >= 0) {
                        duration = customDuration;
                    }
                    loadAnimation.setInterpolator(new DecelerateInterpolator());
                    loadAnimation.setDuration(duration);
                    animatedImpl.bodyView.startAnimation(loadAnimation);
                    // A 0→1 value animator drives the enter listener over the same duration, while
                    // the root view fades to full opacity in parallel.
                    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                    ofFloat.setDuration(duration);
                    ofFloat.addUpdateListener(new DialogAnimatorListener(enterAnimation, 0));
                    ofFloat.start();
                    animatedImpl.rootView.animate().setDuration(duration).alpha(1.0f).setInterpolator(new DecelerateInterpolator()).setListener(null);
                    dialogAction.impl.dialog.getClass();
                    dialogAction.impl.dialog.getClass();
                    // Moves a fresh lifecycle holder to CREATED and then the dialog's own
                    // lifecycle to RESUMED. Failures in either step are swallowed, so lifecycle
                    // problems never stop the animation.
                    LifecycleHolder lifecycleHolder = new LifecycleHolder();
                    try {
                        LifecycleRegistry holderRegistry = lifecycleHolder.registry;
                        if (holderRegistry.currentState != LifecycleState.CREATED) {
                            holderRegistry.enforceMainThreadIfNeeded("setCurrentState");
                            holderRegistry.setCurrentState(LifecycleState.CREATED);
                        }
                    } catch (Exception unused) {
                    }
                    dialogAction.impl.dialog.getClass();
                    LifecycleRegistry dialogRegistry = dialogAction.impl.dialog.lifecycle;
                    if (dialogRegistry != null) {
                        try {
                            dialogRegistry.enforceMainThreadIfNeeded("setCurrentState");
                            dialogRegistry.setCurrentState(LifecycleState.RESUMED);
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 22:
                // Hands the dialog implementation and its callbacks to a deferred task of kind 29
                // and runs it on the main thread.
                DialogImpl dismissImpl = (DialogImpl) this.target;
                DialogCallbacks callbacks = dismissImpl.dialog.callbacks;
                BaseDialog.runOnMain(new android.support.v4.media.DeferredActionRunnable(dismissImpl, callbacks, 29));
                return;
            case 23:
                // Finishes a dismissal. It hides the root view, logs, drops the dialog from the
                // running list and clears its activity reference before removing the view.
                android.support.v4.media.DeferredActionRunnable dismissTask = (android.support.v4.media.DeferredActionRunnable) this.target;
                DialogImpl dismissedImpl = (DialogImpl) dismissTask.target;
                DialogXBaseRelativeLayout rootLayout = dismissedImpl.rootView;
                if (rootLayout != null) {
                    rootLayout.setVisibility(View.GONE);
                }
                View dialogView = dismissedImpl.dialog.getDialogView();
                if (dialogView != null) {
                    BaseDialog tag = (BaseDialog) dialogView.getTag();
                    BaseDialog.log(tag.dialogKey() + ".dismiss");
                    CopyOnWriteArrayList dialogs = BaseDialog.runningDialogList;
                    if (dialogs != null) {
                        dialogs.remove(tag);
                    }
                    Reference reference = tag.ownActivity;
                    if (reference != null) {
                        reference.clear();
                    }
                    // How the view is removed depends on the dialog's mode ordinal. Ordinal 1
                    // removes the parent from the window manager at once, 2 dismisses the owning
                    // fragment if it still exists, 3 does nothing more, and any other ordinal
                    // posts a DialogViewAttacher to the main handler.
                    int ordinal = EnumUnboxing.ordinal(tag.dialogImplMode);
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                DialogViewAttacher removeTask = new DialogViewAttacher(dialogView, tag, i);
                                BaseDialog.getMainHandler().post(removeTask);
                                return;
                            }
                            return;
                        } else if (tag.ownDialogFragmentImpl == null || tag.ownDialogFragmentImpl.get() == null) {
                            return;
                        } else {
                            tag.ownDialogFragmentImpl.get().dismissInternal(true, false);
                            return;
                        }
                    } else if (((BaseDialog) dialogView.getTag()) == null || ((BaseDialog) dialogView.getTag()).getOwnActivity() == null) {
                        return;
                    } else {
                        ((WindowManager) ((BaseDialog) dialogView.getTag()).getOwnActivity().getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate((View) dialogView.getParent());
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                // Dismisses only when dismissDelay is 0 or greater; a delay of -1 leaves the
                // dialog open.
                DialogImpl timedImpl = (DialogImpl) ((DismissTrigger) this.target).task.target;
                if (timedImpl.dialog.dismissDelay > -1) {
                    timedImpl.dismiss();
                    return;
                }
                return;
            case 25:
                // Resolves the analytics host. A loopback or wildcard answer sets the global
                // detected flag and logs a message; lookup failures leave the flag unchanged. The
                // lookup is a blocking network call, so this kind has to run off the main thread.
                try {
                    InetAddress byName = InetAddress.getByName("api.mixpanel.com");
                    AdBlockState.detected = byName.isLoopbackAddress() || byName.isAnyLocalAddress();
                    if (AdBlockState.detected) {
                        LogUtil.logMessage("MixpanelAPI.Message", "AdBlocker is enabled. Won't be able to use Mixpanel services.");
                        return;
                    }
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 26:
                // Retries resuming the danmaku driver. Each run increments the attempt count, and
                // once the view is shown or the count passes 4, message 7 is removed and message 3
                // is sent.
                Handler handler = ((DanmakuView) this.target).driver;
                if (handler != null) {
                    DanmakuView danmakuView = (DanmakuView) this.target;
                    int attempts = danmakuView.resumeTryCount + 1;
                    danmakuView.resumeTryCount = attempts;
                    if (attempts > 4 || DanmakuView.isViewShown(danmakuView)) {
                        handler.removeMessages(7);
                        handler.sendEmptyMessage(3);
                        return;
                    }
                    // Retries back off linearly at count × 100 ms: attempts 1 to 4 wait 100, 200,
                    // 300 and 400 ms, and the fifth run resumes regardless of visibility.
                    handler.postDelayed(this, ((long) ((DanmakuView) this.target).resumeTryCount) * 100);
                    return;
                }
                return;
            default:
                // Dispatches I/O for a selector endpoint. It handles the connection repeatedly for
                // as long as the endpoint stays dispatched.
                SelectEndPoint endPoint = (SelectEndPoint) this.target;
                boolean dispatched = true;
                try {
                    while (dispatched) {
                        try {
                            // Keep handling until the connection stops replacing itself.
                            while (true) {
                                // handle() may return a different connection to take over the
                                // endpoint. The inner loop adopts each replacement and stops once
                                // handle() returns the current connection itself.
                                EndPointConnection next = (EndPointConnection) endPoint.connection.handle();
                                if (next == endPoint.connection) {
                                    break;
                                }
                                ((LoggerImpl) SelectEndPoint.LOG).debug("{} replaced {}", new Object[]{next, endPoint.connection});
                                endPoint.connection = next;
                            }
                        } catch (ClosedChannelException e) {
                            ((LoggerImpl) SelectEndPoint.LOG).ignore(e);
                        } catch (EofException e) {
                            ((LoggerImpl) SelectEndPoint.LOG).debug("EOF", e);
                            try {
                                // Close failures are only logged, so they never mask the original
                                // problem or break the dispatch loop.
                                endPoint.close();
                            } catch (IOException closeError) {
                                ((LoggerImpl) SelectEndPoint.LOG).ignore(closeError);
                            }
                        } catch (IOException e) {
                            ((LoggerImpl) SelectEndPoint.LOG).warn(e.toString(), new Object[0]);
                            try {
                                endPoint.close();
                            } catch (IOException closeError) {
                                ((LoggerImpl) SelectEndPoint.LOG).ignore(closeError);
                            }
                        } catch (Throwable e) {
                            ((LoggerImpl) SelectEndPoint.LOG).warn("handle failed", e);
                            try {
                                endPoint.close();
                            } catch (IOException closeError) {
                                ((LoggerImpl) SelectEndPoint.LOG).ignore(closeError);
                            }
                        } finally {
                            // Input shutdown is reported to the connection at most once, guarded
                            // by the flag. The selection key is updated afterwards even when the
                            // callback throws.
                            if (!endPoint.inputShutdownHandled && endPoint.isInputShutdown() && endPoint.isOpen()) {
                                endPoint.inputShutdownHandled = true;
                                try {
                                    endPoint.connection.onInputShutdown();
                                } catch (Throwable shutdownError) {
                                    ((LoggerImpl) SelectEndPoint.LOG).warn("onInputShutdown failed", shutdownError);
                                    try {
                                        endPoint.close();
                                    } catch (IOException closeError) {
                                        ((LoggerImpl) SelectEndPoint.LOG).ignore(closeError);
                                    }
                                } finally {
                                    endPoint.updateKey();
                                }
                            }
                            // The outer loop runs again while undispatch() returns false.
                            dispatched = !endPoint.undispatch();
                        }
                    }
                } finally {
                    // Covers leaving the loop while still marked dispatched, for example when an
                    // exception escapes. undispatch() is retried, with a warning each time, until
                    // it returns true.
                    if (dispatched) {
                        for (boolean undispatched = endPoint.undispatch(); !undispatched; undispatched = endPoint.undispatch()) {
                            ((LoggerImpl) SelectEndPoint.LOG).warn("SCEP.run() finally DISPATCHED", new Object[0]);
                        }
                    }
                }
                return;
        }
    }
}
