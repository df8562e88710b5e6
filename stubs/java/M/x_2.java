// Stand-in for androidx OnApplyWindowInsetsListener (minified M.x_2).
package M;

import android.view.View;

public interface x_2 {
    A0_2 F(View view, A0_2 insets);
}
