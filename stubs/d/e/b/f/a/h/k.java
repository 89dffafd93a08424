// Stand-in for the in-app update task source (shrunk name).
package d.e.b.f.a.h;

public final class k<T> {
}
