/*
 * Formats a 24-hour hour and minute as 12-hour text; for example, hour 13 with minute 30 gives
 * "1:30 PM", and hour 0 becomes 12 with AM.
 */
package com.syrinor.Other;

public class TimeSetter {

    String time = "";

    public  String getTimeValue(int hour, int minute)
    {
        String am_pm;
         if (hour == 0) {

            hour = hour + 12;
            am_pm = "AM";
        } else if (hour == 12) {

            am_pm = "PM";
        } else if (hour > 12) {

            hour = hour - 12;
            am_pm = "PM";
        }
        else {
            am_pm = "AM";
        }

        time = hour + ":" + minute + " " + am_pm;
        return time;

    }
}
