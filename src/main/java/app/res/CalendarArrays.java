/*
 * Holds 17 string-array resource identifiers as non-final public static int fields, so each can be
 * reassigned and none is a constant expression. Names run in code-point order, with months
 * preceding months_short and months_shortest. Values rise with them from 2130903043 to 2130903060,
 * all below 2130968588, the smallest attribute id in AttrIds.
 */
package app.res;

// 字符串数组资源 ID
public abstract class CalendarArrays {
    public static int am_pms = 2130903043;
    public static int chinese_days = 2130903044;
    public static int chinese_digits = 2130903045;
    public static int chinese_leap_months = 2130903046;
    public static int chinese_months = 2130903047;
    public static int chinese_symbol_animals = 2130903048;
    public static int detailed_am_pms = 2130903049;
    public static int earthly_branches = 2130903050;
    public static int eras = 2130903051;
    public static int heavenly_stems = 2130903052;
    public static int months = 2130903053;
    public static int months_short = 2130903054;
    public static int months_shortest = 2130903055;
    public static int solar_terms = 2130903057;
    public static int week_days = 2130903058;
    public static int week_days_short = 2130903059;
    public static int week_days_shortest = 2130903060;
}
