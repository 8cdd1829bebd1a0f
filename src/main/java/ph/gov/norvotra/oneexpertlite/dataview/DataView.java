/*
 * Callbacks a screen offers for context, loading state and errors.
 */
package ph.gov.norvotra.oneexpertlite.dataview;

import android.content.Context;

public interface DataView {
    Context getContext();
    void showLoading();
    void hideLoading();
    void showError(Object message);
}
