// Stand-in for the in-app update plug-in's state: the pending flow's callback and request code, the update manager and the activity.
package plugin;

public class FlowState {
    public Object callback;
    public Object requestCode;
    public Object flow;
    public Object activity;
}
