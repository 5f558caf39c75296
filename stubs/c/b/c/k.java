// Stand-in under the shrunk name that the screens extend: androidx.appcompat's AppCompatActivity.
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class k extends AppCompatActivity {
}
