/*
 * Turns a one-based month number into a month name from one shared DateFormatSymbols in the
 * default locale.
 */
package ph.gov.norvotra.oneexpertlite.util;

import java.text.DateFormatSymbols;

public class DateUtil {
    private static DateFormatSymbols formatSymbols=new DateFormatSymbols();

    public static String getMonth(String m) {
        int month = Integer.parseInt(m);
        // Example: "3" gives index 2, the third month name; "13" or higher gives "Current" instead
        // of indexing.
        return month > 12 ? "Current" : formatSymbols.getMonths()[month-1];
    }

    public static String getMonth(int month) {
        return formatSymbols.getMonths()[month-1];
    }
}
