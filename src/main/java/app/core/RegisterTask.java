/*
 * Task that adds a status listener to the shared ListenerRegistry vector, then may flush reports
 * for the request's state. Registration happens while the main Looper object is locked. Every
 * failure is caught and printed, so execute() never throws.
 */
package app.core;

import android.os.Looper;

import java.util.Vector;

public final class RegisterTask extends TaskRunnable{
    public final LogUtil request;
    public final StatusListener listener2;
    public final boolean shouldFlush;
    public RegisterTask(final LogUtil request, final StatusListener obs, boolean shouldFlush){
        this.request = request;
        this.listener2 = obs;
        this.shouldFlush = shouldFlush;
    }
    @Override
    public final void execute(){
        try{
            synchronized(Looper.getMainLooper()){
                StatusListener listener = this.listener2;
                Vector registered = ListenerRegistry.listeners;
                try{
                    // Locking the same Looper monitor again is allowed because Java monitors are
                    // reentrant.
                    synchronized(Looper.getMainLooper()){
                        // Register the listener only once
                        if(listener != null){
                            Vector listeners = ListenerRegistry.listeners;
                            // The contains check skips listeners already present (by equals), so
                            // repeated runs don't duplicate entries.
                            if(!listeners.contains(listener)){
                                listeners.add(listener);
                            }
                        }
                    }
                }catch(Throwable ignored){
                }
            }
            // Flushing runs outside the lock after registration; a null request throws here and is
            // printed by the outer catch.
            if(shouldFlush) ReportFlusher.flush(request.state);
        }catch(Throwable e){
            e.printStackTrace();
        }
    }
}
