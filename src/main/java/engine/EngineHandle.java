package engine;

/** A handle on the playback engine. */
public final class EngineHandle {
}
