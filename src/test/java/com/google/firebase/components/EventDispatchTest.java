package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.google.firebase.a.a_2;
import com.google.firebase.a.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;

public class EventDispatchTest {

    private final List<String> log = new ArrayList<>();

    /** An executor that records that it ran a delivery, then runs it at once. */
    private Executor executor(String name) {
        return task -> {
            log.add(name);
            task.run();
        };
    }

    private b_2<String> handler(String name) {
        return event -> log.add(name + ":" + event.b());
    }

    @Test
    public void queuesUntilStartedThenDeliversInOrderOnTheRegisteredExecutor() {
        o dispatcher = new o(executor("default"));
        dispatcher.a(String.class, handler("first"));
        dispatcher.a(Integer.class, executor("own"), event -> log.add("int:" + event.b()));

        dispatcher.a(new a_2<>(String.class, "one"));
        dispatcher.a(new a_2<>(Integer.class, 2));
        assertEquals(List.of(), log);

        dispatcher.a();
        dispatcher.a(new a_2<>(String.class, "three"));
        assertEquals(List.of("default", "first:one", "own", "int:2", "default", "first:three"), log);
    }

    @Test
    public void refusesNullsAndReRegistrationOnlyReplacesTheExecutor() {
        o dispatcher = new o(executor("default"));
        assertThrows(NullPointerException.class, () -> dispatcher.a(null));
        assertThrows(NullPointerException.class, () -> dispatcher.a(null, handler("h")));
        assertThrows(NullPointerException.class, () -> dispatcher.a(String.class, null, handler("h")));
        assertThrows(NullPointerException.class, () -> dispatcher.a(String.class, executor("e"), null));

        b_2<String> handler = handler("h");
        dispatcher.a(String.class, handler);
        dispatcher.a(String.class, executor("second"), handler);
        dispatcher.a();
        dispatcher.a(new a_2<>(String.class, "x"));
        assertEquals(List.of("second", "h:x"), log);
    }
}
