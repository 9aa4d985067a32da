/* Stand-in for hanzhifengyun RxBus (com.hanzhifengyun.rxbus, not served by any registry): the bus. */
package com.hanzhifengyun.rxbus;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Event bus keyed by an int code. {@link #register(Object)} collects the object's
 * {@link OnSubscribe} methods; {@link #send(int, Object)} calls every registered method with that
 * code on the thread its annotation names. A one-parameter method gets the data when the data
 * fits its parameter type (a null data reaches only non-primitive parameters); a zero-parameter
 * method is just called. Events are not kept for later subscribers.
 */
public class RxBus {

    private static final String TAG = "RxBus";
    private static final Object NO_DATA = new Object();

    private static volatile RxBus sInstance;

    private final List<Subscriber> subscribers = new ArrayList<>();

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    /**
     * Subscribes every {@link OnSubscribe} method of {@code target} (including inherited ones).
     * Registering the same object twice has no further effect.
     */
    public void register(Object target) {
        if (target == null) {
            return;
        }
        List<Subscriber> found = new ArrayList<>();
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")
                    || name.startsWith("com.google.android.")) {
                break;
            }
            Method[] methods;
            try {
                methods = c.getDeclaredMethods();
            } catch (LinkageError e) {
                // A library base class whose signatures name classes that are not present.
                Log.w(TAG, "cannot scan " + name + " for @OnSubscribe methods", e);
                break;
            }
            for (Method method : methods) {
                OnSubscribe annotation = method.getAnnotation(OnSubscribe.class);
                if (annotation == null) {
                    continue;
                }
                if (method.getParameterTypes().length > 1) {
                    throw new IllegalArgumentException("@OnSubscribe method " + method
                            + " must take zero or one parameter");
                }
                method.setAccessible(true);
                found.add(new Subscriber(target, method, annotation.code(), annotation.threadType()));
            }
        }
        synchronized (subscribers) {
            for (Subscriber subscriber : subscribers) {
                if (subscriber.target == target) {
                    return;
                }
            }
            subscribers.addAll(found);
        }
    }

    public void unRegister(Object target) {
        synchronized (subscribers) {
            for (int i = subscribers.size() - 1; i >= 0; i--) {
                Subscriber subscriber = subscribers.get(i);
                if (subscriber.target == target) {
                    subscriber.active = false;
                    subscribers.remove(i);
                }
            }
        }
    }

    public void send(int code) {
        post(code, NO_DATA);
    }

    public void send(int code, Object data) {
        post(code, data);
    }

    private void post(int code, Object data) {
        List<Subscriber> targets = new ArrayList<>();
        synchronized (subscribers) {
            for (Subscriber subscriber : subscribers) {
                if (subscriber.code == code) {
                    targets.add(subscriber);
                }
            }
        }
        for (final Subscriber subscriber : targets) {
            if (!subscriber.accepts(data)) {
                continue;
            }
            Scheduler scheduler = schedulerOf(subscriber.threadType);
            if (scheduler == null) {
                subscriber.deliver(data);
            } else {
                scheduler.scheduleDirect(() -> subscriber.deliver(data));
            }
        }
    }

    private static Scheduler schedulerOf(ThreadType threadType) {
        switch (threadType) {
            case UI:
                return AndroidSchedulers.mainThread();
            case IO:
                return Schedulers.io();
            case CURRENT:
            default:
                return null;
        }
    }

    private static final class Subscriber {
        final Object target;
        final Method method;
        final int code;
        final ThreadType threadType;
        volatile boolean active = true;

        Subscriber(Object target, Method method, int code, ThreadType threadType) {
            this.target = target;
            this.method = method;
            this.code = code;
            this.threadType = threadType;
        }

        boolean accepts(Object data) {
            Class<?>[] types = method.getParameterTypes();
            if (types.length == 0) {
                return true;
            }
            if (data == NO_DATA) {
                return false;
            }
            Class<?> type = types[0];
            if (data == null) {
                return !type.isPrimitive();
            }
            return box(type).isInstance(data);
        }

        void deliver(Object data) {
            if (!active) {
                return;
            }
            try {
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else {
                    method.invoke(target, data);
                }
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            }
        }

        private static Class<?> box(Class<?> type) {
            if (!type.isPrimitive()) {
                return type;
            }
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == double.class) return Double.class;
            if (type == float.class) return Float.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }
    }
}
