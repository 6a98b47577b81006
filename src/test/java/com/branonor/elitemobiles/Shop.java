package com.branonor.elitemobiles;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The tests' host part: starts the backend stand-in once per JVM, points Config_Url at it through
 * the shop.url property (read when Config_Url loads), and runs the main looper while the app's
 * requests are answered.
 */
final class Shop {

    static synchronized void start() throws Exception {
        if (System.getProperty("shop.url") != null) {
            return;
        }
        int port;
        try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        Process backend = new ProcessBuilder(java, "stubs/backend/Backend.java", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/backend.log")).start();
        Runtime.getRuntime().addShutdownHook(new Thread(backend::destroy));
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
                break;
            } catch (IOException notYet) {
                if (!backend.isAlive() || System.currentTimeMillis() > end) {
                    throw new IllegalStateException("the backend stand-in did not start", notYet);
                }
                Thread.sleep(100);
            }
        }
        System.setProperty("shop.url", "http://127.0.0.1:" + port + "/");
    }

    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            // The paused clock moves a frame at a time, so that layout passes run as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Thread.sleep(10);
        }
    }

    private Shop() {
    }
}
