package update;

/** The pending update flow of MainActivity: the same object the start listener fills as its flow state. */
public class UpdateFlow extends plugin.FlowState {
}
