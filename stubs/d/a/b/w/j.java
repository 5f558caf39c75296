// Stand-in under the shrunk name for Volley's cache folder supplier: the app's cache folder.
package d.a.b.w;

import android.content.Context;

import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

public class j implements DiskBasedCache.FileSupplier {
    private final Context context;

    public j(Context context) {
        this.context = context;
    }

    @Override
    public File get() {
        return new File(context.getCacheDir(), "volley");
    }
}
