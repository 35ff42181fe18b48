/*
 * Both tests read one shared log, written by the logging executors and by the handlers, to check
 * queuing before start, replay order, which executor carries each event, null rejection and
 * re-registration.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EventBusTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty log.
     */
    private final List<String> log = new ArrayList<>();

    /** An executor that records that it ran a delivery, then runs it at once. */
    private Executor executor(String name) {
        return task -> {
            log.add(name);
            task.run();
        };
    }

    private EventHandler<String> handler(String name) {
        // Entries read "name:payload", e.g. "first:one".
        return event -> log.add(name + ":" + event.getPayload());
    }

    @Test
    public void queuesUntilStartedThenDeliversInOrderOnTheRegisteredExecutor() {
        EventBus dispatcher = new EventBus(executor("default"));
        dispatcher.subscribe(String.class, handler("first"));
        dispatcher.subscribe(Integer.class, executor("own"), event -> log.add("int:" + event.getPayload()));

        dispatcher.publish(new Event<>(String.class, "one"));
        dispatcher.publish(new Event<>(Integer.class, 2));
        // Publishing is not enabled yet, so both events sit in the pending queue and nothing runs.
        assertEquals(List.of(), log);

        dispatcher.enablePublishingAndFlushPending();
        dispatcher.publish(new Event<>(String.class, "three"));
        // Replay keeps publish order, String then Integer, each entry preceded by its executor's
        // name; "three" is dispatched directly because the queue is gone by then.
        assertEquals(List.of("default", "first:one", "own", "int:2", "default", "first:three"), log);
    }

    @Test
    public void refusesNullsAndReRegistrationOnlyReplacesTheExecutor() {
        EventBus dispatcher = new EventBus(executor("default"));
        assertThrows(NullPointerException.class, () -> dispatcher.publish(null));
        assertThrows(NullPointerException.class, () -> dispatcher.subscribe(null, handler("h")));
        assertThrows(NullPointerException.class, () -> dispatcher.subscribe(String.class, null, handler("h")));
        assertThrows(NullPointerException.class, () -> dispatcher.subscribe(String.class, executor("e"), null));

        EventHandler<String> handler = handler("h");
        dispatcher.subscribe(String.class, handler);
        // The same handler keeps a single entry whose executor is swapped, so the one delivery
        // runs through "second" and not "default".
        dispatcher.subscribe(String.class, executor("second"), handler);
        dispatcher.enablePublishingAndFlushPending();
        dispatcher.publish(new Event<>(String.class, "x"));
        assertEquals(List.of("second", "h:x"), log);
    }
}
