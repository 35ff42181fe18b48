package com.google.firebase.components;

import com.google.firebase.a.a_2;
import com.google.firebase.a.b_2;
import com.google.firebase.a.c_2;
import com.google.firebase.a.d;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Dispatches events to listeners registered per event class, each on its own executor. Events
 * published before a() runs are held and replayed in order.
 */
class o implements c_2, d {
    private final Map<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>> a;
    // Events published before a() runs are queued here and replayed by it
    private Queue<a_2<?>> b;
    private final Executor c;

    o(Executor executor) {
        this.a = new HashMap<Class<?>, ConcurrentHashMap<b_2<Object>, Executor>>();
        this.b =  new ArrayDeque<>();
        this.c = executor;
    }

    /**
     * Returns the live entry set of a ConcurrentHashMap. Callers iterate it outside the lock
     * without ConcurrentModificationException. An empty set is returned when the type has no
     * listeners.
     */
    private synchronized Set<Map.Entry<b_2<Object>, Executor>> b(a_2<?> event) {
        Map<b_2<Object>, Executor> subscribers = a.get(event.a());
        if(subscribers == null) {
            return Collections.emptySet();
        }
        return subscribers.entrySet();
    }

    /*package*/ final void a() {
        Queue<a_2<?>> eventsToReplay = null;
        synchronized(this) {
            if(this.b != null) {
                eventsToReplay = this.b;
                // Nulling the queue under the lock makes later publishes dispatch directly. Replay
                // then runs outside the lock.
                this.b = null;
            }
        }
        if(eventsToReplay != null) {
            for(a_2<?> event : eventsToReplay) {
                this.a(event);
            }
        }
    }

    public void a(final a_2<?> event) {
        com.google.android.gms.common.internal.o.a(event);
        synchronized(this) {
            if (b != null) {
                this.b.add(event);
                return;
            }
        }
        for(final Map.Entry<b_2<Object>, Executor> entry : b(event)) {
            // Each listener runs on the executor it registered with.
            entry.getValue().execute(() -> ((b_2) entry.getKey()).a(event));
        }
    }

    @Override
    public <T> void a(Class<T> type, b_2<? super T> listener) {
         a(type, this.c, listener);
    }

    @Override
    public synchronized <T> void a(Class<T> type, Executor executor, b_2<? super T> listener){
        com.google.android.gms.common.internal.o.a(type);
        com.google.android.gms.common.internal.o.a(listener);
        com.google.android.gms.common.internal.o.a(executor);
        if(!a.containsKey(type)) {
            a.put(type, new ConcurrentHashMap<b_2<Object>, Executor>());
        }
        // Registering the same listener again only replaces its executor.
        a.get(type).put((b_2<Object>)listener, executor);
    }
}
