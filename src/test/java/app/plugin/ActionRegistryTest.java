/*
 * Plain JUnit tests, with no Android runtime, of how ActionRegistry runs cleanups on close and
 * checks permissions. The second constructor argument is the host's grant rule, answering for each
 * permission.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ActionRegistryTest {
    @Test
    public void closingRunsTheCleanupsOnceNewestFirstAndShutsTheGroup() {
        List<String> ran = new ArrayList<>();
        // This grant rule answers true for every permission, so only the closed state can make
        // checkPermission throw.
        ActionRegistry group = new ActionRegistry("demo", permission -> Boolean.TRUE);
        group.register(() -> ran.add("first"));
        Registration released = group.register(() -> ran.add("released"));
        group.register(() -> {
            throw new IllegalStateException("a failing cleanup does not stop the others");
        });
        group.register(() -> ran.add("last"));
        // Closing one registration before the group closes removes its cleanup, so released never
        // runs.
        released.close();

        group.close();
        // A second close runs nothing more: each cleanup runs once, on the first close.
        group.close();

        // Cleanups run newest first: last, then the throwing one, which does not stop the rest,
        // then first.
        assertEquals(Arrays.asList("last", "first"), ran);
        assertThrows(IllegalStateException.class, () -> group.register(() -> ran.add("late")));
        assertThrows(IllegalStateException.class, () -> group.checkPermission(Permission.AI));
    }

    @Test
    public void permissionsAreThoseTheHostGrants() {
        ActionRegistry group = new ActionRegistry("demo", permission -> permission == Permission.AI);
        group.checkPermission(Permission.AI);
        assertThrows(IllegalStateException.class, () -> group.checkPermission(Permission.WEB));
    }
}
