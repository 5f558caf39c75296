// Stand-in under the shrunk name for Volley's HurlStack.
package d.a.b.w;

import com.android.volley.toolbox.HurlStack;

public class f_2 extends HurlStack {
}
