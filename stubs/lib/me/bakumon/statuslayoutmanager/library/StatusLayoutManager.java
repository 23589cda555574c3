// Stands in for StatusLayoutManager (me.bakumon.statuslayoutmanager.library): only its Builder,
// which the base classes create over a content view.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class StatusLayoutManager {

    /**
     * Unlike the library's Builder, this one has no setters and no build().
     */
    public static class Builder {
        private final View contentLayout;

        public Builder(View contentLayout) {
            this.contentLayout = contentLayout;
        }
    }
}
