// Stand-in for the in-app update install state (shrunk name): a_3 the install status.
package d.e.b.f.a.d;

public final class c_2 {
    public final int a_3;

    public c_2(int installStatus) {
        a_3 = installStatus;
    }
}
