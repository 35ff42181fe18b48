/*
 * Subscribers are kept per event class, each with the executor it runs on. publish finds the set
 * for the event's type and posts each handler as a task on that executor. Until
 * enablePublishingAndFlushPending nulls the pending queue, publish only appends to it, and the
 * replay goes back through publish.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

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
 * published before enablePublishingAndFlushPending() runs are held and replayed in order.
 */
class EventBus implements Subscriber, Publisher {
    /**
     * Keyed by the exact class from getType, with no supertype matching; re-subscribing a handler
     * replaces its executor.
     */
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> handlerMap;
    // Events published before enablePublishingAndFlushPending() runs are queued here and replayed
    // by it
    private Queue<Event<?>> pendingEvents;
    private final Executor defaultExecutor;

    EventBus(Executor executor) {
        this.handlerMap = new HashMap<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>>();
        this.pendingEvents =  new ArrayDeque<>();
        this.defaultExecutor = executor;
    }

    /**
     * Returns the inner ConcurrentHashMap's live entry set, so publish can iterate it outside the
     * lock while subscribe adds entries.
     */
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> getHandlers(Event<?> event) {
        Map<EventHandler<Object>, Executor> subscribers = handlerMap.get(event.getType());
        if(subscribers == null) {
            return Collections.emptySet();
        }
        return subscribers.entrySet();
    }

    /*package*/ final void enablePublishingAndFlushPending() {
        Queue<Event<?>> eventsToReplay = null;
        synchronized(this) {
            // A null queue means publishing is already on, so a second call does nothing.
            if(this.pendingEvents != null) {
                eventsToReplay = this.pendingEvents;
                this.pendingEvents = null;
            }
        }
        if(eventsToReplay != null) {
            // Runs outside the lock; pendingEvents is already null here, so publish dispatches
            // instead of queueing again.
            for(Event<?> event : eventsToReplay) {
                this.publish(event);
            }
        }
    }

    public void publish(final Event<?> event) {
        Preconditions.checkNotNull(event);
        // Shares the lock with the swap in enablePublishingAndFlushPending, so no event is queued
        // after the queue has been taken.
        synchronized(this) {
            if (pendingEvents != null) {
                this.pendingEvents.add(event);
                return;
            }
        }
        for(final Map.Entry<EventHandler<Object>, Executor> entry : getHandlers(event)) {
            // The raw cast lets an Event<?> reach an EventHandler<Object>.
            entry.getValue().execute(() -> ((EventHandler) entry.getKey()).handle(event));
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> listener) {
         subscribe(type, this.defaultExecutor, listener);
    }

    @Override
    public synchronized <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> listener){
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(listener);
        Preconditions.checkNotNull(executor);
        if(!handlerMap.containsKey(type)) {
            handlerMap.put(type, new ConcurrentHashMap<EventHandler<Object>, Executor>());
        }
        handlerMap.get(type).put((EventHandler<Object>)listener, executor);
    }
}
