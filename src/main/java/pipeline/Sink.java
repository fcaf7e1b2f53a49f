package pipeline;

/** Takes the values pushed into it. */
public interface Sink {
    void push(Object value);
}
