/*
 * A Receiver and Callback2 that exposes its listener and a combine operation on two objects.
 */
package app.channel;

import app.functional.Callback2;

public interface Channel extends Receiver, Callback2 {
    interface ChannelListener extends Bridge, Callback2
    {
    }

    ChannelListener getListener();
    Object combine(Object x, Object y);
}
