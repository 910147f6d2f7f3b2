/*
 * Registers runtime functions for synthetic beans during startup. deploy names the current build
 * step, then deploy_0 wraps four values read from the shared StartupContext with
 * ArcRecorder.createFunction and stores each result under a new key. It then reads those results
 * back into a map keyed by bean identifiers and hands the map to initRuntimeSupplierBeans. The
 * context entries read here must already be present when deploy runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class SyntheticBeansProcessor$initRuntime975230615
        implements StartupTask {
    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // The array passed here has zero length, and deploy_0 never reads it.
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] objects) {
      ArcRecorder recorder = new ArcRecorder();
      startupContext.putValue("proxykey37", recorder.createFunction((Supplier)startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")));
      startupContext.putValue("proxykey38", recorder.createFunction((Supplier)startupContext.getValue("proxykey15")));
      startupContext.putValue("proxykey39", recorder.createFunction((Supplier)startupContext.getValue("proxykey16")));
      // Unlike the three lines above, this value is passed without a Supplier cast.
      startupContext.putValue("proxykey40", recorder.createFunction(startupContext.getValue("proxykey18")));
      // Each entry pairs a bean identifier with a function stored just above.
      Map runtimeFunctions = new HashMap<>();
      Object proxykey38 = startupContext.getValue("proxykey38");
      runtimeFunctions.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", proxykey38);
      Object proxykey39 = startupContext.getValue("proxykey39");
      runtimeFunctions.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", proxykey39);
      Object proxykey37 = startupContext.getValue("proxykey37");
      runtimeFunctions.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", proxykey37);
      Object proxykey40 = startupContext.getValue("proxykey40");
      runtimeFunctions.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", proxykey40);
      recorder.initRuntimeSupplierBeans(runtimeFunctions);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
