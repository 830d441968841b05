/*
 * Callback given the selected MenuItem, whose boolean result goes back to the caller.
 */
package unnamed;

import android.view.MenuItem;

public interface OnNavigationItemSelectedListener {
    public abstract boolean onNavigationItemSelected(MenuItem menuItem);
}
