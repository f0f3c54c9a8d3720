/*
 * Converts between Date and strings with SimpleDateFormat, using "yyyy-MM-dd HH:mm:ss" when no
 * pattern is given. It also lists yyyy-MM-dd day strings in a range. Each call creates its own
 * SimpleDateFormat, so calls share no formatter state. monthDays builds the current month's first
 * and last day strings and passes them to betweenDates.
 */
package puffer.starter.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 时间格式转换助手类
 */
public class DateKit {

    /**
     * An immutable java.time formatter with the same default pattern as the Date overloads.
     */
    public static final DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 将Date时间转为字符串
     * @param date java.util.Date 格式
     * @param formatStr 格式化字符串样本
     */
    public static String dateToStr(Date date, String formatStr){
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        return sdf.format(date);
    }

    public static String dateToStr(Date date){
        return dateToStr(date,"yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将string，按照样式，转为 Date时间，解析失败返回 null
     * @param dateStr 日期字串符
     * @param formatStr 格式化字符串样本
     */
    public static Date strToDate(String dateStr, String formatStr){
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);

        Date pars = null;
        try {
            // parse reads from the start of the text and ignores any trailing characters. On a
            // mismatch, the stack trace is printed and null is returned.
            pars = sdf.parse(dateStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return pars;
    }

    public static Date strToDate(String dateStr){
        return strToDate(dateStr, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * yyyy-MM-dd格式, 精确扫描时间范围  间隔1天的时间,扫描返回。
     */
    public static List<String> betweenDates(String start, String end){
        List<String> ret = new ArrayList<>();

        // Equal strings return early without parsing, so the input comes back as-is even if it is
        // not a valid date.
        if(start.equals(end)){
            ret.add(start);
            return ret;
        }

        DateTimeFormatter formatDay = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate ldtStart =  LocalDate.parse(start,formatDay);
        LocalDate ldtEnd =  LocalDate.parse(end,formatDay);

        // If end is before start, the list stays empty. Both ends are included, e.g. day 30 to two
        // days later gives three entries.
        if(ldtEnd.isAfter(ldtStart)){
            // LocalDate.parse has already required exactly the yyyy-MM-dd shape, so this adds
            // start unchanged.
            ret.add(start.substring(0,10));

            //逐日递增，最后一次加入的即为 end
            while(ldtStart.isBefore(ldtEnd)){
                ldtStart = ldtStart.plusDays(1);
                ret.add(ldtStart.format(formatDay));
            }
        }
        return ret;
    }

    /**
     * 返回，本月全部的 天 列表
     */
    public static List<String> monthDays(){
        Calendar aCalendar = Calendar.getInstance(Locale.CHINA);
        //动态获取，当前时间月份，有多少天
        int maxDay = aCalendar.getActualMaximum(Calendar.DATE);
        String ym = DateKit.dateToStr(new Date(), "yyyy-MM-");

        String ymdStart = ym + "01";
        //得到年月日格式字符串
        String ymdEnd = ym + maxDay;;
        return DateKit.betweenDates(ymdStart,ymdEnd);
    }

}
