/*
 * Formats the current time with a SimpleDateFormat pattern and locale; for example, "yyyy-MM-dd"
 * gives today's date in the default time zone.
 */
package com.dormenex.redfox.racs.f;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateFormatter {
    public String format(String format, Locale locale)
    {
        SimpleDateFormat df= new SimpleDateFormat(format, locale);
        return df.format(Calendar.getInstance().getTime());
    }
}
