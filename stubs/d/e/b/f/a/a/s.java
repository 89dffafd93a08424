// Stand-in for the in-app update options (shrunk name): the update type, 0 flexible.
package d.e.b.f.a.a;

public final class s {
    final int type;

    private s(int type) {
        this.type = type;
    }

    public static s a(int type) {
        return new s(type);
    }
}
