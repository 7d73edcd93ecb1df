/*
 * Callback for row taps, giving the tapped view, its stored tag and its adapter position.
 */
package unnamed;

import android.view.View;

public interface ItemClickListener {
    public void onItemClick(View view, Object tag, int position);
}
