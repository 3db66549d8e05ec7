// Stand-in for QMUI arch (com.qmuiteam.qmui.arch): not served by any registry; the app only casts to this class.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
