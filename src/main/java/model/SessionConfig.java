package model;

/** The configuration of a session. */
public final class SessionConfig {
}
