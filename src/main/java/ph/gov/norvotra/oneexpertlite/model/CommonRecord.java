/*
 * Display contract of a title, a subtitle and a drawable resource id.
 */
package ph.gov.norvotra.oneexpertlite.model;

public interface CommonRecord {
    public String getTitle();
    public String getSubTitle();
    public int getIcon();
}
