// Part of the local server stand-in (LocalServer): the holiday host's two endpoints that
// holiday.HolidayApi calls, from the small data file holidays.txt beside this file.
package localserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Holidays {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static final List<String> addedByTest = new ArrayList<>();

    private Holidays() {
    }

    /** For tests: serves one more row in holidays.txt's form (e.g. "holiday|2027|元旦|01-01|3|无") until the server stops. */
    public static synchronized void addRow(String row) {
        addedByTest.add(row);
    }

    static synchronized void clearAdded() {
        addedByTest.clear();
    }

    /** The rows of one kind ("holiday" or "festival"), split at '|', without the kind. */
    private static List<String[]> rows(String kind) {
        List<String[]> rows = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        try {
            lines.addAll(Files.readAllLines(Paths.get("stubs", "localserver", "holidays.txt"), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // no data file: only the rows a test added
        }
        synchronized (Holidays.class) {
            lines.addAll(addedByTest);
        }
        for (String line : lines) {
            String[] parts = line.split("\\|", -1);
            if (parts[0].equals(kind)) {
                String[] row = new String[parts.length - 1];
                System.arraycopy(parts, 1, row, 0, row.length);
                rows.add(row);
            }
        }
        return rows;
    }

    private static Calendar day(int year, String monthDay) {
        String[] md = monthDay.split("-");
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, Integer.parseInt(md[0]) - 1, Integer.parseInt(md[1]));
        return c;
    }

    /** getYearHoliday: the holidays of the year asked (this year when none is given), from that year's rows. */
    static List<Map<String, Object>> ofYear(String yearText) {
        int year = yearText == null || yearText.isEmpty() ? Calendar.getInstance().get(Calendar.YEAR) : Integer.parseInt(yearText.trim());
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : rows("holiday")) {
            if (Integer.parseInt(row[0]) != year) continue;
            Calendar start = day(year, row[2]);
            int days = Integer.parseInt(row[3]);
            Calendar last = (Calendar) start.clone();
            last.add(Calendar.DATE, days - 1);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("holiday", (start.get(Calendar.MONTH) + 1) + "月" + start.get(Calendar.DATE) + "日");
            m.put("name", row[1]);
            m.put("startDay", year + "-" + (start.get(Calendar.MONTH) + 1) + "-" + start.get(Calendar.DATE));
            m.put("startDayWeek", WEEK[start.get(Calendar.DAY_OF_WEEK) - 1]);
            m.put("dayCount", String.valueOf(days));
            m.put("startTime", start.getTimeInMillis());
            m.put("endTime", last.getTimeInMillis());
            m.put("tip", row.length > 4 ? row[4] : "");
            list.add(m);
        }
        return list;
    }

    /** latelyFestival: each festival's next date from today, nearest first, with the days left. */
    static List<Map<String, Object>> coming() {
        Calendar now = Calendar.getInstance();
        Calendar today = day(now.get(Calendar.YEAR), (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DATE));
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] row : rows("festival")) {
            Calendar date = day(today.get(Calendar.YEAR), row[1]);
            if (date.before(today)) {
                date = day(today.get(Calendar.YEAR) + 1, row[1]);
            }
            long left = Math.round((date.getTimeInMillis() - today.getTimeInMillis()) / 86400000d);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("month", (date.get(Calendar.MONTH) + 1) + "月");
            m.put("dayOfMonth", String.valueOf(date.get(Calendar.DATE)));
            m.put("festival", row[0]);
            m.put("data", date.get(Calendar.YEAR) + "年" + (date.get(Calendar.MONTH) + 1) + "月" + date.get(Calendar.DATE) + "日 " + WEEK[date.get(Calendar.DAY_OF_WEEK) - 1]);
            m.put("differDay", String.valueOf(left));
            list.add(m);
        }
        list.sort(Comparator.comparingLong(m -> Long.parseLong((String) m.get("differDay"))));
        return list;
    }
}
