package com.melviza.zhao.util;

import java.util.Date;

/**
 * An issue's date as the shelf shows it: "yyyy-MM-dd" becomes DateUtil's weekday, day, month and
 * year; any other text is shown as it is (null as nothing).
 */
public class DateFormatter {

	public static String format(String date) {
		if (date == null) return "";
		Date parsed = date.matches("\\d{4}-\\d{2}-\\d{2}") ? DateUtil.convertStringToDate(date, "yyyy-MM-dd") : null;
		return parsed == null ? date : DateUtil.convertDateToString(parsed, DateUtil.DATEOFWEEK_DAY_MONTH_YEAR);
	}
}
