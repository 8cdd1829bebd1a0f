/*
 * Empty class with no members.
 */
package ph.gov.norvotra.oneexpertlite.database;

public class RealmController {
}
