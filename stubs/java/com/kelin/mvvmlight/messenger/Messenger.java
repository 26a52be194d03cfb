// Replacement for mvvmlight's Messenger, the app's event bus, written from this app's calls:
// getDefault(), register(recipient, token, Action0), register(recipient, token, Class<T>, Action1<T>),
// send(message, token), sendNoMsg(token) and unregister(recipient). Delivery is synchronous, on the
// sender's thread, in registration order.
package com.kelin.mvvmlight.messenger;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import rx.functions.Action0;
import rx.functions.Action1;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, Object token, Action0 action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, Action1<T> action) {
        registrations.add(new Registration(recipient, token, tClass, null, action));
    }

    // To every Action1 registration of this token whose class accepts the message (null goes to all).
    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration r : registrations) {
            if (r.action1 != null && Objects.equals(r.token, token) && (message == null || r.type.isInstance(message))
                    && registrations.contains(r)) {
                ((Action1<Object>) r.action1).call(message);
            }
        }
    }

    // To every Action0 registration of this token.
    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            if (r.action0 != null && Objects.equals(r.token, token) && registrations.contains(r)) {
                r.action0.call();
            }
        }
    }

    public void unregister(Object recipient) {
        registrations.removeIf(r -> r.recipient == recipient);
    }

    // registrations.contains(r) above skips one that an earlier handler of the same send unregistered.
    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final Action0 action0;
        final Action1<?> action1;

        Registration(Object recipient, Object token, Class<?> type, Action0 action0, Action1<?> action1) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action0 = action0;
            this.action1 = action1;
        }
    }
}
