/*
 * Cuts a date-time string to its first ten characters, returning "--" when the input is null or
 * shorter.
 */
package mt.airport.app.common;

public class DateTimeUtil {
    public static String getDatePart(String dateTime){
        try{
            return dateTime.substring(0,10);
        } catch (Exception ex){
            ex.printStackTrace();
        }

        return "--";
    }
}
