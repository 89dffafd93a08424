// Stand-in for the push SDK's display option (shrunk name).
package d.h;

public enum q4 {
    Notification
}
