// Stand-in for the in-app update task's success listener (shrunk name).
package d.e.b.f.a.h;

public interface b_2 {
    void a(Object result);
}
