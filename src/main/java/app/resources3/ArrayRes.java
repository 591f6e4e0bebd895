/*
 * Holds integer resource IDs for array resources as public static, non-final fields of an abstract
 * class, which callers read without an instance.
 */
package app.resources3;

public abstract class ArrayRes {
    /**
     * The 21 IDs run without gaps from 0x7f030000 to 0x7f030014 in alphabetical name order, so
     * week_days_shortest, the 21st field, is 0x7f030000 plus 20, which is 0x7f030014.
     */
    public static int alphabet_sub_table_with_starred = 0x7f030000;
    public static int alphabet_table = 0x7f030001;
    public static int alphabet_table_with_starred = 0x7f030002;
    public static int am_pms = 0x7f030003;
    public static int chinese_days = 0x7f030004;
    public static int chinese_digits = 0x7f030005;
    public static int chinese_leap_months = 0x7f030006;
    public static int chinese_months = 0x7f030007;
    public static int chinese_symbol_animals = 0x7f030008;
    public static int detailed_am_pms = 0x7f030009;
    public static int earthly_branches = 0x7f03000a;
    public static int eras = 0x7f03000b;
    public static int heavenly_stems = 0x7f03000c;
    public static int months = 0x7f03000d;
    public static int months_short = 0x7f03000e;
    public static int months_shortest = 0x7f03000f;
    public static int multi_floating_package_allow_list = 0x7f030010;
    public static int solar_terms = 0x7f030011;
    public static int week_days = 0x7f030012;
    public static int week_days_short = 0x7f030013;
    public static int week_days_shortest = 0x7f030014;
}
