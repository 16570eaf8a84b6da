/*
 * Turns a timestamp that ZonedDateTime.parse accepts, with a zone or offset, into a two-digit day,
 * a two-digit month and the year joined by dots, in the timestamp's own zone. Any other input
 * throws DateTimeParseException.
 */
package app.youtube;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {
   public static final String formatDate(String date) {
      Intrinsics.checkNotNullParameter(date, "date");
      ZonedDateTime zdt = ZonedDateTime.parse(date);
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd.MM.uuuu");
      String formatted = zdt.format(formatter);
      Intrinsics.checkNotNullExpressionValue(formatted, "zdt.format(DateTimeForma\u2026.ofPattern(\"dd.MM.uuuu\"))");
      return formatted;
   }
}
