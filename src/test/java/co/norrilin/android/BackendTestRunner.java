package co.norrilin.android;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import backend.BackendServer;

/**
 * Robolectric's runner with the backend stand-in: one server per test JVM on a free port of 127.0.0.1, started
 * before the first sandbox loads the app, so ApiRoutes reads its address from the backend.url setting. The sandbox
 * shares the stand-in's classes, Gson (in the Store's signatures) and this runner with the runner's class loader, so
 * a test reads the same Store (BACKEND.store()) that the app writes to.
 */
public class BackendTestRunner extends RobolectricTestRunner {

    public static final BackendServer BACKEND = start();

    public BackendTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("backend.")
                .doNotAcquirePackage("com.google.gson.")
                .doNotAcquireClass(BackendTestRunner.class.getName())
                .build();
    }

    private static BackendServer start() {
        try {
            BackendServer server = BackendServer.start(0);
            System.setProperty("backend.url", server.baseUrl());
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("backend stand-in did not start", e);
        }
    }
}
