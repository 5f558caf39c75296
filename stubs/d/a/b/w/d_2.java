// Stand-in under the shrunk name for Volley's DiskBasedCache.
package d.a.b.w;

import com.android.volley.toolbox.DiskBasedCache;

public class d_2 extends DiskBasedCache {
    public d_2(j folder) {
        super(folder);
    }
}
