/*
 * Runs one deferred map action chosen by taskType, using arguments that the caller leaves in the
 * fields inherited from RequestState (enabled, data, engineId, mode, style, firstValue,
 * secondValue). Most cases follow one pattern. If the AdNetworkClient's engine is initialized and
 * ready, the work is queued onto the engine with queueEvent, usually after requestRender.
 * Otherwise the request is parked in a matching RequestState on the client, with pending set, so
 * it can be replayed later. A few cases call a client method directly on the current thread
 * instead of queuing.
 */
package app.core;

import android.content.Context;
import android.os.Looper;

import ad.mediation.DispatchRunnable;

import java.lang.ref.WeakReference;

/**
 * Inherits its argument fields from RequestState, so one instance is set up, posted and then read
 * back in run(); the caller must fill the fields for the chosen taskType before it runs.
 */
public final class ActionTask extends RequestState {
    /**
     * Client that every case reads state from and sends work to; it is also the lock object in
     * case 3.
     */
    public final AdNetworkClient mapView;
    /**
     * Values 0 to 12 have their own case; any other value falls through to the default branch.
     */
    public final int taskType;

    /**
     * Constructs a new ActionTask for a specific action type.
     *
     * @param mapView  The AdNetworkClient instance that will perform the action.
     * @param taskType Selects the action performed by {@link #run()}.
     */
    public ActionTask(final AdNetworkClient mapView, final int taskType) {
        // The constructor leaves the flags false and the numeric values 0, so enabled, data and
        // engineId must be assigned after construction.
        this.taskType = taskType;
        this.mapView = mapView;
        this.pending = false;
        this.enabled = false;
        this.firstValue = 0;
        this.secondValue = 0;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                // Every case clears pending before doing its work, so the flag is already false
                // even if that work throws.
                this.pending = false;
                try {
                    final AdNetworkClient view = this.mapView;
                    final boolean flag = this.enabled;
                    try {
                        // Case 0 checks that the client is initialized and not destroyed, rather
                        // than checking mapReady as the option cases do; the same flag is passed
                        // to ToggleTask for both of its boolean arguments.
                        if (view.engineInitialized && !view.destroyed.get()) {
                            view.queueEvent(new ToggleTask(view, flag, flag));
                        } else {
                            // The parked slot is overwritten, so if several toggles arrive before
                            // the engine is ready, only the last flag survives, tagged with the
                            // client's current engineId.
                            final RequestState state = view.pendingToggle;
                            state.enabled = flag;
                            state.pending = true;
                            state.engineId = view.engineId;
                        }
                    } catch (final Throwable inner) {
                        inner.printStackTrace();
                        final int logLevel = LogConfig.level;
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 1:
                this.pending = false;
                try {
                    final AdNetworkClient view = this.mapView;
                    // Case 1 takes no task arguments and re-applies the primary and secondary
                    // values already saved on the client.
                    view.applySavedState(view.savedPrimary, view.savedSecondary);
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 2:
                this.pending = false;
                try {
                    final AdNetworkClient view = this.mapView;
                    final boolean flag = this.enabled;
                    try {
                        // Case 2 needs both engineInitialized and mapReady; it asks for a render
                        // before queuing OptionTask 3, and otherwise parks the request in
                        // pendingOptionThree.
                        if (view.engineInitialized && view.mapReady) {
                            view.requestRender();
                            view.queueEvent(new OptionTask(3, view, flag));
                        } else {
                            final RequestState state = view.pendingOptionThree;
                            state.enabled = flag;
                            state.pending = true;
                            state.engineId = view.engineId;
                        }
                    } catch (final Throwable inner) {
                        inner.printStackTrace();
                        final int logLevel = LogConfig.level;
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 3:
                this.pending = false;
                // Case 3 runs applyMode directly while holding the client's monitor, which
                // serialises it with other code that locks the client; it has no try block, so its
                // exceptions reach the caller.
                synchronized (this.mapView) {
                    this.mapView.applyMode(this.engineId, this.mode, this.style, false, null);
                }
                return;

            case 4:
                this.pending = false;
                try {
                    final AdNetworkClient view = this.mapView;
                    final byte[] bytes = this.data;
                    // If the client is destroyed, the bytes are dropped and not even parked. If
                    // the engine is ready but the bytes are null, they are parked rather than
                    // sent.
                    if (!view.destroyed.get()) {
                        try {
                            if (view.engineInitialized && view.mapReady && bytes != null) {
                                view.requestRender();
                                view.queueEvent(new DispatchRunnable(10, view, bytes));
                            } else {
                                final RequestState state = view.pendingData;
                                state.data = bytes;
                                state.pending = true;
                                state.engineId = view.engineId;
                            }
                        } catch (final Throwable inner) {
                            inner.printStackTrace();
                            final int logLevel = LogConfig.level;
                        }
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 5: {
                this.pending = false;
                final boolean flag = this.enabled;
                final AdNetworkClient view = this.mapView;
                // Case 5 starts the auth thread at most once per client, because authThreadStarted
                // is set only after start() succeeds; when enabled is false, no thread is created.
                if (flag && !view.authThreadStarted) {
                    try {
                        if (view.authThread == null) {
                            final Context context = view.context;
                            final AuthThread thread = new AuthThread();
                            thread.contextRef = null;
                            thread.callback = null;
                            final Looper mainLooper = Looper.getMainLooper();
                            // The handler is bound to the main looper, and the context is kept
                            // only weakly, so this thread does not pin it.
                            thread.handler = new CallbackHandler(thread, mainLooper, 3);
                            if (context != null) {
                                thread.contextRef = new WeakReference<>(context);
                            }
                            thread.client = view;
                            // retryCount and finished are static, so creating a thread resets them
                            // for every AuthThread instance.
                            AuthThread.retryCount = 0;
                            AuthThread.finished = false;
                            view.authThread = thread;
                        }
                        view.authThread.setName("AuthProThread");
                        // If setName or start throws, authThreadStarted stays false and a later
                        // task can try again with the same thread object.
                        view.authThread.start();
                        view.authThreadStarted = true;
                    } catch (final Throwable th) {
                        th.printStackTrace();
                        final int logLevel = LogConfig.level;
                    }
                }
                // The auth state is updated with the flag whether or not a thread was started
                // here.
                view.updateAuthState(flag, false);
                return;
            }

            case 6: {
                this.pending = false;
                final AdNetworkClient view = this.mapView;
                // Unlike the other queued cases, case 6 uses the task's own engineId both for the
                // queued EngineToggleTask and for the parked state, not the client's engineId.
                final int id = this.engineId;
                final boolean flag = this.enabled;
                if (view.engineInitialized && view.mapReady) {
                    view.requestRender();
                    view.queueEvent(new EngineToggleTask(id, view, flag));
                } else {
                    final RequestState state = view.pendingEngineToggle;
                    state.enabled = flag;
                    state.pending = true;
                    state.engineId = id;
                }
                return;
            }

            case 7:
                this.pending = false;
                try {
                    final AdNetworkClient view = this.mapView;
                    final boolean flag = this.enabled;
                    try {
                        if (view.engineInitialized && view.mapReady) {
                            view.requestRender();
                            // Case 7 follows the case 2 pattern with OptionTask 1, parking in
                            // pendingOptionOne.
                            view.queueEvent(new OptionTask(1, view, flag));
                        } else {
                            final RequestState state = view.pendingOptionOne;
                            state.enabled = flag;
                            state.pending = true;
                            state.engineId = view.engineId;
                        }
                    } catch (final Throwable inner) {
                        inner.printStackTrace();
                        final int logLevel = LogConfig.level;
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 8:
                this.pending = false;
                try {
                    final AdNetworkClient view = this.mapView;
                    final boolean flag = this.enabled;
                    try {
                        if (view.engineInitialized && view.mapReady) {
                            view.requestRender();
                            // Case 8 does the same with OptionTask 2, parking in pendingOptionTwo.
                            view.queueEvent(new OptionTask(2, view, flag));
                        } else {
                            final RequestState state = view.pendingOptionTwo;
                            state.enabled = flag;
                            state.pending = true;
                            state.engineId = view.engineId;
                        }
                    } catch (final Throwable inner) {
                        inner.printStackTrace();
                        final int logLevel = LogConfig.level;
                    }
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 9:
                this.pending = false;
                try {
                    // Case 9 forwards the two stored numbers and the flag unchanged.
                    this.mapView.reportGsm(this.firstValue, this.secondValue, this.enabled);
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            case 10:
                this.pending = false;
                try {
                    // Only Exception is caught here, so an Error thrown by handleCompassClick
                    // reaches the caller.
                    this.mapView.handleCompassClick(this.data, null);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return;

            case 11:
                this.pending = false;
                // Cases 11 and default have no try block and apply directly on the calling thread
                // with the task's engineId.
                this.mapView.applyEngineOption(this.engineId, this.enabled);
                return;

            case 12:
                this.pending = false;
                try {
                    // Case 12 passes the flag straight through; any failure is only printed.
                    this.mapView.setActive(this.enabled);
                } catch (final Throwable th) {
                    th.printStackTrace();
                }
                return;

            default:
                this.pending = false;
                // Any taskType outside 0 to 12 lands here.
                this.mapView.applyEngineSetting(this.engineId, this.enabled);
                return;
        }
    }
}
