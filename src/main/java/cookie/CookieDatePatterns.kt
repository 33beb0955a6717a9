package cookie

import java.util.regex.Pattern

/** Token patterns of a cookie expiry date; a month's number is its position in MONTH_PATTERN divided by four. */
object CookieDatePatterns {
    @JvmField val TIME_PATTERN: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
    @JvmField val DAY_OF_MONTH_PATTERN: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")
    @JvmField val MONTH_PATTERN: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")
    @JvmField val YEAR_PATTERN: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")
}
