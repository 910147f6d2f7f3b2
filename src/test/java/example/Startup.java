/*
 * Fakes the startup steps that come before SyntheticBeansProcessor's runtime deploy, runs that
 * deploy, then prints each registered synthetic bean. Two event loop groups and a scheduled
 * executor go into the StartupContext under fixed keys. The deploy step reads them from there, and
 * ArcRecorder's provider map then holds the beans to print.
 */
package example;

import io.netty.channel.DefaultEventLoopGroup;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.runtime.StartupContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

// Does the host's part: what the Quarkus runtime and its earlier steps do before this task runs.
public class Startup {
    public static void main(String[] args) {
        StartupContext context = new StartupContext();
        context.setCommandLineArguments(args);
        // Runs before deploy, in the same order of calls as the test.
        new ArcRecorder().initStaticSupplierBeans(new HashMap<>());
        var main = new DefaultEventLoopGroup();
        var worker = new DefaultEventLoopGroup();
        // The event loop groups are stored as Suppliers because the test shows a plain object
        // under this key makes deploy throw ClassCastException, while proxykey18 holds the
        // executor itself.
        context.putValue("proxykey15", (Supplier<?>) () -> main);
        context.putValue("proxykey16", (Supplier<?>) () -> worker);
        context.putValue("proxykey18", Executors.newSingleThreadScheduledExecutor());
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        ArcRecorder.syntheticBeanProviders.forEach((id, function) -> {
            Object bean = function.apply(null);
            // Arrays are unpacked because their own toString shows only type and hash, so the
            // arguments a b print as [a, b].
            System.out.println(id + " = " + (bean instanceof String[] a ? Arrays.toString(a) : bean));
        });
    }
}
