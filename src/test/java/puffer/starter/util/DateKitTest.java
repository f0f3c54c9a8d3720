/*
 * Tests DateKit's conversion between text and dates with the default and an explicit pattern, the
 * inclusive list of days between two dates, and the days of the current month.
 */
package puffer.starter.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;
import java.util.List;

import org.junit.jupiter.api.Test;

class DateKitTest {

    @Test
    void dateTextRoundTrip() {
        // 2024-02-29 exists only in a leap year, so this round trip also checks leap-day parsing.
        assertEquals("2024-02-29 13:45:10", DateKit.dateToStr(DateKit.strToDate("2024-02-29 13:45:10")));
        assertEquals("29/02/2024", DateKit.dateToStr(DateKit.strToDate("29/02/2024", "dd/MM/yyyy"), "dd/MM/yyyy"));
        // Unparseable text returns null instead of throwing.
        assertNull(DateKit.strToDate("not a date"));
    }

    @Test
    void betweenDatesIncludesBothEnds() {
        assertEquals(List.of("2024-01-30", "2024-01-31", "2024-02-01"), DateKit.betweenDates("2024-01-30", "2024-02-01"));
        assertEquals(List.of("2024-05-05"), DateKit.betweenDates("2024-05-05", "2024-05-05"));
        // A start after the end gives an empty list.
        assertEquals(List.of(), DateKit.betweenDates("2024-02-01", "2024-01-30"));
    }

    @Test
    void monthDaysCoverThisMonth() {
        // Expected values come from LocalDate.now(), so the check holds for whichever month it
        // runs in.
        LocalDate first = LocalDate.now().withDayOfMonth(1);
        List<String> days = DateKit.monthDays();
        assertEquals(first.lengthOfMonth(), days.size());
        assertEquals(first.toString(), days.get(0));
        assertEquals(first.withDayOfMonth(first.lengthOfMonth()).toString(), days.get(days.size() - 1));
    }
}
