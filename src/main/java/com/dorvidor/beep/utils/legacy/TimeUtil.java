/*
 * Converts epoch-millisecond values and UTC timestamp strings into display strings. Each formatter
 * that takes a long builds a fresh SimpleDateFormat in the device's default zone and locale, and
 * maps 0 to an empty string instead of formatting the epoch. Local2UTC writes strings in
 * YMDHMS_FORMAT. utc2Local and dmyUtc2Local parse that format back as UTC and render it in the
 * device zone; they catch failures and return an empty string. No formatter is kept between calls,
 * so the class holds no state.
 */
package com.dorvidor.beep.utils.legacy;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {

    /**
     * The T and Z are quoted literals, so parsing with this pattern never reads a zone from the
     * text. The zone comes only from setTimeZone, which is why every caller of this pattern sets
     * UTC first.
     */
    public static final String YMDHMS_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String LOCAL_FORAMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * MMM produces an abbreviated month name, so the output language follows the formatter's
     * locale.
     */
    public static final String MD_FORAMAT = "MMM dd, HH:mm";
    /**
     * Only dmyUtc2Local uses this pattern, and it pins Locale.ENGLISH, so the month abbreviation
     * is English on any device.
     */
    public static final String DMY_FORAMAT = "dd MMM yy";

    /**
     * Returns the same epoch-millisecond value as getUnixTimestamp, but as a decimal string.
     */
    public static String getTimestamp() throws ParseException{
        Date now = new Date();
        return String.valueOf(now.getTime());
    }

    /**
     * The unit is milliseconds since the epoch, the same unit as getTimestamp.
     */
    public static Long getUnixTimestamp(){
        Date now = new Date();
        return now.getTime();
    }


    public static String yyyyMMdd(long time) {
        // 0 stands for "no time" and yields an empty string. Negative and other values are
        // formatted normally. The formatters below follow the same rule.
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date(time));
    }

    public static String HHmmss(long time){
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }

    public static String yyyyMMddHHmm(long time){
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(time));
    }

    public static String yyyyMMddHHmmss(long time){
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }


    public static String MMddHHmm(long time){
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        return simpleDateFormat.format(new Date(time));
    }

    public static String MMddHHmmss(long time){
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(time));
    }


    /**
     * The pattern goes straight to SimpleDateFormat, so an invalid pattern throws
     * IllegalArgumentException to the caller. It is not caught here.
     */
    public static String byPattern(long time,String pattern){
        if (time == 0){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Renders the current instant in UTC with YMDHMS_FORMAT, the format utc2Local and dmyUtc2Local
     * parse.
     */
    public static String Local2UTC(){
        SimpleDateFormat format = new SimpleDateFormat(YMDHMS_FORMAT);
        // Without UTC here, the device's local time would be written before a literal Z.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());

    }


    /**
     * Reads a UTC string in YMDHMS_FORMAT and renders it in the device zone as LOCAL_FORAMAT with
     * English month names. Null or empty input gives "". Unparseable input leaves utcDate null,
     * getTime() then throws, the outer catch logs it, and "" is returned.
     */
    public static String utc2Local(String utcTime) {
        try {
            if (TextUtils.isEmpty(utcTime)){
                return "";
            }
            SimpleDateFormat utcFormat = new SimpleDateFormat(YMDHMS_FORMAT);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDate = null;
            try {
                utcDate = utcFormat.parse(utcTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Locale.ENGLISH fixes the digits and separators no matter what the device language
            // is.
            SimpleDateFormat localFormat = new SimpleDateFormat(LOCAL_FORAMAT, Locale.ENGLISH);
            localFormat.setTimeZone(TimeZone.getDefault());
            return localFormat.format(utcDate.getTime());
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses the string the same way utc2Local does, but renders only the day, the abbreviated
     * English month and a two-digit year. The time of day is dropped, so near midnight the local
     * date can differ from the UTC date. Failure handling matches utc2Local, and the result is an
     * empty string.
     */
    public static String dmyUtc2Local(String utcTime) {
        try {
            if (TextUtils.isEmpty(utcTime)){
                return "";
            }
            SimpleDateFormat utcFormat = new SimpleDateFormat(YMDHMS_FORMAT);
            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date utcDate = null;
            try {
                utcDate = utcFormat.parse(utcTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
            SimpleDateFormat localFormat = new SimpleDateFormat(DMY_FORAMAT, Locale.ENGLISH);
            localFormat.setTimeZone(TimeZone.getDefault());
            // getTime() returns a long, which is boxed here. DateFormat.format(Object) accepts a
            // Number and treats it as epoch milliseconds.
            return localFormat.format(utcDate.getTime());
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }
}
