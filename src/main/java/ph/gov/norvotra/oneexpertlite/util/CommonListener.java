/*
 * Callback that receives a single untyped result through onResponse.
 */
package ph.gov.norvotra.oneexpertlite.util;

public interface CommonListener {
    void onResponse(Object result);
}
