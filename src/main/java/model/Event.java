package model;

/** A player event. */
public final class Event {
}
