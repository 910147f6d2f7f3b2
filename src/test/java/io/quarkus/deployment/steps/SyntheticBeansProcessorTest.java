/*
 * Checks that the runtime deploy step registers four synthetic beans taken from a StartupContext
 * and records its build step name. Each test fills the context through deploy, and bean then reads
 * ArcRecorder's static provider map. The second test shows that a non-Supplier under proxykey15
 * fails with ClassCastException.
 */
package io.quarkus.deployment.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;

import java.util.HashMap;
import java.util.function.Supplier;

import org.junit.Test;

public class SyntheticBeansProcessorTest {
    private final StartupContext context = new StartupContext();
    private final String[] args = {"a", "b"};
    private final Object main = new Object(), worker = new Object(), executor = new Object();

    /**
     * Returns the bean from the first provider whose key starts with the prefix, so a prefix must
     * match one key only. If none matches, it throws AssertionError with the prefix.
     */
    private Object bean(String prefix) {
        for (var e : ArcRecorder.syntheticBeanProviders.entrySet()) {
            if (e.getKey().startsWith(prefix)) {
                return e.getValue().apply(null);
            }
        }
        throw new AssertionError(prefix);
    }

    /**
     * Only proxykey15 varies per test, while proxykey16 always gets a Supplier and proxykey18
     * always gets the raw executor.
     */
    private void deploy(Object proxykey15) {
        context.setCommandLineArguments(args);
        new ArcRecorder().initStaticSupplierBeans(new HashMap<>());
        context.putValue("proxykey15", proxykey15);
        context.putValue("proxykey16", (Supplier<Object>) () -> worker);
        context.putValue("proxykey18", executor);
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
    }

    @Test
    public void registersTheFourBeans() {
        deploy((Supplier<Object>) () -> main);
        assertSame(args, bean("java_lang_Object_"));
        // Both event loop beans share a type, so the key prefix includes extra characters to tell
        // them apart.
        assertSame(main, bean("io_netty_channel_EventLoopGroup_06abb"));
        assertSame(worker, bean("io_netty_channel_EventLoopGroup_67c51"));
        assertSame(executor, bean("java_util_concurrent_ScheduledExecutorService_"));
        assertEquals("SyntheticBeansProcessor.initRuntime", context.getCurrentBuildStepName());
    }

    @Test(expected = ClassCastException.class)
    public void failsWhenAStoredValueIsNoSupplier() {
        // Passes main itself instead of a Supplier returning it.
        deploy(main);
    }
}
