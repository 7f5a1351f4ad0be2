// Stand-in for me.lanvonix.opengraphview.OnLoadListener (OpenGraphView library, not served): told by
// OpenGraphView when a page's Open Graph data has been loaded. onLoadFinishFilter may change the
// data before it is shown; both do nothing more by default.
package me.lanvonix.opengraphview;

import me.lanvonix.opengraphview.network.model.OGData;

public class OnLoadListener {

    /** Returns the data to show and cache; the given data by default. */
    public OGData onLoadFinishFilter(OGData ogData) {
        return ogData;
    }

    /** Called after the (filtered) data is shown. */
    public void onLoadFinish(OGData ogData) {
    }
}
