// Stand-in for the in-app update install-state listener (shrunk name).
package d.e.b.f.a.d;

public interface b_2 {
    void a(Object installState);
}
