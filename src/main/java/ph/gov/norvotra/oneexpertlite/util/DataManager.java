/*
 * Declares an empty public class with no state and no behavior.
 */
package ph.gov.norvotra.oneexpertlite.util;

public class DataManager {
}
