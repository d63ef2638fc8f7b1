package com.obsalor.wbzc_application.ossUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runnables run together, in the order added (sent to UIDispatcher as one message).
 */
public class CallbackGroup implements Runnable {
    private final List<Runnable> callbacks = new CopyOnWriteArrayList<>();

    public void add(Runnable r) {
        if (r != null) {
            callbacks.add(r);
        }
    }

    @Override
    public void run() {
        for (Runnable r : callbacks) {
            r.run();
        }
    }
}
