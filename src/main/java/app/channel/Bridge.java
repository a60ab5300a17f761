/*
 * Joins Emitter and Sender into one interface that adds no members.
 */
package app.channel;

import stdlib.Sender;

public interface Bridge
        extends Emitter, Sender {

}
