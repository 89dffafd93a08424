// Stand-in for androidx RecyclerView, whose served build lacks the shrunk y(): a view whose y()
// gives its own description.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class RecyclerView extends View {
    public RecyclerView(Context context) {
        super(context);
    }

    public String y() {
        return " " + super.toString();
    }
}
