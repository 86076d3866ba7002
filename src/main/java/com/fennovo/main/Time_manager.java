/*
 * Builds a localized date text from a Calendar. The day of week and the month are mapped to string
 * resources, then placed with the day of month and the year into the date2 format string, in the
 * order weekday, day, month, year.
 */
package com.fennovo.main;

import android.app.Activity;

import com.fennovo.gridlib.R;

import java.util.Calendar;

public class Time_manager {
	public static String formatDate(Activity context, Calendar calendar) {
		int y = calendar.get(Calendar.YEAR);
		int d = calendar.get(Calendar.DAY_OF_MONTH);
		int week = calendar.get(Calendar.DAY_OF_WEEK);

		int m = calendar.get(Calendar.MONTH);
		String weekv, monthS;
		// Any value that does not match Sunday through Friday becomes Saturday.
		if (week == Calendar.SUNDAY)
			weekv = context.getString(R.string.Sunday);
		else if (week == Calendar.MONDAY)
			weekv = context.getString(R.string.Monday);
		else if (week == Calendar.TUESDAY)
			weekv = context.getString(R.string.Tuesday);
		else if (week == Calendar.WEDNESDAY)
			weekv = context.getString(R.string.Wednesday);
		else if (week == Calendar.THURSDAY)
			weekv = context.getString(R.string.Thursday);
		else if (week == Calendar.FRIDAY)
			weekv = context.getString(R.string.Friday);
		else
			weekv = context.getString(R.string.Saturday);

		// MONTH is zero-based: 0 is January and 2 is March, while 11, or any other unmatched
		// value, gives December.
		if (m == 0)
			monthS = context.getString(R.string.January);
		else if (m == 1)
			monthS = context.getString(R.string.February);
		else if (m == 2)
			monthS = context.getString(R.string.March);
		else if (m == 3)
			monthS = context.getString(R.string.April);
		else if (m == 4)
			monthS = context.getString(R.string.May);
		else if (m == 5)
			monthS = context.getString(R.string.June);
		else if (m == 6)
			monthS = context.getString(R.string.July);
		else if (m == 7)
			monthS = context.getString(R.string.August);
		else if (m == 8)
			monthS = context.getString(R.string.September);
		else if (m == 9)
			monthS = context.getString(R.string.October);
		else if (m == 10)
			monthS = context.getString(R.string.November);
		else
			monthS = context.getString(R.string.December);

		// date2 must take its four arguments in this order; the day and the year are passed as
		// ints.
		return String.format(context.getString(R.string.date2), weekv, d,
				monthS, y);
	}
}
