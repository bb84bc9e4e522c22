/*
 * App-wide event bus built on a single java.util.Observable. post queues the event on the main
 * thread; there it marks the observable changed and notifies every registered observer with a
 * Message holding a tag and a payload.
 */
package io.openim.android.ouicore.utils;

import java.util.Observable;

/**
 * 应用内消息广播
 */
public class Obs extends Observable {
    private static final Obs INST = new Obs();

    public static Obs inst() {
        return INST;
    }

    /**
     * 在主线程通知所有观察者
     */
    public static void post(int tag, Object object) {
        Common.UIHandler.post(() -> {
            // Without setChanged, notifyObservers does nothing.
            INST.setChanged();
            INST.notifyObservers(new Message(tag, object));
        });
    }

    public static class Message {
        public int tag;
        public Object object;

        public Message(int tag, Object object) {
            this.tag = tag;
            this.object = object;
        }
    }
}
