// Stand-in under the shrunk name for the custom-tab launcher: a_4 is its intent, and a(Context, Uri)
// opens the uri with it, the bundle as start options, through androidx.core.
package c.d.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class d_2 {
    public final Intent a_4;
    public final Bundle b;

    public d_2(Intent intent, Bundle startAnimationBundle) {
        a_4 = intent;
        b = startAnimationBundle;
    }

    public void a(Context context, Uri url) {
        a_4.setData(url);
        ContextCompat.startActivity(context, a_4, b);
    }
}
