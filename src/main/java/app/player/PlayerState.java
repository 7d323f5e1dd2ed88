/*
 * The states that AudioPlayer reports to its Callback, in the order a url goes through them.
 */
package app.player;

public enum PlayerState {
    PREPARING,
    PLAYING,
    PAUSED,
    COMPLETED,
    STOPPED,
    ERROR
}
