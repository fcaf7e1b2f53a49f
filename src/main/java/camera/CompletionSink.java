/*
 * Single-method interface that a camera request's Completion is handed to.
 */
package camera;

/** Receives completions. */
public interface CompletionSink {
    void complete(Completion completion);
}
